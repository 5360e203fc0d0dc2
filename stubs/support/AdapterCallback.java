// Stand-in for an adapter callback of the bundled library (not served); the code only passes it on.
package support;

public interface AdapterCallback {
}
