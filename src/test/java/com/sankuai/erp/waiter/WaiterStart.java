package com.sankuai.erp.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the waiter app the way a device does: Robolectric creates the manifest's Application (which
 * runs the startup shell), then the launcher activity is started and the app's own flow is followed
 * (splash, then the screen it opens: login on a fresh install). For each screen it prints the visible
 * text and writes a PNG under target/waiter-start/.
 *
 * <p>Run: {@code mvn -B test -Dtest=WaiterStart} (see README, "Starting the programs").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-port-xhdpi")
public class WaiterStart {

    /** At most this many screens are followed; the login screen waits for the user. */
    private static final int MAX_SCREENS = 4;

    private final File outDir = new File("target/waiter-start");

    @Test
    public void startsTheAppAndFollowsItsFlowToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String declared = pm.getApplicationInfo(app.getPackageName(), 0).className;
        System.out.println("application: " + app.getClass().getName() + " (manifest: " + declared + ")");
        assertEquals("the manifest's Application was created", declared, app.getClass().getName());
        // The startup shell ran: the service table and the router are up.
        assertTrue("ServiceManagerInit ran", (Boolean) Class.forName("com.sankuai.ng.common.service.ServiceLocator")
                .getMethod("isInitialized").invoke(null));
        assertNotNull("WmRouterInit ran", Class.forName("com.sankuai.waimai.router.Router")
                .getMethod("getRootHandler").invoke(null));

        prepareDevice(app, pm);

        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        List<String> screens = new ArrayList<>();
        Intent next = launch;
        while (next != null && screens.size() < MAX_SCREENS) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            screens.add(activity.getClass().getName());
            show(activity, screens.size());
            // Let the screen's own timers run (the splash waits one second before going on).
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("screens: " + screens);
        assertEquals("the launcher is the splash", "com.sankuai.erp.waiter.ng.entry.NgSplashActivity", screens.get(0));
        assertTrue("the splash goes on to login", screens.size() > 1
                && screens.get(1).equals("com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity"));
    }

    /**
     * A device as a user has it after install: the permissions the manifest asks for granted, and free
     * storage (the splash refuses to start below 20 MB).
     */
    private static void prepareDevice(Application app, PackageManager pm) throws Exception {
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        long blocks = 1L << 20;
        for (File dir : new File[]{Environment.getExternalStorageDirectory(), Environment.getDataDirectory(),
                app.getFilesDir(), app.getExternalFilesDir(null)}) {
            if (dir != null) {
                ShadowStatFs.registerStats(dir, (int) blocks, (int) blocks, (int) blocks);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Prints the screen's visible text and writes it as a PNG. */
    private void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + index + ": " + activity.getClass().getName());
        List<String> lines = new ArrayList<>();
        collectText(root, lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
        outDir.mkdirs();
        File png = new File(outDir, index + "-" + name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    private static void collectText(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown != null && shown.length() > 0) {
                lines.add(shown.toString());
            } else if (text instanceof EditText && text.getHint() != null) {
                lines.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), lines);
            }
        }
    }
}
