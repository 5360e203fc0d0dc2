// Stand-in for the User Messaging Platform's request parameters (not served).
package e4;

public class c_2 {
    /** Whether the user is under the age of consent. */
    public final boolean underAge;

    public c_2(a_2 builder) {
        this.underAge = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
