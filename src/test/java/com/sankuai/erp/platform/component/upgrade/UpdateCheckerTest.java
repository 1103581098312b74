package com.sankuai.erp.platform.component.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The update check a screen starts (UpdateChecker) asks the update server, here a stand-in on
 * this machine: a newer version is offered with its change log; a manual check with none says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private static HttpServer server;
    private static volatile String answer;
    private static volatile String query;

    @BeforeClass
    public static void startUpdateServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/appupdate/legacy/appstatus", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // the update manager reads the update host once, when it is first used
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopUpdateServer() {
        server.stop(0);
        System.clearProperty("waiter.port");
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedWithItsChangeLog() throws Exception {
        answer = "{\"versioninfo\":{\"isUpdated\":true,\"changeLog\":\"faster checkout\",\"versionname\":\"9.9.9\","
                + "\"appurl\":\"http://127.0.0.1/waiter.apk\",\"currentVersion\":999,\"forceupdate\":0}}";
        UpdateChecker.checkUpdate(false, Robolectric.buildActivity(FragmentActivity.class).setup().get());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("faster checkout",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(query, query.contains("type=android"));
    }

    @Test
    public void aManualCheckWithNoNewerVersionSaysSoAndOffersNothing() throws Exception {
        answer = "{\"versioninfo\":{\"isUpdated\":false,\"changeLog\":\"\",\"versionname\":\"1.0\","
                + "\"appurl\":\"\",\"currentVersion\":1,\"forceupdate\":0}}";
        UpdateChecker.checkUpdate(true, Robolectric.buildActivity(FragmentActivity.class).setup().get());
        waitFor(() -> "您当前软件为最新版本，无需更新".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("您当前软件为最新版本，无需更新", ShadowToast.getTextOfLatestToast());
        // the only dialog is the check's loading one, dismissed
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
