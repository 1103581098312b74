package com.sankuai.ng.common.network.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The network library's stack as a Shark-enabled api provider uses it: the call goes through the
 * library's network service (not plain OkHttp) to the host, here a stand-in on this machine, with
 * the provider's headers, and the JSON answer comes back as the api's typed response; a refused
 * connection fails the call as OkHttp would, and a server error gives no body.
 */
@RunWith(RobolectricTestRunner.class)
public class NvConfigProviderTest {

    @Test
    public void aSharkCallReachesTheHostThroughTheNetworkService() throws Exception {
        final AtomicReference<String> header = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/cashier/health-check", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] body = "{\"code\":0,\"message\":\"\",\"data\":4321}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String host = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            NvConfigProvider provider = sharkProvider(host);
            assertTrue(((com.sankuai.ng.retrofit2.callfactory.ok3nv.NvCallFactory) provider.getCallFactory()).isUseShark());
            ApiResponse<Long> response = NetworkManager.fetchHealth(new DefaultServiceFactory(provider));
            assertTrue(response.isSuccessful());
            assertEquals(Long.valueOf(4321), response.getData());
            assertEquals("shark", header.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aRefusedConnectionFailsTheCallAndAServerErrorGivesNoBody() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/cashier/health-check", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertNull(NetworkManager.fetchHealth(new DefaultServiceFactory(sharkProvider(host))));
        } finally {
            server.stop(0);
        }
        try {
            NetworkManager.fetchHealth(new DefaultServiceFactory(sharkProvider(host)));
            fail("the stopped server answered");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IOException);
        }
    }

    private static NvConfigProvider sharkProvider(final String host) {
        return new NvConfigProvider() {
            @Override
            public String getHost() {
                return host;
            }

            @Override
            public boolean isUseShark() {
                return true;
            }

            @Override
            public HashMap<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Test", "shark");
                return headers;
            }
        };
    }
}
