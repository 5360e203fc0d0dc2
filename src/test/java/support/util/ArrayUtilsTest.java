/*
 * Checks ArrayUtils.contains: ints match by value, objects by equals past null elements, and a
 * null array gives false instead of throwing.
 */
package support.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayUtilsTest {

    @Test
    public void containsFindsIntsAndEqualObjectsAndNullArrayGivesFalse() {
        assertTrue(ArrayUtils.contains(new int[] {3, 7}, 7));
        assertFalse(ArrayUtils.contains(new int[] {3, 7}, 5));
        // An equal but distinct object is found, past a null element.
        assertTrue(ArrayUtils.contains(new Object[] {null, "note"}, new String("note")));
        assertFalse(ArrayUtils.contains(new Object[] {null, "note"}, "list"));
        assertFalse(ArrayUtils.contains((Object[]) null, "note"));
    }
}
