package com.sankuai.ng.permission.operation.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.ng.account.waiter.net.WaiterApiProvider;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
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
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Operation logs (rmsoperation) as the permission flow writes them after a permission upgrade: one
 * operation of type 41 goes to the local server, with its 64-character local log id, the target,
 * and the permission template (applier, approver, item) as action data.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionOperationLogTest {

    private HttpServer server;
    private final CompletableFuture<String> posted = new CompletableFuture<>();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        URI ls = URI.create(new WaiterApiProvider().getHost());
        server = HttpServer.create(new InetSocketAddress(ls.getHost(), ls.getPort()), 0);
        server.createContext("/api/v1/operations/logs/log", exchange -> {
            posted.complete(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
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
    public void anUpgradedPermissionIsLoggedToTheLocalServer() throws Exception {
        PermissionOperationLogHelper.logPermissionOperation(7, 9, OperationModuleTypesEnum.ORDER,
                ActionTargetTypeEnum.ORDER, "order-1", "free dish");

        JsonObject operation = JsonParser.parseString(posted.get(20, TimeUnit.SECONDS))
                .getAsJsonObject().getAsJsonArray("operations").get(0).getAsJsonObject();
        assertEquals(41, operation.get("operationType").getAsInt());
        assertEquals((int) OperationModuleTypesEnum.ORDER.getCode(), operation.get("operationModuleType").getAsInt());
        assertEquals(64, operation.get("localLogId").getAsString().length());
        JsonObject action = operation.getAsJsonArray("actions").get(0).getAsJsonObject();
        assertEquals("order-1", action.getAsJsonArray("actionTargetIds").get(0).getAsString());
        JsonObject data = JsonParser.parseString(action.get("actionData").getAsString()).getAsJsonObject();
        assertEquals(7, data.get("applierId").getAsInt());
        assertEquals(9, data.get("approverId").getAsInt());
        assertTrue(data.toString(), data.toString().contains("free dish"));
    }
}
