package com.sankuai.ng.waimai.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/**
 * Whether the POS may operate each delivery platform, as the stock screens ask the started app's
 * delivery service: the server's operable list decides.
 */
@RunWith(RobolectricTestRunner.class)
public class WmPlatformControlTest {

    private HttpServer server;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("/api/v1/dock/poi/operablelist")
                    ? "{\"code\":0,\"data\":{\"wmOperableList\":[{\"bizType\":1,\"canOperable\":1},{\"bizType\":4,\"canOperable\":2}]}}"
                    : "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void theServersOperableListDecidesWhichPlatformsAreControlled() {
        WmCommonService service = ServiceLocator.getService(WmCommonService.class);
        Map<Integer, Boolean> control = service.getWmControlStatus(Arrays.asList(
                WmServiceBusinessEnum.MTWM.getType(), WmServiceBusinessEnum.ELEME.getType())).blockingFirst();

        assertEquals(Boolean.TRUE, control.get(WmServiceBusinessEnum.MTWM.getType()));
        assertEquals(Boolean.FALSE, control.get(WmServiceBusinessEnum.ELEME.getType()));
        assertTrue(service.isControlForWmPlatform(WmServiceBusinessEnum.MTWM.getType()));
        assertFalse(service.isControlForWmPlatform(WmServiceBusinessEnum.ELEME.getType()));
    }
}
