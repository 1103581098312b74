package com.sankuai.sjst.local.sever.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.controlcenter.model.verify.PosControlSettingsTO;
import com.sankuai.sjst.rms.controlcenter.model.verify.UrlTO;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.service.impl.ControlConfigService;
import com.sankuai.sjst.rms.ls.control.enums.RestMethodEnum;
import com.sankuai.sjst.rms.ls.control.service.VerifyService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Starts the local server the way the README does (HttpServerMain with -skipUpdate 1 on a free
 * port, a data folder under target/ holding the shipped settings cache) and asks its routes.
 * On a fresh data folder ControlFilter refuses every route (no control configuration synced yet).
 * The test then stores the control configuration a logged-in master POS receives from the cloud
 * (the CONTROL module, as ConfigServiceFacadeImpl.syncByModules saves it), naming one route of each
 * group; each then reaches its servlet, and /api/monitor/ping answers "pong".
 */
public class HttpServerStartTest {

    private static final int POI_ID = 1;

    /**
     * Group, method, path (with the parameters the servlet reads). The waimai servlet asks the
     * cloud, which is not there: it answers its network error (500). The push group's servlets
     * (ApiMonitorPushTest*, ApiV1PushRemoveMessage) are not in the tree, so its route answers 404
     * from DispatcherServlet.
     */
    private static final String[][] ROUTES = {
            {"common", "GET", "/api/monitor/ping"},
            {"order", "GET", "/api/v1/tables/query"},
            {"rota", "GET", "/api/v1/rota/operators"},
            {"print", "GET", "/api/print/printer/query/list"},
            {"account/login", "GET", "/api/v1/pos/master"},
            {"goods", "GET", "/api/v1/goods/sale-plan/list"},
            {"odc", "GET", "/api/v1/odc/configs/accept-order"},
            {"waimai", "GET", "/api/v2/waimai/metadata/reason/cancellation"},
            {"config", "GET", "/api/v1/configs/cv?cv=0"},
            {"table", "GET", "/api/v1/waiter-tables"},
            {"dcb", "GET", "/api/v1/dcb/wx-info"},
            {"permission", "POST", "/api/v1/permission/auth/register"},
            {"push", "GET", "/api/monitor/push/test/connect"},
    };

    @Test
    public void startsAndAnswersARouteOfEachGroup() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File target = new File("target");
        target.mkdirs();
        File dataFolder = Files.createTempDirectory(target.toPath(), "ls-data").toFile();
        String settings = "ls_common_settings_offline_settings.cache";
        try (InputStream in = getClass().getResourceAsStream("/ls-settings/" + settings)) {
            Files.copy(in, new File(dataFolder, settings).toPath());
        }
        System.setProperty("logToConsole", "true");
        HttpServerMain.setExitOnError(false);
        HttpServerMain.main(new String[]{
                "-skipUpdate", "1", "-port", String.valueOf(port), "-fp", dataFolder.getAbsolutePath()});

        // fresh data folder: the licence check refuses (RmsException CONTROL_AUTH_ERROR)
        assertEquals(500, request(port, "GET", "/api/monitor/ping")[0]);

        syncControlConfig();
        VerifyService verifyService = BeanUtils.getBean(VerifyService.class);
        for (String[] route : ROUTES) {
            Object[] answer = request(port, route[1], route[2]);
            String body = (String) answer[1];
            System.out.println("LS route " + route[0] + " " + route[1] + " " + route[2] + " -> " + answer[0] + " "
                    + body.substring(0, Math.min(body.length(), 200)).replace('\n', ' '));
            assertTrue(route[2], verifyService.verify(path(route[2]), RestMethodEnum.getByMethod(route[1])));
            if ("push".equals(route[0])) {
                assertEquals(404, answer[0]);
            } else if ("waimai".equals(route[0])) {
                assertEquals(500, answer[0]);
            } else {
                assertEquals(route[2], 200, answer[0]);
                assertTrue(body, body.startsWith("{\"code\":0"));
            }
        }
        Object[] ping = request(port, "GET", "/api/monitor/ping");
        assertEquals(200, ping[0]);
        assertTrue((String) ping[1], ((String) ping[1]).contains("pong"));
    }

    /**
     * What a master POS's login and config sync leave behind: the store bound, and the CONTROL
     * module's configuration (the routes allowed without authorisation) saved for it.
     */
    private static void syncControlConfig() throws Exception {
        MasterPosContext.initDeviceBindingInfo("test-merchant", 1, "test-device", POI_ID, "test-tenant");
        List<UrlTO> urls = new ArrayList<>();
        for (String[] route : ROUTES) {
            urls.add(new UrlTO().setUrl(path(route[2])).setMethod(RestMethodEnum.getByMethod(route[1])));
        }
        PosControlSettingsTO control = new PosControlSettingsTO().setNoAuthUrls(urls).setAuthUrls(new ArrayList<>());
        // the facade the control check reads through holds the config store
        Object controlService = field(BeanUtils.getBean(VerifyService.class), "controlConfigService");
        Object facade = field(controlService, "configServiceFacade");
        new ControlConfigService().doSaveModel((IEventService) field(facade, "eventService"),
                (CashierConfigDao) field(facade, "cashierConfigDao"), POI_ID, ThriftUtil.serialize(control),
                System.currentTimeMillis());
    }

    private static String path(String uri) {
        int query = uri.indexOf('?');
        return query < 0 ? uri : uri.substring(0, query);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Object[] request(int port, String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Expect-Content-Type", "application/json;charset=utf-8");
        // a waiter device of the bound store (RequestContextFilter's headers)
        connection.setRequestProperty("p", String.valueOf(POI_ID));
        connection.setRequestProperty("a", "1");
        connection.setRequestProperty("d", "2");
        connection.setRequestProperty("dt", "4");
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new Object[]{status, in == null ? "" : read(in)};
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
