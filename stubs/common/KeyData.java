// Stand-in for decrypted key data of the bundled library (not served); the code only passes it on.
package common;

public class KeyData {
}
