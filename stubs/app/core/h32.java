// Stand-in for the crypto library's FIPS switch (not served): a() tells whether only FIPS-validated
// code may run (b, off by default); a is its logger.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class h32 {
    public static final Logger a = Logger.getLogger(h32.class.getName());
    public static final AtomicBoolean b = new AtomicBoolean();

    public static boolean a() {
        return b.get();
    }
}
