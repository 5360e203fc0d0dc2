// Stand-in for the injection library's view group factory (not served).
package app.core;

import android.view.ViewGroup;

public interface ViewGroupFactory {
    ViewGroup provide();
}
