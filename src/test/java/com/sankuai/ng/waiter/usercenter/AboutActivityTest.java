package com.sankuai.ng.waiter.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.business.usercenter.mobile.about.BaseAboutActivity;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/**
 * The user centre's about page: it shows the app's version and the local server's download QR code,
 * and the legal notices open in the web container.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void showsTheVersionAndOpensTheLegalNotices() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = ((TextView) activity.findViewById(R.id.version_name)).getText().toString();
        assertTrue(version, version.contains("V" + AppInfo.versionName));

        activity.findViewById(R.id.viewLicenceLaw).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the web container was started", next);
        assertEquals("com.sankuai.ng.account.waiter.web.AgreementActivity", next.getComponent().getClassName());
        assertEquals(BaseAboutActivity.PAGE_LEGAL_NOTICES, next.getStringExtra(BaseAboutActivity.INTENT_PAGE));
    }

    @Test
    public void theRouteOpensThePageWithTheLocalServersDownloadQrCode() throws Exception {
        WaiterQRCodeUrl url = new WaiterQRCodeUrl();
        url.waiterQrCodeUrl = "http://download.example/waiter.apk";
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(url, new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/pos/waiter/qr-code-url", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/usercenter/about").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        ImageView qr = page.findViewById(R.id.qr_code);
        long end = System.currentTimeMillis() + 10000;
        while (qr.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the QR code is shown", qr.getDrawable());
    }
}
