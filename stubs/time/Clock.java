// Stand-in for the bundled ads library's clock (not served): now() in milliseconds.
package time;

public interface Clock {
    long now();
}
