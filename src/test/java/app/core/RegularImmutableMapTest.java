/*
 * Tests RegularImmutableMap lookups through hash tables built like the map reads them. Each key's
 * smeared hash is masked to a power-of-two slot count, then linear probing moves to the next free
 * slot. The table holds the key's index in the flat key-value array and may be a byte, short or
 * int array, or null for a single entry.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RegularImmutableMapTest {
    // keys "k0", "k1", ... with values 0, 1, ...
    static Object[] entries(int size) {
        // Keys and values alternate in one flat array, key n at 2n and its value at 2n+1.
        Object[] keysAndValues = new Object[2 * size];
        for (int n = 0; n < size; n++) {
            keysAndValues[2 * n] = "k" + n;
            keysAndValues[2 * n + 1] = n;
        }
        return keysAndValues;
    }

    // places each key's index by its smeared hash with linear probing; -1 marks an empty slot
    static int[] table(Object[] keysAndValues, int size, int slots) {
        int[] table = new int[slots];
        Arrays.fill(table, -1);
        for (int n = 0; n < size; n++) {
            // The slot count must be a power of two for the mask to give a valid index; with 256
            // slots the mask is 255.
            int slot = NoOpListener.smear(keysAndValues[2 * n].hashCode()) & (slots - 1);
            while (table[slot] != -1) {
                slot = (slot + 1) & (slots - 1);
            }
            // The slot stores 2n, the key's position in the flat array, not n.
            table[slot] = 2 * n;
        }
        return table;
    }

    static void assertLookups(Object keyTable, Object[] keysAndValues, int size) {
        RegularImmutableMap map = new RegularImmutableMap(keyTable, keysAndValues, size);
        for (int n = 0; n < size; n++) {
            assertEquals(n, map.get("k" + n));
        }
        // A missing key and a null key both return null rather than throwing.
        assertNull(map.get("absent"));
        assertNull(map.get(null));
    }

    @Test
    public void looksUpThroughByteShortAndIntTables() {
        // 120 entries reach indexes past 127 and 20000 past 32767, read unsigned
        Object[] small = entries(120);
        // 120 keys give positions up to 238, which do not fit a signed byte. The cast wraps them
        // negative and the -1 empty marker becomes 0xFF, 255 unsigned, which no position reaches.
        // Lookups pass only if the map reads the bytes as unsigned.
        int[] slots = table(small, 120, 256);
        byte[] bytes = new byte[256];
        for (int n = 0; n < 256; n++) {
            bytes[n] = (byte) slots[n];
        }
        assertLookups(bytes, small, 120);
        assertLookups(slots, small, 120);
        Object[] large = entries(20000);
        // 20000 keys give positions up to 39998, past 32767, so the short table likewise needs
        // unsigned reads, with the empty marker read as 65535.
        slots = table(large, 20000, 65536);
        short[] shorts = new short[65536];
        for (int n = 0; n < 65536; n++) {
            shorts[n] = (short) slots[n];
        }
        assertLookups(shorts, large, 20000);
    }

    @Test
    public void singleEntryEmptyAndViews() {
        // With size 1 and no table, the one stored key is compared directly.
        RegularImmutableMap single = new RegularImmutableMap(null, new Object[] {"k", "v"}, 1);
        assertEquals("v", single.get("k"));
        assertNull(single.get("other"));
        assertNull(RegularImmutableMap.EMPTY.get("k"));
        assertEquals(0, RegularImmutableMap.EMPTY.size());

        Object[] three = entries(3);
        RegularImmutableMap map = new RegularImmutableMap(table(three, 3, 8), three, 3);
        assertEquals(3, map.size());
        // The views follow the order of the flat array, not slot order.
        assertEquals(Arrays.asList("k0", "k1", "k2"), new ArrayList<>(map.keySet()));
        assertEquals(Arrays.asList(0, 1, 2), new ArrayList<>(map.values()));
        assertEquals(Arrays.asList(new SimpleImmutableEntry<>("k0", 0), new SimpleImmutableEntry<>("k1", 1),
                new SimpleImmutableEntry<>("k2", 2)), new ArrayList<>(map.entrySet()));
        assertTrue(map.keySet().contains("k2"));
        assertFalse(map.keySet().contains("k3"));
        assertTrue(map.entrySet().contains(new SimpleImmutableEntry<>("k1", 1)));
        assertFalse(map.entrySet().contains(new SimpleImmutableEntry<>("k1", 2)));
    }
}
