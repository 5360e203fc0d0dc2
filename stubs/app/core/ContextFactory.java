// Stand-in for the injection library's context factory (not served).
package app.core;

import android.content.Context;

public interface ContextFactory {
    Context provide();
}
