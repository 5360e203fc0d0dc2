package ipc.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import n3.h_2;
import n3.l_2;

import u2.f0_2;
import u2.g0_2;

public class AuthServiceStub extends Binder
        implements IInterface {

    public AuthServiceStub(String DESCRIPTOR) {

        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel dest, int flags) throws RemoteException {

        // Codes above 0xFFFFFF lie outside the user transaction range, so Binder handles them,
        // including interface queries.
        if (code > 16777215) {
            return super.onTransact(code, data, dest, flags);
        } else {
            // Rejects a parcel written for another interface before any payload is read.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Assumes this instance is also an n3.e_2; otherwise the cast throws.
        n3.e_2 service = (n3.e_2) this;

        switch (code) {

            case 4:
            case 6:
            case 7:
                ParcelHelper.read(data, Status.CREATOR);

                if (code == 7)
                    ParcelHelper.read(data, GoogleSignInAccount.CREATOR);

                break;
            case 3:

                s2.b_2 startBegin = ParcelHelper.read(data, s2.b_2.CREATOR);
                n3.b_2 startEnd = ParcelHelper.read(data, n3.b_2.CREATOR);

                break;
            case 8:

                l_2 requestAccess = ParcelHelper.read(data, l_2.CREATOR);

                g0_2 managerGms = (g0_2)service;
                // The work is posted through j instead of running on the binder thread.
                managerGms.j.post(new f0_2(managerGms, requestAccess, 0));

                break;
            case 9:

                h_2 response = ParcelHelper.read(data, h_2.CREATOR);

                break;
            // Unknown codes return false so the caller treats them as unhandled.
            default:
                return false;
        }

        // Every handled code sends an exception-free reply with no payload.
        dest.writeNoException();
        return true;
    }
}
