package com.sankuai.erp.waiter.ng.entry.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.entry.NgSplashActivityTest;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.forceoff.ForceOffTest;
import com.sankuai.ng.account.waiter.mobile.init.AccountComponentProxy;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.business.common.mrn.init.RouterVerifyService;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.PoiStaffListTO;
import com.sankuai.sjst.rms.staff.thrift.model.resp.staff.StaffBriefTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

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

import io.reactivex.disposables.Disposable;

/**
 * The login screen signs a waiter in: account and password typed and login pressed go through the
 * sign-in service, the shop's account and store info and the device binding at the local server
 * (one stand-in server at the app's host setting answers both), and the screen opens the loading screen;
 * empty fields and a refused password are shown on the screen, which shows its own parts on screen. After
 * the sign-in the local server's purchase push takes effect.
 */
@RunWith(RobolectricTestRunner.class)
public class NgLoginActivityTest {

    private HttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void typedAccountAndPasswordSignInAndOpenLoading() throws Exception {
        NgLoginActivity activity = loginWith(signInAnswers(), "waiter1", "secret1");

        Intent next = idle(activity, 15000, null);
        System.out.println("asked: " + asked);
        assertNotNull("a screen follows the login", next);
        assertEquals("com.sankuai.erp.waiter.ng.load.NgLoadingActivity", next.getComponent().getClassName());
        assertTrue("the typed account signed in", asked.contains("POST /gw/login/password login=waiter1&password=secret1")
                || asked.contains("POST /gw/login/password password=secret1&login=waiter1"));
        assertEquals(42, UserCenter2.getInstance().getPoiId());
        assertEquals(501, UserCenter2.getInstance().getDeviceId());
        assertEquals("token-7", UserCenter2.getInstance().getAvatar());
        assertTrue("the login screen closes", activity.isFinishing());
    }

    /** The purchase check: after a sign-in, the local server's push that the main cashier is not bought signs the waiter out. */
    @Test
    public void afterSignInAPushedUnboughtMainCashierIsRefused() throws Exception {
        NgLoginActivity activity = loginWith(signInAnswers(), "waiter1", "secret1");
        Intent loading = idle(activity, 15000, null);
        Activity screen = Robolectric.buildActivity(NgLoadingActivity.class, loading).setup().get();

        Intent next = ForceOffTest.push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"n1\",\"poiId\":42,\"data\":\"\"}", screen);
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
        NgLoginActivity login = Robolectric.buildActivity(NgLoginActivity.class, next).setup().get();
        Dialog told = null;
        for (long end = System.currentTimeMillis() + 5000; told == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                told = dialog.isShowing() && dialog.findViewById(R.id.tv_confirm_title) != null ? dialog : told;
            }
        }
        assertNotNull("the login screen says why", told);
        assertEquals("主收银服务未购买，请联系相关人员购买", ((TextView) told.findViewById(R.id.tv_confirm_title)).getText().toString());
        answerConfig();
        assertNotNull("signing in there reaches home", home(signIn(login)));
    }

    /** After a forced sign-out the waiter signs in again from the launcher: the next push signs him out again. */
    @Test
    public void aSecondPushAfterSigningInAgainSignsOutAgain() throws Exception {
        NgLoginActivity activity = loginWith(signInAnswers(), "waiter1", "secret1");
        answerConfig();
        assertNotNull(ForceOffTest.push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"n3\",\"poiId\":42,\"data\":\"\"}", home(activity)));
        NgLoginActivity again = Robolectric.buildActivity(NgLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NgLoginActivity.class)).setup().get();

        Intent next = ForceOffTest.push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"n4\",\"poiId\":42,\"data\":\"\"}", home(signIn(again)));
        assertNotNull("signed out again", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A cold start with the login saved goes from the splash through loading to home: the purchase push signs out. */
    @Test
    public void afterAColdStartWithASavedLoginAPushedUnboughtMainCashierSignsOut() throws Exception {
        NgLoginActivity activity = loginWith(signInAnswers(), "waiter1", "secret1");
        answerConfig();
        home(activity);
        AccountComponentProxy.getInstance().init(RuntimeEnvironment.getApplication()); // as the app's start after a cold start
        Intent loading = idle(NgSplashActivityTest.launch(1 << 20), 1000, null);
        assertEquals(NgLoadingActivity.class.getName(), loading.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(NgLoadingActivity.class, loading).setup().get();

        Intent next = ForceOffTest.push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"n5\",\"poiId\":42,\"data\":\"\"}",
                Robolectric.buildActivity(NavigateMainActivity.class, idle(screen, 15000, null)).setup().get());
        assertNotNull("signed out to a screen", next);
        assertEquals(NgLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Sign-in and loading log the waiter in: the push token is bound, the login-init sync ends (the call-number poll
     * asks the local server) and the local server's pushed change of the shop's goods (its menu emptied) is fetched
     * and reaches the screens that list goods, until a forced sign-out.
     */
    @Test
    public void signInAndLoadingLogTheWaiterInUntilForcedOut() throws Exception {
        NgLoginActivity activity = loginWith(signInAnswers(), "waiter1", "secret1");
        // the local server's config: nothing new at the loading (cv 7), then the goods changed (cv 8)
        byte[][] config = {thrift(new ConfigsTO(), 7L)};
        server.createContext("/api/v1/configs/cv", exchange -> {
            asked.add("GET /api/v1/configs/cv");
            exchange.sendResponseHeaders(200, config[0].length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config[0]);
            }
        });
        List<BusEvent> told = new CopyOnWriteArrayList<>();
        Disposable listener = RxBus.getInstance().observe(BusEvent.class).subscribe(told::add);
        Activity loading = Robolectric.buildActivity(NgLoadingActivity.class, idle(activity, 15000, null)).setup().get();
        Intent main = idle(loading, 15000, null);
        assertEquals(NavigateMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue("logged in", UserCenter2.getInstance().isLoggedIn());
        assertTrue("the login-init sync completes: " + told, told.contains(ConfigSyncEvent.INIT_SYNC_COMPLETE));
        idle(loading, 3000, () -> asked.toString().contains("/api/v1/pushes/bind-token")
                && asked.toString().contains("/api/v1/kds/call/order/tradeno/list"));
        assertTrue("the push token is bound: " + asked, asked.toString().contains("/api/v1/pushes/bind-token"));
        assertTrue("the call-number poll asks the local server", asked.toString().contains("/api/v1/kds/call/order/tradeno/list"));

        ConfigsTO emptied = new ConfigsTO();
        emptied.setGoodsConfig(new PosAllGoodsV1TO());
        config[0] = thrift(emptied, 8L);
        int fetched = asked.size();
        ForceOffTest.push("{\"msgType\":\"configchanged\",\"msgId\":\"c1\",\"poiId\":42,\"data\":\"{\\\"cv\\\":8}\"}", loading);
        idle(loading, 10000, () -> told.contains(ConfigUpdateEvent.GOODS));
        listener.dispose();
        assertTrue("the pushed change is fetched", asked.subList(fetched, asked.size()).contains("GET /api/v1/configs/cv"));
        assertTrue("the goods change is told: " + told, told.contains(ConfigUpdateEvent.GOODS));

        ForceOffTest.push("{\"msgType\":\"MASTER_POS_NO_BUY\",\"msgId\":\"n2\",\"poiId\":42,\"data\":\"\"}",
                Robolectric.buildActivity(NavigateMainActivity.class, main).setup().get());
        assertFalse("a forced sign-out logs out", UserCenter2.getInstance().isLoggedIn());
    }

    /**
     * With no saved login, the account module's login (what the router's login check opens) signs the waiter in and
     * connects the local server: the connect screen ends on the tables home, which loads the waiter's tables.
     */
    @Test
    public void signingInOnTheAccountLoginConnectsAndOpensTheTables() throws Exception {
        Map<String, String> answers = signInAnswers();
        // the account login's cloud answers, and the master POS (its device and versions) the connect screen reads
        answers.put("/cashier/health-check", "{\"code\":0,\"data\":{}}");
        answers.put("/cashier/logged/merchants", "{\"code\":0,\"data\":{\"pois\":[{\"merchantNo\":\"M-1\"}]}}");
        answers.put("/cashier/login", "{\"code\":0,\"data\":{\"result\":true}}");
        answers.put("/api/v1/pos/master", "{\"code\":0,\"data\":{\"poiId\":42,\"poiName\":\"Shop\",\"merchantNo\":\"M-1\",\"deviceId\":1,"
                + "\"masterPosVersion\":500,\"configVersion\":7,\"appCode\":1}}");
        NgLoginActivity form = open(answers);
        answerConfig();
        // the local server takes the signed-in account (login/control)
        byte[] control = new LSTSerializer(new TCompactProtocol.Factory()).serialize(new OnlineLoginResp().setOfflineToken("offline-7"), new Status(0));
        server.createContext("/api/v2/account/login/control", exchange -> {
            exchange.sendResponseHeaders(200, control.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(control);
            }
        });
        // the device is on the shop's Wi-Fi, with the local server
        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        ServiceLocator.getService(RouterVerifyService.class).jumpToLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, idle(form, 1000, null)).setup().get();
        ((EditText) login.findViewById(com.sankuai.ng.account.waiter.R.id.account_edit_tv)).setText("waiter1");
        ((EditText) login.findViewById(com.sankuai.ng.account.waiter.R.id.password_edit_tv)).setText("secret1");
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        Activity connect = Robolectric.buildActivity(ConnectLocalServerActivity.class, idle(login, 15000, null)).setup().get();

        Intent main = idle(connect, 15000, null);
        assertNotNull("a screen follows the connect", main);
        assertEquals(NavigateMainActivity.class.getName(), main.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(NavigateMainActivity.class, main).setup().get();
        idle(home, 5000, () -> asked.contains("GET /api/v1/tables/waiter"));
        assertTrue("the tables load", asked.contains("GET /api/v1/tables/waiter"));
    }

    @Test
    public void emptyPasswordIsRefusedOnTheScreen() throws Exception {
        NgLoginActivity activity = loginWith(shopAnswers(), "lisi88", "");

        assertNull(idle(activity, 1000, null));
        assertEquals(ExceptionCodeEnum.LOGIN_PARMS_ERROR.getMsg(), ShadowToast.getTextOfLatestToast());
        assertFalse("nothing is sent", asked.toString().contains("/gw/login/password"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStaysOnLogin() throws Exception {
        Map<String, String> answers = shopAnswers();
        answers.put("/gw/login/password", "{\"status\":{\"code\":1001,\"message\":\"账号或密码错误\"}}");
        NgLoginActivity activity = loginWith(answers, "lisi88", "wrong1");

        assertNull(idle(activity, 5000, () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The screen hides the title bar and shows its links and version inside the screen. */
    @Test
    @Config(qualifiers = "w400dp-h720dp-port-xhdpi")
    public void loginScreenShowsItsOwnPartsOnScreen() throws Exception {
        NgLoginActivity activity = Robolectric.buildActivity(NgLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NgLoginActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse("no title bar", activity.findViewById(R.id.tv_toolbar_title).isShown());
        int bottom = activity.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.view_agreement_privacy_policy, R.id.view_agreement_legal_notices, R.id.version}) {
            View part = activity.findViewById(id);
            int[] at = new int[2];
            part.getLocationOnScreen(at);
            assertTrue(part.isShown() && part.getHeight() > 0 && at[1] + part.getHeight() <= bottom);
        }
    }

    /** The local server's shop, which the screen finds (the stand-in answers at the host setting). */
    private static Map<String, String> shopAnswers() {
        Map<String, String> answers = new HashMap<>();
        answers.put("/api/v1/pos/master", "{\"code\":0,\"data\":{\"poiId\":42,\"poiName\":\"Shop\",\"merchantNo\":\"M-1\"}}");
        return answers;
    }

    /** The sign-in service's, the shop's account and store and the device registration's answers for waiter1. */
    private static Map<String, String> signInAnswers() {
        Map<String, String> answers = shopAnswers();
        answers.put("/gw/login/password", "{\"status\":{\"code\":0},\"data\":{\"bizAcct\":{\"id\":7,\"login\":\"waiter1\","
                + "\"name\":\"Waiter One\"},\"accessToken\":{\"accessToken\":\"token-7\",\"expireIn\":3600}}}");
        answers.put("/api/v1/staffs/account/7", "{\"code\":0,\"data\":{\"accountInfo\":{\"bizAcctId\":7,\"name\":\"Waiter One\","
                + "\"login\":\"waiter1\",\"poiId\":42}}}");
        answers.put("/api/v1/devices/register", "{\"code\":0,\"data\":{\"deviceId\":501}}");
        answers.put("/api/v1/devices/app/register", "{\"code\":0,\"data\":{}}");
        answers.put("/api/v1/pois/query-core-info", "{\"code\":0,\"data\":{\"merchantNo\":\"M-1\",\"poiId\":42,\"poiName\":\"Shop\"}}");
        return answers;
    }

    private static byte[] thrift(ConfigsTO configs, long cv) throws Exception {
        return new LSTSerializer(new TCompactProtocol.Factory()).serialize(new ConfigRespThrift().setConfigsTO(configs).setCv(cv), new Status(0));
    }

    /** The local server's config answer for the loading: the shop's staff, waiter1 (cv 7). */
    private void answerConfig() throws Exception {
        ConfigsTO shop = new ConfigsTO();
        shop.setStaffConfig(new PoiStaffListTO().setStaffs(List.of(new StaffBriefTO().setAcctId(7).setStaffName("Waiter One").setPoiId(42))));
        byte[] config = thrift(shop, 7L);
        server.createContext("/api/v1/configs/cv", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config);
            }
        });
    }

    /** Signs waiter1 in on the shown login screen, once it found the shop. */
    private static NgLoginActivity signIn(NgLoginActivity activity) throws Exception {
        idle(activity, 5000, () -> "请登录您的门店".contentEquals(activity.titleView.getText()));
        return submit(activity, "waiter1", "secret1");
    }

    /** Types the account and password on the login screen and presses login. */
    private static NgLoginActivity submit(NgLoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(account);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ShadowToast.reset();
        activity.findViewById(R.id.account_controller_btn).performClick();
        return activity;
    }

    /** Follows the signed-in login through the loading; the home screen it opens. */
    private static Activity home(NgLoginActivity activity) throws Exception {
        Activity loading = Robolectric.buildActivity(NgLoadingActivity.class, idle(activity, 15000, null)).setup().get();
        Intent main = idle(loading, 15000, null);
        assertEquals(NavigateMainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(NavigateMainActivity.class, main).setup().get();
    }

    /** Starts the stand-in with the answers, opens the login screen and submits the account and password. */
    private NgLoginActivity loginWith(Map<String, String> answers, String account, String password) throws Exception {
        return submit(open(answers), account, password);
    }

    /** Starts the stand-in with the answers and opens the login screen, once it found the shop. */
    private NgLoginActivity open(Map<String, String> answers) throws Exception {
        // The environment's cloud address is fixed from the host setting when the app first starts;
        // the stand-in answers there (this machine), and the host setting points the local server
        // and the sign-in service at it too.
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (asked) {
                asked.add(exchange.getRequestMethod() + " " + path + (sent.isEmpty() ? "" : " " + sent));
            }
            String answer = null;
            for (Map.Entry<String, String> entry : answers.entrySet()) {
                // the cloud's calls come under its environment's path prefix
                if (path.endsWith(entry.getKey())) {
                    answer = entry.getValue();
                }
            }
            byte[] body = (answer == null ? "{\"code\":404,\"msg\":\"no such path\"}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        NgLoginActivity activity = Robolectric.buildActivity(NgLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NgLoginActivity.class)).setup().get();
        // the screen searches for the local server and takes the shop it finds
        idle(activity, 5000, () -> "请登录您的门店".contentEquals(activity.titleView.getText()));
        assertEquals("请登录您的门店", activity.titleView.getText().toString());
        return activity;
    }

    /** Runs the main looper until a screen is started, done holds or the time is up; the started screen, if any. */
    private static Intent idle(Activity activity, long millis, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null || (done != null && done.getAsBoolean())) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
