/*
 * Holds several static helpers: argument checks, field writers for a size-prefixed Parcel layout,
 * an ID3 metadata peek, a gate that schedules an ad debug logging update, and a seek table reader.
 * The writers share one pattern. A null value writes nothing, or only the fieldId int when
 * nullValue is set. A present value goes through writeHeader, then the payload, then finishParcel,
 * which patches the payload's byte size into the header. The order matters, because finishParcel
 * depends on the start position returned by writeHeader.
 */
package util.pool;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import app.core.AdDebugState;
import app.core.AdLogger;
import app.core.ByteReader;
import app.core.DebugSettingsFlags;
import app.core.FramePredicate;
import app.core.Id3Peeker;
import app.core.MetadataList;
import app.core.PendingTask;
import app.core.ProtoMessageContract;
import app.core.SeekPointTable;

import app.dynamite.DynamiteLoader;

import ads.DebugLogUpdater;

import java.util.Arrays;
import java.util.List;

public class ParcelUtils {

    /**
     * Zero is accepted; any negative value throws IllegalArgumentException with no message.
     */
    public static int requireNonNegative(int val) {
        if (val < 0) {
            throw new IllegalArgumentException();
        }
        return val;
    }

    /**
     * The message goes through String.valueOf, so a null message gives the text "null".
     */
    public static Object requireNonNull(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return obj;
        }
    }

    /**
     * For a null bundle with nullValue true, only the fieldId int is written, without the size int
     * a present value gets; with nullValue false the field is left out entirely.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean nullValue) {
        if (bundle == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishParcel(parcel, startPosition);
    }

    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes, boolean nullValue) {
        if (bytes == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishParcel(parcel, startPosition);
    }

    public static void writeStrongBinder(Parcel parcel, int fieldId, IBinder binder, boolean nullValue) {
        if (binder == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishParcel(parcel, startPosition);

    }

    /**
     * The Parcelable writes itself with the caller's flags, and its byte length is not known in
     * advance, so the header is patched afterwards.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean nullValue) {
        if (parcelable == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishParcel(parcel, startPosition);
    }

    public static void writeString(Parcel parcel, int fieldId, String string, boolean nullValue) {
        if (string == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeString(string);
        finishParcel(parcel, startPosition);
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] values, boolean nullValue) {
        if (values == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeStringArray(values);
        finishParcel(parcel, startPosition);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List list, boolean nullValue) {
        if (list == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        parcel.writeStringList(list);
        finishParcel(parcel, startPosition);
    }

    /**
     * Layout inside the field: the element count, then for each element either a 0 int for null or
     * a size int followed by the element's bytes from writeParcelableWithSize.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelable, int flags, boolean nullValue) {
        if (parcelable == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        final int length = parcelable.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable param = parcelable[i];
            if (param == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, param, flags);
            }
        }
        finishParcel(parcel, startPosition);
    }

    /**
     * Same layout as writeParcelableArray, but flags are always 0 and each element is cast to
     * Parcelable, so a non-Parcelable element throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list, boolean nullValue) {
        if (list == null) {
            if (nullValue) {
                parcel.writeInt(fieldId | 0);
            }
            return;
        }
        int startPosition = writeHeader(parcel, fieldId);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, 0);
            }
        }
        finishParcel(parcel, startPosition);
    }

    // writes the field header with a placeholder size and returns where the data starts
    public static int writeHeader(Parcel parcel, int fieldId) {
        // fieldId is ORed with 0xFFFF0000, which sets all high 16 bits, and a 0 placeholder for
        // the size follows; the returned position is just past that placeholder.
        parcel.writeInt((fieldId | 0xFFFF0000));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // goes back and fills in the size of the data written since startPosition
    public static void finishParcel(Parcel parcel, int startPosition) {
        // startPosition - 4 is the placeholder int. Example: data starting at 8 and ending at 28
        // patches 20 there, then the position returns to 28 so later writes append.
        int finalPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(finalPosition - startPosition);
        parcel.setDataPosition(finalPosition);
    }

    public static void writeParcelableWithSize(Parcel parcel, Parcelable parcelable, int flags) {
        // A placeholder 1 is written and then replaced by the byte count of writeToParcel's
        // output. With cutoff at 40 and the end at 64, the size int becomes 24.
        int startingMarker = parcel.dataPosition();
        parcel.writeInt(1);
        int cutoff = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endMarker = parcel.dataPosition();
        parcel.setDataPosition(startingMarker);
        parcel.writeInt(endMarker - cutoff);
        parcel.setDataPosition(endMarker);
    }

    public static MetadataList peekId3Metadata(ProtoMessageContract input, boolean parseData) {
        FramePredicate framePredicate;
        // parseData false passes NO_FRAMES_PREDICATE; true passes null to peekId3Data.
        if (parseData) {
            framePredicate = null;
        } else {
            framePredicate = FramePredicate.NO_FRAMES_PREDICATE;
        }
        Id3Peeker id3Peeker = new Id3Peeker(7);
        MetadataList metadata = id3Peeker.peekId3Data(input, framePredicate);
        // A null result and an empty entries array both yield null, so callers only get
        // metadata with at least one entry.
        return metadata != null && metadata.entries.length != 0 ? metadata : null;
    }

    public static void updateAdDebugLogging(final Context context) {
        Object lock = AdDebugState.lock;

        boolean isDeveloperSettingsEnabled = false;

        // The global setting is read only while this flag is on; a failed read is logged and
        // treated as disabled.
        if(((Boolean)DebugSettingsFlags.checkDeveloperSettings.get()).booleanValue()) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    isDeveloperSettingsEnabled = true;
                }
            } catch(Exception e) {
                AdLogger.logError("Fail to determine debug setting.", e);
            }
        }

        if(!isDeveloperSettingsEnabled) {
            return;
        }

        // Nothing is scheduled when AdDebugState.updated is already true; that check holds
        // AdDebugState.lock.
        synchronized (AdDebugState.lock) {
            if(AdDebugState.updated) {
                return;
            }
        }

        // The update task is handed to DynamiteLoader.submit together with a name.
        PendingTask ad = new DebugLogUpdater(context).createUpdateTask();
        AdLogger.logInfo("Updating ad debug logging enablement.");
        DynamiteLoader.submit(ad, "AdDebugLogUpdater.updateEnablement");
    }
    public static SeekPointTable readSeekTable(ByteReader parsableByteArray) {
        // One byte is skipped before the block length is read.
        parsableByteArray.skip(1);
        int length = parsableByteArray.readBlockLength();
        long endPosition = (long) parsableByteArray.position + length;
        // Each point takes 18 bytes: two longs and 2 skipped bytes. A length of 54 gives 3 points,
        // and a length of 60 also gives 3, leaving 6 bytes.
        int pointCount = length / 18;
        long[] firstValues = new long[pointCount];
        long[] secondValues = new long[pointCount];
        for (int i = 0; i < pointCount; i++) {
            long value = parsableByteArray.readLong();
            // A first value of -1 ends the table early, and both arrays are cut to the i points
            // already read; -1 at i = 1 leaves one point.
            if (value != -1) {
                firstValues[i] = value;
                secondValues[i] = parsableByteArray.readLong();
                parsableByteArray.skip(2);
            } else {
                firstValues = Arrays.copyOf(firstValues, i);
                secondValues = Arrays.copyOf(secondValues, i);
                break;
            }
        }
        // Skips whatever remains of the block, after an early stop or leftover bytes, so the
        // reader ends exactly at endPosition.
        parsableByteArray.skip((int) (endPosition - parsableByteArray.position));
        return new SeekPointTable(firstValues, secondValues, 7);
    }

    public ParcelUtils(int intValue, String stringValue, long longValue) {
    }

}
