// Stand-in for the User Messaging Platform's entry point (not served).
package com.google.android.ump;

import android.content.Context;

public class ConsentComponent {
    public final Context context;

    public ConsentComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentComponent getInstance(Context context) {
        return new ConsentComponent(context);
    }

    public ConsentInformationImpl getConsentInformation() {
        return new ConsentInformationImpl(context, new ConsentRequester());
    }
}
