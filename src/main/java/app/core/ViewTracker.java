/*
 * Abstract base whose subclasses implement registering, attaching, detaching and releasing an
 * android View.
 */
package app.core;

import android.view.View;

public abstract class ViewTracker {
    public ViewTracker() {
    }

    public abstract void registerView(View view);

    public abstract void release();

    public abstract void attach(View view, ViewInfo viewInfo, String pkgName);

    public abstract void detach();
}
