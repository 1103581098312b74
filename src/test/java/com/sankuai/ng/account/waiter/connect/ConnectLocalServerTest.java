package com.sankuai.ng.account.waiter.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.DebugActivity;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.common.env.EnvCenter;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Connecting to the local server: the prepared connect opens the connect screen, which asks the
 * local server (a stand-in at the app's host setting) about the master POS; with the master not
 * active it says so and offers a retry, and giving up a first connect goes back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectLocalServerTest {

    private HttpServer server;
    private final List<String> asked = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void anInactiveMasterIsShownWithRetryAndGivingUpGoesToLogin() throws Exception {
        URL cloud = new URL(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cloud.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            synchronized (asked) {
                asked.add(exchange.getRequestMethod() + " " + path);
            }
            byte[] body = (path.endsWith("/devices/master/active") ? "{\"code\":0,\"data\":{\"active\":false}}"
                    : "{\"code\":0,\"data\":{}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        ConnectLocalServerManager.getInstance().setConnectSourceType(ConnectSourceType.LOGIN_INIT).startConnectForResult(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the connect screen was started", next);
        ConnectLocalServerActivity page = Robolectric.buildActivity(ConnectLocalServerActivity.class, next).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) root.getChildAt(2);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && !"主收银不在线，请检查主收银状态".contentEquals(status.getText()); ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("主收银不在线，请检查主收银状态", status.getText().toString());
        assertTrue("the master was asked about", asked.stream().anyMatch(a -> a.endsWith("/api/v1/devices/master/active")));
        View retry = root.getChildAt(3);
        assertEquals(View.VISIBLE, retry.getVisibility());

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        Intent login = shadowOf(page).getNextStartedActivity();
        if (login == null) {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("giving up goes to login", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
