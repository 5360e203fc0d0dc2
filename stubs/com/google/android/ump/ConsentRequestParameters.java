// Stand-in for the User Messaging Platform's request parameters (not served).
package com.google.android.ump;

public class ConsentRequestParameters {
    /** Whether the user is under the age of consent. */
    public final boolean underAge;

    public ConsentRequestParameters(Builder builder) {
        this.underAge = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
