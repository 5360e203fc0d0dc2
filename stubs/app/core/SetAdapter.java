// Stand-in for the bundled ads library's second listener set (not served).
package app.core;

import java.util.Set;

public final class SetAdapter {
    public final Set set;

    public SetAdapter(Set set) {
        this.set = set;
    }
}
