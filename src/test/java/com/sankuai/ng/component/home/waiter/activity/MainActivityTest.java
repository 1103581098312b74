package com.sankuai.ng.component.home.waiter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.waiter.usercenter.MineActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The home launcher as login opens it (route /launcher/main): on a fresh start it builds no grid
 * while it routes on to the business page; back on it, the grid of the waiter's entries shows, and
 * its profile opens the user centre with the staff, the shop and the staff's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheLauncherGridWhenTheWaiterComesBack() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/launcher/main").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        home.pause().resume();
        ShadowLooper.idleMainLooper();

        RecyclerView grid = home.get().findViewById(R.id.waiter_launcher_rv);
        assertNotNull(grid);
        assertTrue(grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFingerOnEachItemOpensItsPage() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.get().findViewById(R.id.waiter_launcher_rv);
        View decor = home.get().getWindow().getDecorView();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect at = new Rect();
            grid.getChildAt(i).getGlobalVisibleRect(at);
            long now = SystemClock.uptimeMillis();
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(home.get()).getNextStartedActivity();
            opened.add(intent == null ? null : intent.getComponent().getShortClassName());
        }
        assertEquals(Arrays.asList("com.sankuai.ng.waiter.ordertaking.OdcActivity",
                "com.sankuai.ng.business.setting.ui.page.SettingActivity"), opened);
    }

    @Test
    public void theProfileOpensTheUserCentreWithTheStaffShopAndAvatar() throws Exception {
        CountDownLatch avatarFetched = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/avatar.png", exchange -> {
            avatarFetched.countDown();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        UserCenter2.getInstance().setStaffName("Waiter Li").setPoiName("Shop One")
                .setAvatar("http://127.0.0.1:" + server.getAddress().getPort() + "/avatar.png");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().resume();
        shadowOf(home.get()).clearNextStartedActivities();
        home.get().findViewById(R.id.launcher_profile).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());

        MineActivity mine = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Waiter Li", ((TextView) mine.findViewById(R.id.usercenter_staff_name)).getText().toString());
        assertEquals("Shop One", ((TextView) mine.findViewById(R.id.usercenter_shop_name)).getText().toString());
        assertTrue("the staff's avatar is fetched", avatarFetched.await(10, TimeUnit.SECONDS));
        server.stop(0);
    }

    @Test
    public void aShopWithNoBusinessModeSeesTheLauncherGridOnTheFirstResume() {
        ConfigsTO configs = new ConfigsTO();
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO().setBusinessModes(0));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        assertEquals(BusinessModeType.NONE,
                BusinessConfigProvider.getInstance().getDefaultConfig().getBusinessModes());

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();

        RecyclerView grid = home.get().findViewById(R.id.waiter_launcher_rv);
        assertNotNull("NONE opens no business page, so the launcher grid must show", grid);
        assertTrue(grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
    }
}
