package com.sankuai.erp.waiter.service.actions.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.ng.common.utils.AppContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// a plain Application: the app's own is not in the build yet
@Config(application = Application.class)
public class ScanManagerTest {

    private HttpServer server;

    @Before
    public void startLocalServer() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // a local server on this machine answering its master info in the {code, data} envelope
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/pos/master", exchange -> {
            byte[] body = "{\"code\":0,\"data\":{\"poiId\":42,\"poiName\":\"Shop 42\",\"merchantNo\":\"M100\",\"deviceId\":\"d1\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        ScanManager.getInstance().stopSearch();
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void probeReadsTheMasterInfoOfTheConfiguredHost() {
        DeviceInfo device = LocalServerChecker.probe(null);
        assertNotNull(device);
        assertEquals(42, device.poiId);
        assertEquals("M100", device.merchantNo);
        assertEquals("127.0.0.1", device.ipAddress);
        assertTrue(LocalServerChecker.isConnected());

        server.stop(0);
        server = null;
        assertNull(LocalServerChecker.probe(null));
        assertFalse(LocalServerChecker.isConnected());
    }

    @Test
    public void searchReportsTheFoundDeviceOnTheMainThread() throws Exception {
        List<DeviceInfo> found = new ArrayList<>();
        List<Set<DeviceInfo>> ends = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        ScanManager.getInstance().startSearch(new ScanManager.ScanCallback() {
            @Override
            public void onDeviceFound(DeviceInfo deviceInfo) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
                found.add(deviceInfo);
            }

            @Override
            public void onDevicesFound(Set<DeviceInfo> result) {
                ends.add(result);
            }
        }, 5000L, true);
        long end = System.currentTimeMillis() + 5000L;
        while (ends.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, found.size());
        assertEquals("Shop 42", found.get(0).poiName);
        assertTrue(onMain.get(0));
        assertEquals(1, ends.size());
        assertEquals(1, ends.get(0).size());
    }
}
