package com.meituan.android.common.horn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.horn.BusinessConfig;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remote config as the startup shell loads it (HornInit refreshes HornConfigCenter through Horn):
 * the values the config service answers reach the app's business config and Horn's cache. The
 * config service is a server this test starts on this machine, named by the host setting.
 */
@RunWith(RobolectricTestRunner.class)
public class HornConfigTest {

    private static final String ANSWER = "{\"loganReportInterval\":77}";
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    @BeforeClass
    public static void startConfigService() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/horn/v1/config/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = ANSWER.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "localhost");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopConfigService() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void theStartupShellLoadsTheBusinessConfigFromTheConfigService() throws Exception {
        BusinessConfig config = HornConfigCenter.getInstance().businessConfig;
        long deadline = System.currentTimeMillis() + 15000;
        while (config.loganReportInterval != 77 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(asked.contains("/horn/v1/config/" + config.name()));
        assertEquals(77, config.loganReportInterval);
        assertEquals(ANSWER, Horn.accessCache(config.name()));
    }
}
