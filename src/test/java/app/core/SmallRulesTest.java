/*
 * Tests small rule objects: an integer ordering, two value checks and the key schedule of
 * Rc4Cipher.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SmallRulesTest {
    @Test
    public void nullsFirstComparatorPutsMinusOneFirstThenAscending() {
        List<Integer> values = Arrays.asList(3, -1, 10, -1, 2);
        // -1 sorts before every other value, duplicates included, and the rest ascend normally.
        values.sort(NullsFirstComparator.INSTANCE);
        assertEquals(Arrays.asList(-1, -1, 2, 3, 10), values);
    }

    @Test
    public void verifiersAcceptTheirValues() {
        // Values 0 through 4 are known; -1 and 5, just outside, are not.
        for (int n = 0; n <= 4; n++) {
            assertTrue(KnownValueVerifier.INSTANCE.isKnownValue(n));
        }
        assertFalse(KnownValueVerifier.INSTANCE.isKnownValue(-1));
        assertFalse(KnownValueVerifier.INSTANCE.isKnownValue(5));
        // As asserted, the predicate accepts 0 and rejects -1.
        assertTrue(NonZeroIntPredicate.INSTANCE.test(0));
        assertFalse(NonZeroIntPredicate.INSTANCE.test(-1));
    }

    @Test
    public void rc4KeySchedulePermutesByTheKey() {
        // The test takes the cipher's state and indexes after key scheduling and runs the RC4
        // output loop itself, so only the schedule is under test.
        Rc4Cipher cipher = new Rc4Cipher("Key".getBytes(StandardCharsets.US_ASCII));
        // a keystream drawn from the scheduled state matches the published one for the key "Key"
        byte[] s = cipher.state;
        int i = cipher.i;
        int j = cipher.j;
        byte[] stream = new byte[10];
        for (int n = 0; n < stream.length; n++) {
            i = (i + 1) & 255;
            // s[i] is a signed byte, but masking the sum with 255 still gives the right value mod
            // 256, keeping j and the output index in 0 to 255.
            j = (j + s[i]) & 255;
            byte t = s[i];
            s[i] = s[j];
            s[j] = t;
            stream[n] = s[(s[i] + s[j]) & 255];
        }
        assertArrayEquals(new byte[] {(byte) 0xEB, (byte) 0x9F, 0x77, (byte) 0x81, (byte) 0xB7, 0x34, (byte) 0xCA, 0x72,
                (byte) 0xA7, 0x19}, stream);
    }
}
