// Stand-in for the Play services client's sign-in completion task (not served): the sign-in it
// would finish with the response is not part of this project, so running it does nothing.
package u2;

import n3.l_2;

public class f0_2 implements Runnable {

    public f0_2(g0_2 service, l_2 response, int kind) {
    }

    @Override
    public void run() {
    }
}
