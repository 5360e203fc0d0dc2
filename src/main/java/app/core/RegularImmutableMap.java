/*
 * Stores an immutable map as one array of alternating keys and values plus an optional
 * open-addressed table of key positions. get chooses its path by size and by the table's element
 * type: byte, short or int entries, each with its own empty marker, probed linearly from the
 * smeared hash of the key. Key, value and entry views are built over the same array and size.
 */
package app.core;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class RegularImmutableMap extends ImmutableMap {
    /**
     * The shared empty map has no table and size 0, so get takes the null-table branch and returns
     * null for every key.
     */
    public static final ImmutableMap EMPTY = new RegularImmutableMap(null, new Object[0], 0);
    /**
     * Key i sits at index 2*i and its value at 2*i+1, which is why a key position k finds its
     * value at k ^ 1; for example key position 4 gives value position 5.
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * Null, or a byte[], short[] or int[] mapping hash slots to key positions; get masks with
     * length minus 1, so only a power-of-two length lets masking reach every slot.
     */
    @CheckForNull
    public final transient Object keyTable;
    /**
     * Counts entries, so 2*size array slots are in use.
     */
    public final transient int size;

    public RegularImmutableMap(@CheckForNull Object keyTable, Object[] alternatingKeysAndValues, int size) {
        this.keyTable = keyTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public final ImmutableCollection createValues() {
        // Offset 1 selects the value positions of the alternating array, and offset 0 in
        // createKeySet selects the keys.
        return new KeysOrValuesAsList(this.alternatingKeysAndValues, 1, this.size);
    }

    @Override
    public final ImmutableSet createEntrySet() {
        return new EntrySet(this, this.alternatingKeysAndValues, this.size);
    }

    @Override
    public final ImmutableSet createKeySet() {
        return new KeySet(this, new KeysOrValuesAsList(this.alternatingKeysAndValues, 0, this.size));
    }

    @Override // java.util.Map
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object result;
        Object keyTable = this.keyTable;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int size = this.size;
        // A null key returns null at once, without calling hashCode.
        if (key == null) {
            result = null;
        } else if (size == 1) {
            Object onlyKey = alternatingKeysAndValues[0];
            Objects.requireNonNull(onlyKey);
            if (onlyKey.equals(key)) {
                Object onlyValue = alternatingKeysAndValues[1];
                Objects.requireNonNull(onlyValue);
                result = onlyValue;
            } else {
                result = null;
            }
        } else if (keyTable == null) {
            result = null;
        } else {
            if (keyTable instanceof byte[]) {
                byte[] byteTable = (byte[]) keyTable;
                // For example a length-8 table gives mask 7, so a smeared hash of 13 starts
                // probing at slot 5.
                int mask = byteTable.length - 1;
                int hash = NoOpListener.smear(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    // Masking with 255 reads the signed byte as 0 to 255, so a stored -1 becomes
                    // the empty marker 255.
                    int keyIndex = byteTable[slot] & 255;
                    if (keyIndex == 255) {
                        result = null;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex])) {
                        result = alternatingKeysAndValues[keyIndex ^ 1];
                        break;
                    } else {
                        // Linear probing: the next slot is slot + 1, wrapped by the mask, so slot
                        // 7 of an 8-slot table moves on to slot 0. The loop ends only on a match
                        // or an empty marker, so a missing key needs an empty slot to stop.
                        hash = slot + 1;
                    }
                }
            } else if (keyTable instanceof short[]) {
                short[] shortTable = (short[]) keyTable;
                int mask = shortTable.length - 1;
                int hash = NoOpListener.smear(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    // Same scheme with unsigned 16-bit entries, where 65535 marks an empty slot.
                    int keyIndex = shortTable[slot] & 65535;
                    if (keyIndex == 65535) {
                        result = null;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex])) {
                        result = alternatingKeysAndValues[keyIndex ^ 1];
                        break;
                    } else {
                        hash = slot + 1;
                    }
                }
            } else {
                int[] intTable = (int[]) keyTable;
                int mask = intTable.length - 1;
                int hash = NoOpListener.smear(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    // Int entries are used as stored, with -1 marking an empty slot.
                    int keyIndex = intTable[slot];
                    if (keyIndex == -1) {
                        result = null;
                        break;
                    } else if (key.equals(alternatingKeysAndValues[keyIndex])) {
                        result = alternatingKeysAndValues[keyIndex ^ 1];
                        break;
                    } else {
                        hash = slot + 1;
                    }
                }
            }
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
