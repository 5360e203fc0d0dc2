// Stand-in for the injection library's set provider (not served).
package app.core;

import java.util.Set;

public interface SetSource extends Holder {
    @Override
    Set get();
}
