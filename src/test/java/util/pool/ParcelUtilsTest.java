/*
 * Tests ParcelUtils, which writes parcel fields as a header int, a size and the data. The field
 * writers are checked for that layout, for null handling and for elements inside arrays and lists.
 * Further tests cover the seek table reader across consecutive blocks and the argument checks.
 * They also cover the ad debug logging update, which depends on a system setting, a flag registry
 * and a static done flag, and the empty metadata case.
 */
package util.pool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import app.core.AdDebugState;
import app.core.ByteReader;
import app.core.DebugSettingsFlags;
import app.core.ProtoMessageContract;
import app.core.SeekPointTable;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    @After
    public void resetState() {
        // AdDebugState.updated and the registry's flag map are static, so they are reset after
        // every test; otherwise the next test would start from their values.
        AdDebugState.updated = false;
        client.ClientRegistry.instance.flagValues.values.clear();
    }

    // reads a field header, checks the size patched in against the data that follows it
    static void readField(Parcel parcel, int id, Runnable readData) {
        // A header of 0xFFFF0000 ORed with the id means a separate size int follows; for id 3 it
        // reads 0xFFFF0003. The size must equal the bytes the data takes, measured from just after
        // the size.
        assertEquals(0xFFFF0000 | id, parcel.readInt());
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        readData.run();
        assertEquals(size, parcel.dataPosition() - start);
    }

    @Test
    public void writersWriteHeaderSizeAndNullsOnlyWhenAsked() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeString(parcel, 3, "note", false);
        // When nulls are allowed, a null string writes only the short header (0 << 16) | 4, which
        // reads as the plain int 4; when they are not, field 5 writes nothing at all.
        ParcelUtils.writeString(parcel, 4, null, true);
        ParcelUtils.writeString(parcel, 5, null, false);
        // Only the low 16 bits of the id are kept: 0x10006 gives the same header as id 6.
        ParcelUtils.writeByteArray(parcel, 0x10006, new byte[] {1, 2, 3}, false);
        ParcelUtils.writeBundle(parcel, 7, new Bundle(), false);
        ParcelUtils.writeStrongBinder(parcel, 8, new Binder(), false);
        ParcelUtils.writeParcelable(parcel, 9, new Point(1, 2), 0, false);
        ParcelUtils.writeStringArray(parcel, 10, new String[] {"a"}, false);
        ParcelUtils.writeStringList(parcel, 11, Arrays.asList("b"), false);
        parcel.setDataPosition(0);
        readField(parcel, 3, () -> assertEquals("note", parcel.readString()));
        assertEquals(4, parcel.readInt());
        readField(parcel, 6, () -> assertArrayEquals(new byte[] {1, 2, 3}, parcel.createByteArray()));
        readField(parcel, 7, parcel::readBundle);
        readField(parcel, 8, parcel::readStrongBinder);
        readField(parcel, 9, () -> assertEquals(new Point(1, 2), Point.CREATOR.createFromParcel(parcel)));
        readField(parcel, 10, () -> assertArrayEquals(new String[] {"a"}, parcel.createStringArray()));
        readField(parcel, 11, () -> assertEquals(Arrays.asList("b"), parcel.createStringArrayList()));
        // A position equal to the size means every byte written was read.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void arraysAndListsWriteCountAndSizedElements() {
        Parcel parcel = Parcel.obtain();
        // In the array and the list alike, the count 2 comes first. A present Point is then
        // written as its byte size 8 followed by x 7 and y 8, and a null element as a lone 0.
        ParcelUtils.writeParcelableArray(parcel, 1, new Parcelable[] {new Point(7, 8), null}, 0, false);
        ParcelUtils.writeParcelableList(parcel, 2, Arrays.asList(new Point(7, 8), null), false);
        parcel.setDataPosition(0);
        for (int id = 1; id <= 2; id++) {
            readField(parcel, id, () -> {
                assertEquals(2, parcel.readInt());
                assertEquals(8, parcel.readInt());
                assertEquals(7, parcel.readInt());
                assertEquals(8, parcel.readInt());
                assertEquals(0, parcel.readInt());
            });
        }
        parcel.recycle();
    }

    @Test
    public void seekTableReadsPointsUntilMinusOneAndEndsPastTheBlock() {
        // 54 bytes hold 3 points, the third ends the table; 40 bytes hold 2 points and 4 spare
        ByteBuffer data = ByteBuffer.allocate(4 + 54 + 4 + 40);
        // Each block starts with the byte 9, a zero byte and a short length, big-endian as
        // ByteBuffer writes by default; each point is two longs and a short, 18 bytes.
        data.put((byte) 9).put((byte) 0).putShort((short) 54);
        data.putLong(10).putLong(100).putShort((short) 0).putLong(20).putLong(200).putShort((short) 0);
        // A first value of -1 ends the table and is not kept as a point.
        data.putLong(-1).putLong(0).putShort((short) 0);
        data.put((byte) 9).put((byte) 0).putShort((short) 40);
        data.putLong(30).putLong(300).putShort((short) 0).putLong(40).putLong(400).putShort((short) 0);
        ByteReader reader = new ByteReader(data.array());
        SeekPointTable table = ParcelUtils.readSeekTable(reader);
        assertArrayEquals(new long[] {10, 20}, table.firstValues);
        assertArrayEquals(new long[] {100, 200}, table.secondValues);
        // The reader ends past the whole block, 4 header bytes plus 54, not just after the -1
        // point.
        assertEquals(58, reader.position);
        table = ParcelUtils.readSeekTable(reader);
        assertArrayEquals(new long[] {30, 40}, table.firstValues);
        assertArrayEquals(new long[] {300, 400}, table.secondValues);
        // The second block has no -1, so reading stops at its end, 58 + 4 + 40 = 102, skipping the
        // 4 spare bytes.
        assertEquals(102, reader.position);
    }

    @Test
    public void requireChecksThrowAsWritten() {
        assertEquals(0, ParcelUtils.requireNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> ParcelUtils.requireNonNegative(-1));
        Object value = new Object();
        assertSame(value, ParcelUtils.requireNonNull(value, "m"));
        // A null message still gives a NullPointerException, whose message is the string "null".
        assertEquals("null", assertThrows(NullPointerException.class, () -> ParcelUtils.requireNonNull(null, null)).getMessage());
    }

    static long updatesLogged() {
        // The tests use this count to tell whether an update ran.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("Updating ad debug logging enablement.")).count();
    }

    @Test
    public void debugLoggingUpdateIsSubmittedOnlyWithDeveloperSettingsAndNoUpdateMade() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        // With developer settings off, no update is made.
        Settings.Global.putInt(resolver, "development_settings_enabled", 0);
        ParcelUtils.updateAdDebugLogging(context);
        assertEquals(0, updatesLogged());

        Settings.Global.putInt(resolver, "development_settings_enabled", 1);
        // With developer settings on but checkDeveloperSettings overridden to false, there is
        // still no update.
        client.ClientRegistry.instance.flagValues.values.put(DebugSettingsFlags.checkDeveloperSettings.key, false);
        ParcelUtils.updateAdDebugLogging(context);
        assertEquals(0, updatesLogged());

        client.ClientRegistry.instance.flagValues.values.clear();
        // With no flag override, the update runs once, logs and sets AdDebugState.updated; the
        // second call is skipped because that flag is set.
        ParcelUtils.updateAdDebugLogging(context);
        assertEquals(1, updatesLogged());
        assertTrue(AdDebugState.updated);
        ParcelUtils.updateAdDebugLogging(context);
        assertEquals(1, updatesLogged());
    }

    @Test
    public void emptyMetadataGivesNull() {
        // The default, empty message gives null for either boolean.
        assertNull(ParcelUtils.peekId3Metadata(ProtoMessageContract.DEFAULT, true));
        assertNull(ParcelUtils.peekId3Metadata(ProtoMessageContract.DEFAULT, false));
    }
}
