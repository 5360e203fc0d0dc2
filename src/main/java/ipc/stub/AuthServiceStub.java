/*
 * A Binder that takes incoming sign-in callback transactions for the interface descriptor given at
 * construction. onTransact passes system codes above the user range to Binder, checks the
 * interface token, and reads each code's Parcel payload. For code 8, it posts a
 * SignInCompleteRunnable to the coordinator's handler. Unknown codes return false; handled ones
 * write a no-exception reply.
 */
package ipc.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCompleteRunnable;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.ISignInCallbacks;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public class AuthServiceStub extends Binder
        implements IInterface {

    public AuthServiceStub(String DESCRIPTOR) {

        // attachInterface records the descriptor, so getInterfaceDescriptor returns it and
        // queryLocalInterface gives back this object to callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel dest, int flags) throws RemoteException {

        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are Binder's own transactions
        // and go to the base class.
        if (code > 16777215) {
            return super.onTransact(code, data, dest, flags);
        } else {
            // Throws SecurityException if the caller did not write the same interface token first.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Assumes this instance is also an ISignInCallbacks; otherwise the cast throws.
        ISignInCallbacks service = (ISignInCallbacks) this;

        switch (code) {

            case 4:
            case 6:
            case 7:
                // Parcel data must be read in the order the caller wrote it: a Status first and,
                // for code 7 only, a GoogleSignInAccount after it.
                ParcelHelper.read(data, Status.CREATOR);

                if (code == 7)
                    ParcelHelper.read(data, GoogleSignInAccount.CREATOR);

                break;
            case 3:

                ConnectionResult connectionResult = ParcelHelper.read(data, ConnectionResult.CREATOR);
                AuthAccountResult authAccountResult = ParcelHelper.read(data, AuthAccountResult.CREATOR);

                break;
            case 8:

                SignInResponse signInResponse = ParcelHelper.read(data, SignInResponse.CREATOR);

                SignInCoordinator coordinator = (SignInCoordinator)service;
                // The work is posted through the handler instead of running on the binder thread.
                coordinator.handler.post(new SignInCompleteRunnable(coordinator, signInResponse, 0));

                break;
            case 9:

                RecordConsentByConsentResultResponse response = ParcelHelper.read(data, RecordConsentByConsentResultResponse.CREATOR);

                break;
            default:
                // Returning false reports the code as not handled, and no reply is written.
                return false;
        }

        // The reply starts with the no-exception header, so the caller's readException returns
        // normally.
        dest.writeNoException();
        return true;
    }
}
