package com.sankuai.erp.platform.component.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The update check a screen starts (UpdateChecker) asks the update server, here a stand-in on
 * this machine, and offers the newer version it names, with its change log.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private HttpServer server;
    private volatile String query;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.port");
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedWithItsChangeLog() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/appupdate/legacy/appstatus", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = ("{\"versioninfo\":{\"isUpdated\":true,\"changeLog\":\"faster checkout\","
                    + "\"versionname\":\"9.9.9\",\"appurl\":\"http://127.0.0.1/waiter.apk\","
                    + "\"currentVersion\":999,\"forceupdate\":0}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateChecker.checkUpdate(false, activity);
        long end = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("faster checkout",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(query, query.contains("type=android"));
    }
}
