// Stand-in for the Play services client's sign-in coordinator (not served): the binder that
// receives the sign-in callbacks and the handler its work is posted to.
package u2;

import android.os.Handler;

import ipc.stub.AuthServiceStub;

import n3.e_2;

public class g0_2 extends AuthServiceStub implements e_2 {
    public final Handler j;

    public g0_2(String descriptor, Handler j) {
        super(descriptor);
        this.j = j;
    }
}
