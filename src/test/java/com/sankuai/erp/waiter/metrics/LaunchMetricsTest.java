package com.sankuai.erp.waiter.metrics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dianping.networklog.LoganConfig;
import com.sankuai.erp.waiter.ng.entry.NgSplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

/**
 * Metrics as the startup shell sets them up (MetricsInit gives the speed meters the app's
 * reporter, which writes to the app's log): opening the launcher screen reports the app's launch
 * steps and the screen's own load (its speed meter from start to first resume). The log is read
 * back through the app's log upload, to a log server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMetricsTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.port");
    }

    @Test
    public void theLauncherScreenReportsTheLaunchAndItsOwnLoad() throws Exception {
        BlockingQueue<String[]> uploads = new ArrayBlockingQueue<>(16);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/logger/upload.file", exchange -> {
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                in.transferTo(log);
            }
            uploads.add(new String[]{exchange.getRequestHeaders().getFirst("unionId"),
                    log.toString(StandardCharsets.UTF_8.name())});
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(NgSplashActivity.class, launcher).setup();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        LoganConfig.upload(new String[]{today}, "metrics-check");
        String[] upload = uploads.poll(10, TimeUnit.SECONDS);
        while (upload != null && !"metrics-check".equals(upload[0])) {
            upload = uploads.poll(10, TimeUnit.SECONDS);
        }
        assertNotNull("the log was uploaded", upload);
        String log = upload[1];
        assertTrue(log, log.matches("(?s).*metrics app_launch \\[appOnCreate[^\\]]*splashOnCreate[^\\]]*splashOnResume.*"));
        assertTrue(log, log.matches("(?s).*metrics NgSplashActivity \\[onStart[^\\]]*onResume.*"));
    }
}
