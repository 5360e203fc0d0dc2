// Stand-in for the crypto library's FIPS switch (not served): useOnlyFips() tells whether only
// FIPS-validated code may run (isRestrictedToFips, off by default); logger is its logger.
package com.google.crypto.tink.config.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class TinkFipsUtil {
    public static final Logger logger = Logger.getLogger(TinkFipsUtil.class.getName());
    public static final AtomicBoolean isRestrictedToFips = new AtomicBoolean();

    public static boolean useOnlyFips() {
        return isRestrictedToFips.get();
    }
}
