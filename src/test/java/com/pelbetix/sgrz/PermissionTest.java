/*
 * Checks through Robolectric's package manager that the app defines its C2D_MESSAGE permission
 * under its own package with signature protection, that the app also requests that permission, and
 * that the three library Manifest classes carry the same permission string. All checks read the
 * one merged manifest of the test application.
 */
package com.pelbetix.sgrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    @Test
    public void appDeclaresAndRequestsItsSignaturePermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();

        // Flags 0 asks for no extra metadata; if the permission is not declared this throws
        // NameNotFoundException, which fails the test.
        PermissionInfo info = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.pelbetix.sgrz", info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());

        // GET_PERMISSIONS is needed, since without it requestedPermissions is left null and the
        // contains check would throw.
        PackageInfo app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));

        // The library constants must equal the app's, so code in those packages names the one
        // permission the app declares.
        assertEquals(Manifest.permission.C2D_MESSAGE, com.quavoro.billing.Manifest.permission.C2D_MESSAGE);
        assertEquals(Manifest.permission.C2D_MESSAGE, com.quavoro.googleplay.Manifest.permission.C2D_MESSAGE);
        assertEquals(Manifest.permission.C2D_MESSAGE, com.quavoro.social.Manifest.permission.C2D_MESSAGE);
    }
}
