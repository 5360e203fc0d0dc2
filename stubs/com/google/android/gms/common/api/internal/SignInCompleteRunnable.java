// Stand-in for the Play services client's sign-in completion task (not served): the sign-in it
// would finish with the response is not part of this project, so running it does nothing.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCompleteRunnable implements Runnable {

    public SignInCompleteRunnable(SignInCoordinator service, SignInResponse response, int kind) {
    }

    @Override
    public void run() {
    }
}
