// Stand-in for the User Messaging Platform's form error (not served): a code and a message.
package e4;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
