package com.sankuai.ng.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.common.network.provider.OkHttpConfigProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's own retrofit2 layer as a module's api factory builds it: an annotated api interface
 * becomes a request to the provider's host, carrying the provider's headers, and the JSON answer
 * comes back as the api's typed response.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultServiceFactoryTest {

    @Test
    public void anApiCallReachesTheHostWithItsHeadersAndParsesTheAnswer() throws Exception {
        final AtomicReference<String> header = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/cashier/health-check", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] body = "{\"code\":0,\"message\":\"\",\"data\":1234}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String host = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ApiResponse<Long> response = NetworkManager.fetchHealth(new DefaultServiceFactory(new OkHttpConfigProvider() {
                @Override
                public String getHost() {
                    return host;
                }

                @Override
                public HashMap<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Test", "waiter");
                    return headers;
                }
            }));
            assertTrue(response.isSuccessful());
            assertEquals(Long.valueOf(1234), response.getData());
            assertEquals("waiter", header.get());
        } finally {
            server.stop(0);
        }
    }
}
