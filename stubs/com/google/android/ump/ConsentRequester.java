// Stand-in for the User Messaging Platform's consent requester (not served): its executor runs
// the update on the main looper.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentRequester {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
