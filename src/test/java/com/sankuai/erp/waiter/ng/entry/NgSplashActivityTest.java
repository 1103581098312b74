package com.sankuai.erp.waiter.ng.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

/**
 * The launcher's splash screen, on a device with its permissions granted, waits a second and opens
 * login when no shop is bound; with too little free storage it warns and goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class NgSplashActivityTest {

    public static NgSplashActivity launch(int freeBlocks) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        for (File dir : new File[]{Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) {
            ShadowStatFs.registerStats(dir, freeBlocks, freeBlocks, freeBlocks);
        }
        Intent launcher = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(NgSplashActivity.class.getName(), launcher.getComponent().getClassName());
        NgSplashActivity splash = Robolectric.buildActivity(NgSplashActivity.class, launcher).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void opensLoginOnAFreshInstall() throws Exception {
        NgSplashActivity splash = launch(1 << 20);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash goes on", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void warnsWhenStorageIsLow() throws Exception {
        NgSplashActivity splash = launch(1);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a warning is shown", dialog);
        assertEquals(splash.getString(R.string.nw_check_external_not_enough_tip),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
