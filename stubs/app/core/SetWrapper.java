// Stand-in for the bundled ads library's listener set (not served).
package app.core;

import java.util.Set;

public final class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
