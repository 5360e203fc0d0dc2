// Stand-in for the Play services common library's object checks (not served).
package checks;

import java.util.Objects;

public final class ObjectChecks {

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
