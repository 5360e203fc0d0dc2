// Stand-in for a marker of the bundled library (not served); the code only passes it on.
package i0;

public class f_2 {
}
