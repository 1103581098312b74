package com.sankuai.erp.waiter.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.LocationHelper;
import com.sankuai.ng.waiter.usercenter.AboutActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The startup shell's location with no fix (nothing here gives the location SDK one): the city is
 * -1, BaseConfigInit keeps it as the app's city, and the about page's update check sends it as
 * ci=-1 to the update server (a stand-in at HostSetting's address).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationFixTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.port");
    }

    @Test
    public void withNoFixTheAboutPagesUpdateCheckSendsNoCity() throws Exception {
        BlockingQueue<String> queries = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/appupdate/legacy/appstatus", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"versioninfo\":{\"isUpdated\":false}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        for (int i = 0; i < 100 && AppInfo.cityId != -1; i++) {
            Thread.sleep(50); // BaseConfigInit reads the city in its asynchronous step
        }
        assertEquals(-1, LocationHelper.getCityId());
        assertEquals(-1, AppInfo.cityId);

        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        page.findViewById(R.id.viewCheckUpdate).performClick();
        String query = queries.poll(10, TimeUnit.SECONDS);
        assertNotNull("the update server was asked", query);
        assertTrue(query, Arrays.asList(query.split("&")).contains("ci=-1"));
    }
}
