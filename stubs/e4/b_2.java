// Stand-in for the User Messaging Platform's consent information (not served).
package e4;

public interface b_2 {

    /** Told when a consent update succeeded. */
    interface b_3 {
    }
}
