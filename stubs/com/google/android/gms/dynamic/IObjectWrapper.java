// Stand-in for the service library's object wrapper interface (not served).
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
