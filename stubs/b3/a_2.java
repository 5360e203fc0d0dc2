// Stand-in for the service library's object wrapper interface (not served).
package b3;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
