package com.sankuai.erp.waiter.init.loganlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dianping.networklog.LoganConfig;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
 * Log upload as the about page starts it: what the app logged today (Logan, set up by the startup
 * shell) reaches the log server, here a stand-in on this machine, gzipped under the user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.port");
    }

    @Test
    public void todaysLogReachesTheLogServer() throws Exception {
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

        LoganLogger.i("LogUploadTest", "table 12 sent to the kitchen");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        LoganConfig.upload(new String[]{today}, "waiter-7");

        // the started app may upload its own logs too: take the upload made under this user's name
        String[] upload = uploads.poll(10, TimeUnit.SECONDS);
        while (upload != null && !"waiter-7".equals(upload[0])) {
            upload = uploads.poll(10, TimeUnit.SECONDS);
        }
        assertEquals("waiter-7", upload[0]);
        assertTrue(upload[1], upload[1].contains("table 12 sent to the kitchen"));
    }
}
