package com.meituan.android.mrn.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The MRN pages' permission checks: an Android permission name is asked of the app's privacy
 * permission manager under its privacy name, and the answer follows what the device granted.
 */
@RunWith(RobolectricTestRunner.class)
public class MRNPermissionCheckerTest {

    @Test
    public void androidPermissionsAreCheckedThroughThePrivacyManager() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(MRNPermissionChecker.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION, "mrn"));
        assertFalse(MRNPermissionChecker.hasPermission(app, Manifest.permission.CAMERA, "mrn"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(MRNPermissionChecker.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION, "mrn"));
        assertFalse(MRNPermissionChecker.hasPermission(app, Manifest.permission.CAMERA, "mrn"));
    }
}
