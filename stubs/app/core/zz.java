// Stand-in for the Google Mobile Ads SDK's ad inspector listener (not served).
package app.core;

public class zz {
}
