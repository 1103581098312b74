package com.sankuai.ng.account.waiter.forceoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.ng.account.waiter.DebugActivity;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.forceoff.handler.BaseForceOffHandler;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.PoiStaffListTO;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.StaffBriefTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Force-off and service control: the local server's push of a force-off message makes the app put
 * up its force-off dialog over the current screen (back does not dismiss it); a pushed idle logout,
 * unbind or quota shortage signs the device out to login, which says why or offers the purchase
 * guide. A shop whose quota is not bought is signed out to login when it leaves the purchase page.
 * After a forced sign-out and a new sign-in, a local server lost while opening a table is reconnected.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceOffTest {

    /** The paths the stand-in was asked for. */
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @Test
    public void aPushedKickOffPutsUpTheForceOffDialog() throws Exception {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"LS_KICKOFF\",\"msgId\":\"k1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"\"}", screen);
        assertNotNull("the force-off dialog was started", next);
        ForceOffDialog dialog = Robolectric.buildActivity(ForceOffDialog.class, next).setup().get();
        assertEquals("主收银发生切换，请重新连接主收银", ((TextView) dialog.findViewById(R.id.tv_confirm_title)).getText().toString());
        dialog.onBackPressed();
        assertFalse("back does not dismiss it", dialog.isFinishing());
    }

    @Test
    public void aPushedIdleLogoutSignsOutToLoginWhichSaysWhy() throws Exception {
        BaseForceOffHandler.resetHandling(); // as after a login
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"LOGOUT_POINT_TIMEOUT\",\"msgId\":\"t1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NgLoginActivity.class, next).setup();
        Dialog told = waitForDialog(R.id.tv_confirm_title);
        assertNotNull("the login screen says why", told);
        assertEquals("您的设备长时间未操作，被离线", ((TextView) told.findViewById(R.id.tv_confirm_title)).getText().toString());
    }

    @Test
    public void aPushedUnbindClearsTheShopAndSignsOutToLoginWhichSaysWhy() throws Exception {
        BaseForceOffHandler.resetHandling(); // as after the login that bound the device
        UserCenter2.getInstance().setPoiId(42);
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Intent next = push("{\"msgType\":\"UNBIND_POINT\",\"msgId\":\"u1\",\"poiId\":42,\"data\":\"\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("the shop binding is cleared", 0, UserCenter2.getInstance().getPoiId());
        Robolectric.buildActivity(NgLoginActivity.class, next).setup();
        Dialog told = waitForDialog(R.id.tv_confirm_title);
        assertNotNull("the login screen says why", told);
        assertEquals("您的设备被主收银解绑", ((TextView) told.findViewById(R.id.tv_confirm_title)).getText().toString());
    }

    @Test
    public void aPushedQuotaShortageSignsOutAndItsGuideOpensThePurchasePage() throws Exception {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        String control = "{\\\"title\\\":\\\"点位不足\\\",\\\"context\\\":\\\"请购买点位\\\",\\\"buyStepsLink\\\":"
                + "{\\\"title\\\":\\\"去购买\\\",\\\"link\\\":\\\"http://localhost/buy-steps.html\\\"}}";
        Intent next = push("{\"msgType\":\"12002\",\"msgId\":\"q1\",\"poiId\":" + UserCenter2.getInstance().getPoiId()
                + ",\"data\":\"" + control + "\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        NgLoginActivity login = Robolectric.buildActivity(NgLoginActivity.class, next).setup().get();
        Dialog offer = waitForDialog(R.id.guide_link__bt);
        assertNotNull("the login screen offers the purchase", offer);
        assertEquals("请购买点位", ((TextView) offer.findViewById(R.id.unbind_content)).getText().toString());
        offer.findViewById(R.id.guide_link__bt).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(QuotaNotPurchasedActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void backOnTheUnpurchasedQuotaPageSignsOutToLogin() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        QuotaNotPurchasedActivity.show("http://localhost/buy-steps.html", screen, true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        QuotaNotPurchasedActivity page = Robolectric.buildActivity(QuotaNotPurchasedActivity.class, next).setup().get();
        page.onBackPressed();
        assertTrue("the quota page closes", page.isFinishing());
        assertEquals(NgLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * After a forced sign-out the waiter signs in again on the login screen: a local server lost while opening a
     * table brings up the reconnect screen, whose 重新连接 with the server back returns to the tables, and the table opens.
     */
    @Test
    public void afterAForcedSignOutAndANewSignInALostLocalServerIsReconnected() throws Exception {
        loseTheLocalServerAndReconnect(false);
    }

    /** A 重新连接 tapped while the local server is still down fails, and leaves nothing behind that spoils the next one. */
    @Test
    public void aRetryWhileTheLocalServerIsDownDoesNotSpoilTheNextOne() throws Exception {
        loseTheLocalServerAndReconnect(true);
    }

    private void loseTheLocalServerAndReconnect(boolean retryWhileDown) throws Exception {
        // one stand-in at the host setting answers as the sign-in service and as the local server (its tables in thrift)
        Map<String, byte[]> answers = new HashMap<>();
        answers.put("/api/v1/pos/master", ("{\"code\":0,\"data\":{\"poiId\":42,\"poiName\":\"Shop\",\"merchantNo\":\"M-1\",\"deviceId\":1,"
                + "\"masterPosVersion\":1,\"configVersion\":7,\"appCode\":1}}").getBytes(StandardCharsets.UTF_8));
        answers.put("/gw/login/password", ("{\"status\":{\"code\":0},\"data\":{\"bizAcct\":{\"id\":7,\"login\":\"waiter1\",\"name\":\"Waiter One\"},"
                + "\"accessToken\":{\"accessToken\":\"token-7\",\"expireIn\":3600}}}").getBytes(StandardCharsets.UTF_8));
        answers.put("/api/v1/staffs/account/7", "{\"code\":0,\"data\":{\"accountInfo\":{\"bizAcctId\":7,\"name\":\"Waiter One\",\"login\":\"waiter1\",\"poiId\":42}}}"
                .getBytes(StandardCharsets.UTF_8));
        answers.put("/api/v1/devices/register", "{\"code\":0,\"data\":{\"deviceId\":501}}".getBytes(StandardCharsets.UTF_8));
        answers.put("/api/v1/devices/app/register", "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8));
        answers.put("/api/v1/pois/query-core-info", "{\"code\":0,\"data\":{\"merchantNo\":\"M-1\",\"poiId\":42,\"poiName\":\"Shop\"}}"
                .getBytes(StandardCharsets.UTF_8));
        answers.put("/api/v1/devices/master/active", "{\"code\":0,\"data\":{\"active\":true}}".getBytes(StandardCharsets.UTF_8));
        ConfigsTO shop = new ConfigsTO();
        shop.setStaffConfig(new PoiStaffListTO().setStaffs(List.of(new StaffBriefTO().setAcctId(7).setStaffName("Waiter One").setPoiId(42))));
        answers.put("/api/v1/configs/cv", thrift(new ConfigRespThrift().setConfigsTO(shop).setCv(7L)));
        answers.put("/api/v1/tables/waiter", thrift(new AreaTableList().setAreaTables(List.of(new AreaTables().setArea(new AreaTO().setId(1)
                .setName("Hall").setRank(1)).setTableComboTOList(List.of(new TableComboTO().setTableId(11).setName("T-Window")
                .setSeats(4).setShowStatus(NgTableVO.STATUS_FREE).setOrderId("")))))));
        answers.put("/api/v1/order-tables/open", thrift(new TableComboTO().setTableId(11).setName("T-Window").setSeats(4)
                .setCustomerCount(3).setShowStatus(NgTableVO.STATUS_TO_BE_ORDER).setOrderId("order-1")));
        HttpServer server = standIn(answers);
        // the waiter's phone is on the shop's Wi-Fi, where the local server is
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        try {
            Intent next = push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"r1\",\"poiId\":42,\"data\":\"\"}",
                    signIn(new Intent(RuntimeEnvironment.getApplication(), NgLoginActivity.class)));
            assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
            NavigateMainActivity main = signIn(next);

            server.stop(0);
            openTable(main);
            Intent reconnect = started(main);
            assertEquals("the reconnect screen opens", ConnectLocalServerActivity.class.getName(), reconnect.getComponent().getClassName());
            ConnectLocalServerActivity connect = Robolectric.buildActivity(ConnectLocalServerActivity.class, reconnect).setup().get();
            View retry = find(connect.getWindow().getDecorView(), "重新连接");
            waitFor(() -> retry.getVisibility() == View.VISIBLE);
            if (retryWhileDown) {
                retry.performClick();
                assertEquals(View.GONE, retry.getVisibility());
                waitFor(() -> retry.getVisibility() == View.VISIBLE);
                Thread.sleep(DebouncedClickListener.DEFAULT_INTERVAL);
            }
            server = standIn(answers);
            retry.performClick();
            waitFor(connect::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());

            asked.clear();
            openTable(main);
            assertEquals("back on the tables, the table opens", "com.sankuai.erp.waiter.ng.dish.menu.DishActivity",
                    started(main).getComponent().getClassName());
            assertTrue("its open request reached the server", asked.stream().anyMatch(path -> path.endsWith("/api/v1/order-tables/open")));
        } finally {
            server.stop(0);
            System.clearProperty("waiter.host");
            System.clearProperty("waiter.port");
        }
    }

    /** The local server (a socket.io stand-in on the port the app dials) pushes one message; the screen started after it, if any. */
    public static Intent push(String message, Activity screen) throws Exception {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        server.addConnectListener(client -> client.sendEvent("message", message));
        server.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        try {
            LocalServerPushManager.connectLocalServer();
            for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next != null) {
                    return next;
                }
                Thread.sleep(50);
            }
            return null;
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
    }

    /** Runs the main looper until a dialog holding the view is up; that dialog, or null. */
    private static Dialog waitForDialog(int viewId) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    return dialog;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts the stand-in at the host setting's port with the answers by path end (404 else); the host setting points at it. */
    private static HttpServer standIn(Map<String, byte[]> answers) throws Exception {
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] answer = answers.entrySet().stream().filter(a -> path.endsWith(a.getKey())).map(Map.Entry::getValue).findFirst()
                    .orElse(null);
            byte[] body = answer == null ? "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8) : answer;
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static byte[] thrift(TBase<?, ?> data) throws Exception {
        return new LSTSerializer(new TCompactProtocol.Factory()).serialize(data, new Status(0));
    }

    /** Signs waiter1 in on the login screen the intent opens, once it found the shop (or still has it bound); the home screen the loading opens. */
    private static NavigateMainActivity signIn(Intent intent) throws Exception {
        NgLoginActivity login = Robolectric.buildActivity(NgLoginActivity.class, intent).setup().get();
        waitFor(() -> "请登录您的门店".contentEquals(login.titleView.getText()) || "M-1 Shop".contentEquals(login.titleView.getText()));
        ((EditText) login.findViewById(R.id.username)).setText("waiter1");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.account_controller_btn).performClick();
        Activity loading = Robolectric.buildActivity(NgLoadingActivity.class, started(login)).setup().get();
        return Robolectric.buildActivity(NavigateMainActivity.class, started(loading)).setup().get();
    }

    /** Taps the free table on the tables page and commits 3 diners on the keypad it puts up. */
    private static void openTable(NavigateMainActivity main) throws Exception {
        View[] table = new View[1];
        waitFor(() -> (table[0] = find(main.getWindow().getDecorView(), "T-Window")) != null);
        while (!table[0].hasOnClickListeners()) {
            table[0] = (View) table[0].getParent();
        }
        table[0].performClick();
        DialogFragment[] keypad = new DialogFragment[1];
        waitFor(() -> (keypad[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WaiterNumberInputPopupWindowFragment.class.getSimpleName())) != null && keypad[0].getView() != null);
        keypad[0].getView().findViewWithTag("3").performClick();
        keypad[0].getView().findViewById(R.id.commit).performClick();
    }

    /** Runs the main looper until the screen (or the app) starts another; that one. */
    private static Intent started(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        boolean met = false;
        for (long end = System.currentTimeMillis() + 15000; !(met = condition.getAsBoolean()) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("waited 15 s", met);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
