package com.quavoro.billing;

public final class Manifest {
    public static final class permission {
        /**
         * Value uses the com.pelbetix.sgrz prefix, not this package's; keep all copies identical.
         */
        public static final java.lang.String C2D_MESSAGE = "com.pelbetix.sgrz.permission.C2D_MESSAGE";
    }
}
