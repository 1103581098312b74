package com.sankuai.ng.waimai.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivery order counts as the main screen's badge reads them: on a master POS the started app's
 * delivery service asks the server for the open-platform orders waiting to be accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class WmCommonServiceTest {

    private HttpServer server;
    private final AtomicInteger statisticsRequests = new AtomicInteger();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        // on this machine, at the port the started app's api host names (waiter.port, 3028 by default)
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean statistics = exchange.getRequestURI().getPath().endsWith("/api/v2/waimai/unified/orders/batch/statistics");
            if (statistics) {
                statisticsRequests.incrementAndGet();
            }
            byte[] body = (statistics ? "{\"code\":0,\"data\":{\"100\":{\"data\":3}}}" : "{\"code\":0}")
                    .getBytes(StandardCharsets.UTF_8);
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
        UserCenter2.getInstance8().setMasterPos(false);
        WmSdk.createPolicy();
    }

    @Test
    public void masterPosCountsTheOrdersWaitingToBeAccepted() throws Exception {
        UserCenter2.getInstance8().setMasterPos(true);
        // what the delivery module's login handler does on this device
        WmSdk.createPolicy();

        List<WmAcceptCountVO> counts = new ArrayList<>();
        ServiceLocator.getService(WmCommonService.class).getAcceptCount().subscribe(counts::add);
        long end = System.currentTimeMillis() + 5000L;
        while (counts.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, counts.size());
        assertEquals(3, counts.get(0).platformCount);
    }

    @Test
    public void withOrderTakingOffASecondPosCountsNothingAndAsksNoOne() {
        UserCenter2.getInstance8().setMasterPos(false);
        WmSdk.createPolicy();
        int before = statisticsRequests.get();

        WmAcceptCountVO count = ServiceLocator.getService(WmCommonService.class).getAcceptCount().blockingFirst();
        assertEquals(0, count.platformCount);
        assertEquals(before, statisticsRequests.get());
    }
}
