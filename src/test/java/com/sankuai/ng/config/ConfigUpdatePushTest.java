package com.sankuai.ng.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sankuai.ng.account.waiter.net.WaiterApiProvider;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.common.service.event.DeviceInfoUpdater;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.AppForegroundUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSPI;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.org.thrift.model.poi.PoiCoreInfoTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * A config change announced by the local server's push (cv of the change) later than the waiter's
 * start: the waiter fetches the changes since its cv from the server and the config service the
 * screens read holds the new values.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdatePushTest {

    private HttpServer server;
    /** the server's answers in turn; the last one stays */
    private final Deque<byte[]> replies = new ConcurrentLinkedDeque<>();
    private volatile String query;

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        // at the waiter's start the server has nothing newer than the stored cv 7
        replies.add(thrift(new ConfigRespThrift().setConfigsTO(new ConfigsTO()).setCv(7L)));
        URI ls = URI.create(new WaiterApiProvider().getHost());
        server = HttpServer.create(new InetSocketAddress(ls.getHost(), ls.getPort()), 0);
        server.createContext("/api/v1/configs/cv", exchange -> {
            byte[] body = replies.size() > 1 ? replies.poll() : replies.peek();
            query = exchange.getRequestURI().getQuery();
            exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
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
        NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
        DeviceInfoUpdater.updateDeviceInfo(new DeviceInfoUpdater.DeviceInfoParams());
        UserCenter2.getInstance().setLoggedIn(false);
    }

    @Test
    public void pushedChangeIsFetchedFromTheServerAndReachesTheConfigService() throws Exception {
        StoredConfig.syncWaiter(answer(7L, "Shop 42"));
        IConfigService config = ServiceLocator.getService(IConfigService.class);
        assertEquals("Shop 42", config.getPoiConfig().getPoiDetail().getAddress());

        replies.add(thrift(answer(9L, "Shop 42 Garden")));
        pushChangeAndWait(9L);

        assertEquals("Shop 42 Garden", config.getPoiConfig().getPoiDetail().getAddress());
        assertEquals("cv=7", query.split("&")[0]);
    }

    @Test
    public void aServerAnswerBehindThePushedChangeIsFetchedOnceMore() throws Exception {
        StoredConfig.syncWaiter(answer(7L, "Shop 42"));
        // the first answer does not hold the pushed change yet
        replies.add(thrift(answer(8L, "Shop 42 Hall")));
        replies.add(thrift(answer(9L, "Shop 42 Garden")));
        pushChangeAndWait(9L);

        assertEquals("Shop 42 Garden", ServiceLocator.getService(IConfigService.class).getPoiConfig().getPoiDetail().getAddress());
        assertEquals("cv=8", query.split("&")[0]);
    }

    @Test
    public void updateDialogHiddenByGoingHomeShowsAgainOnReturn() throws Exception {
        StoredConfig.syncWaiter(answer(7L, "Shop 42"));
        trackForegroundOfThisTestsApplication();
        UserCenter2.getInstance().setLoggedIn(true);
        // the waiter reaches the master cashier (an Android local server, code 41) over a remote channel
        NetChannelManager.getInstance().setNetType(NetType.XM);
        DeviceInfoUpdater.updateDeviceInfo(new DeviceInfoUpdater.DeviceInfoParams().appCode(41));
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();

        ConfigExtParam pushed = new ConfigExtParam();
        pushed.msgCv = 9L;
        ServiceLocator.getService(IConfigSPI.class).apply(pushed, true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());

        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The app watches its activities for foreground changes once per process, on its Application;
     * Robolectric gives each test a new Application while the static watch stays on the first one,
     * so the watch is set up again on this test's Application as the app's start does.
     */
    private static void trackForegroundOfThisTestsApplication() throws Exception {
        for (String name : new String[]{"registered", "startedCount"}) {
            Field field = AppForegroundUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("registered") ? (Object) false : (Object) 0);
        }
        AppForegroundUtils.init(RuntimeEnvironment.getApplication());
    }

    private void pushChangeAndWait(long cv) throws Exception {
        replies.poll();
        ConfigExtParam pushed = new ConfigExtParam();
        pushed.msgCv = cv;
        // what the push handler of the "configchanged" message does
        ServiceLocator.getService(IConfigSPI.class).apply(pushed, true);
        long end = System.currentTimeMillis() + 15000L;
        while (ConfigVersion.getCurrentCv() < cv && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(cv, ConfigVersion.getCurrentCv().longValue());
    }

    private static byte[] thrift(ConfigRespThrift answer) throws Exception {
        return new LSTSerializer(new TCompactProtocol.Factory()).serialize(answer, new Status(0));
    }

    private static ConfigRespThrift answer(long cv, String poiName) {
        ConfigsTO configs = new ConfigsTO();
        configs.setPoiConfig(new PoiCoreInfoTO().setPoiId(42).setMerchantNo("M100").setPoiName(poiName));
        return new ConfigRespThrift().setConfigsTO(configs).setCv(cv);
    }
}
