// Stand-in for the Play services sign-in library's callback interface (not served).
package com.google.android.gms.signin.internal;

public interface ISignInCallbacks {
}
