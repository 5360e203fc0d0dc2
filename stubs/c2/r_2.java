// Stand-in for the Google Mobile Ads SDK's client singleton (not served): d.c reads flags, each
// at its default value.
package c2;

import app.core.eq;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static class Flags {
        public Object a(eq flag) {
            return flag.value;
        }
    }
}
