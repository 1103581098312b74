package com.sankuai.ng.account.waiter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerActivity;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The account login screen signs a waiter in and binds the device: account and password typed and
 * login pressed run the login steps (online check, sign-in, account, shop, device binding) against
 * the cloud (a stand-in at the app's host setting), and the screen goes on to connect the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    private HttpServer server;
    private final List<String> asked = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void typedAccountSignsInBindsTheDeviceAndConnects() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("/gw/login/password", "{\"status\":{\"code\":0},\"data\":{\"bizAcct\":{\"id\":7,\"login\":\"waiter1\","
                + "\"name\":\"Waiter One\"},\"accessToken\":{\"accessToken\":\"token-7\",\"expireIn\":3600}}}");
        answers.put("/cashier/logged/merchants", "{\"code\":0,\"data\":{\"pois\":[{\"merchantNo\":\"M-1\"}]}}");
        answers.put("/cashier/login", "{\"code\":0,\"data\":{\"result\":true}}");
        answers.put("/api/v1/staffs/account/7", "{\"code\":0,\"data\":{\"accountInfo\":{\"bizAcctId\":7,\"name\":\"Waiter One\","
                + "\"login\":\"waiter1\",\"poiId\":42}}}");
        answers.put("/api/v1/devices/register", "{\"code\":0,\"data\":{\"deviceId\":501}}");
        answers.put("/api/v1/pois/query-core-info", "{\"code\":0,\"data\":{\"merchantNo\":\"M-1\",\"poiId\":42,\"poiName\":\"Shop\"}}");
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (asked) {
                asked.add(exchange.getRequestMethod() + " " + path + (sent.isEmpty() ? "" : " " + sent));
            }
            String answer = "{\"code\":0,\"data\":{}}";
            for (Map.Entry<String, String> entry : answers.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    answer = entry.getValue();
                }
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.account_edit_tv)).setText("waiter1");
        ((EditText) activity.findViewById(R.id.password_edit_tv)).setText("secret1");
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue("account and password enable login", root.getChildAt(1).isEnabled());
        root.getChildAt(1).performClick();

        Intent next = null;
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            Thread.sleep(50);
        }
        assertNotNull("a screen follows the login", next);
        assertEquals(ConnectLocalServerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the typed account signed in", asked.contains("POST /gw/login/password password=secret1&login=waiter1")
                || asked.contains("POST /gw/login/password login=waiter1&password=secret1"));
        assertEquals(42, UserCenter2.getInstance().getPoiId());
        assertEquals(501, UserCenter2.getInstance().getDeviceId());
        assertTrue("the login screen closes", activity.isFinishing());
    }
}
