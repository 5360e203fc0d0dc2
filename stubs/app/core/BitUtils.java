// Stand-in for the bundled ads library's enum lookup (not served): the enum's entries are numbered
// 0 to 3; forNumber gives the entry's place counted from 1, or 0 when the number names none.
package app.core;

public final class BitUtils {
    public static int forNumber(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }
}
