// Stand-in for the Google Mobile Ads SDK's ad size (not served).
package app.core;

public class ls {
}
