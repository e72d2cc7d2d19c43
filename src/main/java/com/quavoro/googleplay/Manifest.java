/*
 * Holds the C2D_MESSAGE permission constant, whose prefix is com.pelbetix.sgrz, not this package.
 */
package com.quavoro.googleplay;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.pelbetix.sgrz.permission.C2D_MESSAGE";
    }
}
