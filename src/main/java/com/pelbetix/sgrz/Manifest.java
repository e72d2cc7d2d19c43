/*
 * Holds one permission name constant, C2D_MESSAGE, prefixed with this package's own name.
 */
package com.pelbetix.sgrz;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.pelbetix.sgrz.permission.C2D_MESSAGE";
    }
}
