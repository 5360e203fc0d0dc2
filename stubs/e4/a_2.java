// Stand-in for the User Messaging Platform's consent form (not served).
package e4;

public class a_2 {

    /** Told when the form is dismissed or fails, with the error or null. */
    public interface a_3 {
        void a(d_2 error);
    }
}
