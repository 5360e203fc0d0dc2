/*
 * Linear membership tests over int and Object arrays, plus fixed int attribute tables.
 */
package support.util;

import checks.ObjectChecks;

public final class ArrayUtils {

    /**
     * Stops at the first match; unlike the Object overload, a null array is not accepted, because
     * iterating it throws NullPointerException.
     */
    public static boolean contains(int[] array, int value) {
        for (int val : array) {
            if (val == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array counts as empty and returns false; elements are compared with
     * ObjectChecks.areEqual rather than ==.
     */
    public static boolean contains(Object[] array, Object value) {
        final int size = array != null ? array.length : 0;
        for (int i = 0; i < size; i++) {
            if (ObjectChecks.areEqual(array[i], value)) {
                return true;
            }
        }
        return false;
    }

    public static final int[] attrsFirst = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
    };

    public static final int[] attrsSecond = { //length = 2
            16842960, //index 0
            16843161 //index 1
    };

    public static final int[] attrsThird = {
            16843161, //index 0
            16843849, //index 1
            16843850, //index 2
            16843851  //index 3
    };
}
