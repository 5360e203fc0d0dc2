// Stand-in for the injection library's context source (not served).
package app.core;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
