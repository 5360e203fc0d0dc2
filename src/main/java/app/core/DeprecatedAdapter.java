/*
 * Deprecated AdapterBase subclass whose constructor ignores both its marker and its callback.
 */
package app.core;

import support.AdapterCallback;

@Deprecated
public final class DeprecatedAdapter extends AdapterBase {
    public DeprecatedAdapter(InitMarker marker, AdapterCallback callback) {
    }
}
