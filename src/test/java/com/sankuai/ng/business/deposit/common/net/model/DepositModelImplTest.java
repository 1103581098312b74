package com.sankuai.ng.business.deposit.common.net.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListReq;
import com.sankuai.ng.common.env.EnvCenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The deposit list as the deposit page asks for it: the page's filters go to the cloud, its answer comes back as the list. */
@RunWith(RobolectricTestRunner.class)
public class DepositModelImplTest {

    private HttpServer server;
    private volatile String query;
    private String cloudUrl;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean list = exchange.getRequestURI().getPath().endsWith("/api/v1/deposits/query-list");
            if (list) {
                query = exchange.getRequestURI().getQuery();
            }
            byte[] body = (list ? "{\"code\":0,\"data\":{\"page\":{},\"depositBaseList\":[{\"id\":7,\"depositNo\":\"D0007\","
                    + "\"customerName\":\"Li\",\"amount\":5000}]}}" : "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // the current environment's cloud entry points at this server
        cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
        DepositListReq.clear();
    }

    @Test
    public void thePagesFiltersGoToTheServerAndItsDepositsComeBack() {
        DepositListReq req = DepositListReq.getInstance();
        req.setQueryTerm("Li");

        List<DepositBaseTO> deposits = DepositModelImpl.INSTANCE.getDepositList(req).blockingFirst();

        assertEquals(1, deposits.size());
        assertEquals("D0007", deposits.get(0).getDepositNo());
        assertEquals(5000L, deposits.get(0).getAmount());
        assertTrue(query, query.contains("queryTerm=Li") && query.contains("pageNo=1") && query.contains("pageSize=20"));
    }
}
