package com.sankuai.ng.business.common.mrnbridge.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.IMRNPackageBuilder;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The network module the MRN pages get ("mrn-ng-network"): a JS request goes to the local server
 * through the app's network client and the promise gets the server's reply as it came; a file the
 * page picked goes up as a part of a multipart POST.
 */
@RunWith(RobolectricTestRunner.class)
public class NgRequestModuleTest {

    private HttpServer server;
    private volatile String query;
    private volatile String posted;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "{\"code\":0,\"data\":[\"Noodles\"]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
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
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void aJsRequestReachesTheLocalServerAndResolvesWithItsReply() throws Exception {
        Map<String, Object> request = new HashMap<>();
        request.put("urlUniqueKey", "lsApi");
        request.put("path", "/api/v1/goods/list");
        request.put("method", "GET");
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", "7");
        request.put("query", params);
        assertEquals("{\"code\":0,\"data\":[\"Noodles\"]}", send(request));
        assertTrue(query, query.contains("categoryId=7"));
    }

    @Test
    public void aFileThePagePickedIsUploadedAsAPartOfAMultipartPost() throws Exception {
        Uri picked = Uri.parse("content://media.example/menu.txt");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream("Noodles 12.00".getBytes(StandardCharsets.UTF_8)));
        Map<String, Object> part = new HashMap<>();
        part.put("fieldName", "file");
        part.put("fileName", "menu.txt");
        part.put("mimeType", "text/plain");
        part.put("uri", "localresource://file?url=" + Uri.encode(picked.toString()));
        Map<String, Object> request = new HashMap<>();
        request.put("urlUniqueKey", "lsApi");
        request.put("path", "/api/v1/files/upload");
        request.put("method", "POST");
        request.put("headers", Collections.singletonMap("Content-Type", "multipart/form-data"));
        request.put("body", Collections.singletonMap("parts", Collections.singletonList(part)));
        assertEquals("{\"code\":0,\"data\":[\"Noodles\"]}", send(request));
        assertTrue(posted, posted.contains("filename=\"menu.txt\"") && posted.contains("Noodles 12.00"));
    }

    /** The JS call as an MRN page makes it; answers what the promise got. */
    private Object send(Map<String, Object> request) throws Exception {
        // as the MRN start (MrnBaseInit) loads the service tables
        ServiceLoaderManager.init(RuntimeEnvironment.getApplication());
        NgRequestModule module = null;
        ReactApplicationContext js = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (IMRNPackageBuilder builder : ServiceLoaderManager.getServices(IMRNPackageBuilder.class, "mrn-ng-network")) {
            for (ReactPackage registered : builder.buildReactPackage()) {
                for (NativeModule created : registered.createNativeModules(js)) {
                    if (NgRequestModule.NAME.equals(created.getName())) {
                        module = (NgRequestModule) created;
                    }
                }
            }
        }
        final Object[] reply = new Object[1];
        module.request(Arguments.makeNativeMap(request), new Promise() {
            public void resolve(Object value) { reply[0] = value; }
            public void reject(String code, String message) { reply[0] = new AssertionError(message); }
            public void reject(String code, Throwable e) { reply[0] = e; }
            public void reject(String code, String message, Throwable e) { reply[0] = e; }
            public void reject(Throwable e) { reply[0] = e; }
            public void reject(Throwable e, WritableMap userInfo) { reply[0] = e; }
        });

        long end = System.currentTimeMillis() + 10000;
        while (reply[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return reply[0];
    }
}
