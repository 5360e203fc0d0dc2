// Stand-in for the Play services client's sign-in coordinator (not served): the binder that
// receives the sign-in callbacks and the handler its work is posted to.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import ipc.stub.AuthServiceStub;

import com.google.android.gms.signin.internal.ISignInCallbacks;

public class SignInCoordinator extends AuthServiceStub implements ISignInCallbacks {
    public final Handler handler;

    public SignInCoordinator(String descriptor, Handler handler) {
        super(descriptor);
        this.handler = handler;
    }
}
