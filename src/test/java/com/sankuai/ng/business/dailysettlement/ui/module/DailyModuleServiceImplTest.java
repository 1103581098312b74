package com.sankuai.ng.business.dailysettlement.ui.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.dailysettlement.services.IDailyModuleService;
import com.sankuai.ng.business.dailysettlement.services.ServiceResult;
import com.sankuai.ng.account.waiter.net.WaiterApiProvider;
import com.sankuai.ng.common.service.ServiceLocator;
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

/** The business day as other modules ask the daily settlement service for it: the local server's answer. */
@RunWith(RobolectricTestRunner.class)
public class DailyModuleServiceImplTest {

    private HttpServer server;
    private volatile String reply;
    private volatile String query;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        // where the started app finds the local server (the host setting, port 3028)
        URI ls = URI.create(new WaiterApiProvider().getHost());
        server = HttpServer.create(new InetSocketAddress(ls.getHost(), ls.getPort()), 0);
        server.createContext("/api/v1/configs/query-local-bizday", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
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
    public void businessDayIsTheServersAnswerForTheGivenTime() {
        reply = "{\"code\":0,\"data\":20261213}";
        ServiceResult result = ServiceLocator.getService(IDailyModuleService.class).getBusinessDay(1765600000000L);

        assertTrue(result.isSuccess());
        assertEquals(20261213L, result.getData());
        assertTrue(query, query.startsWith("standardTime=1765600000000&"));
    }

    @Test
    public void aServerErrorGivesAnErrorResult() {
        reply = "{\"code\":1001,\"msg\":\"no business day\"}";
        ServiceResult result = ServiceLocator.getService(IDailyModuleService.class).getBusinessDay(1L);

        assertEquals(ServiceResult.ERROR_CODE, result.getCode());
    }
}
