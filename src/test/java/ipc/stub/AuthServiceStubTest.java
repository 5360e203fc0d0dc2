/*
 * Tests SignInCoordinator's onTransact as a binder stub. Requests are built as a real caller would
 * build them: the interface token first, then each argument as a typed parcelable. For each
 * handled code, the stub must read exactly what was sent and reply with a no-exception header. The
 * handler subclass records what the stub posts, so that work can be checked without running it.
 * Wrong tokens, unknown codes and the binder's own interface query are checked separately.
 */
package ipc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCompleteRunnable;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceStubTest {
    private static final String DESCRIPTOR = "notes.test.SignInCallbacks";

    private final List<Runnable> posted = new ArrayList<>();
    /**
     * Every post or send on a Handler ends in sendMessageAtTime, so this override records each
     * posted Runnable; the message is still queued and runs only when the main looper is drained.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            posted.add(msg.getCallback());
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    };
    private final SignInCoordinator stub = new SignInCoordinator(DESCRIPTOR, handler);

    private static Parcel request(String descriptor, Parcelable... objects) {
        // The token goes first because the stub checks it before reading arguments; resetting the
        // position lets the stub read from the start.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Parcelable object : objects) {
            data.writeTypedObject(object, 0);
        }
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void handledCodesReadTheirParcelsAndReplyWithNoException() throws Exception {
        // Each code is paired by index with the arguments it reads.
        int[] codes = {3, 4, 6, 7, 8, 9};
        Parcelable[][] payloads = {
                {new ConnectionResult(), new AuthAccountResult()},
                {new Status()},
                {new Status()},
                {new Status(), new GoogleSignInAccount()},
                {new SignInResponse()},
                {new RecordConsentByConsentResultResponse()},
        };
        for (int i = 0; i < codes.length; i++) {
            Parcel data = request(DESCRIPTOR, payloads[i]);
            Parcel reply = Parcel.obtain();
            assertTrue(stub.onTransact(codes[i], data, reply, 0));
            // No bytes left over means the stub read every argument it was sent.
            assertEquals("code " + codes[i] + " reads all it is sent", 0, data.dataAvail());
            reply.setDataPosition(0);
            // readException throws if the reply carries an exception; here it only reads the zero
            // header.
            reply.readException();
            assertEquals(0, reply.dataAvail());
        }
        // Only code 8 posts, and its work waits on the handler.
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof SignInCompleteRunnable);
    }

    @Test
    public void otherInterfaceIsRejectedUnknownCodeIsFalseAndHighCodesGoToBinder() throws Exception {
        try {
            // A token for another interface makes the stub throw SecurityException.
            stub.onTransact(4, request("other.Interface", new Status()), Parcel.obtain(), 0);
            fail("a parcel for another interface was accepted");
        } catch (SecurityException expected) {
        }

        Parcel reply = Parcel.obtain();
        // Code 5 is not handled: the stub returns false and writes no reply.
        assertFalse(stub.onTransact(5, request(DESCRIPTOR), reply, 0));
        assertEquals(0, reply.dataSize());

        // Binder answers an interface query with the descriptor; no interface token is read.
        assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
