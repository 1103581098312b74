package com.sankuai.ng.business.mobile.member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment;
import com.sankuai.ng.business.waiter.member.ui.MemberContainerActivity;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The member pages as the app opens them (routes /mobile/member/...), against a server at the app's api host. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    private HttpServer server;
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String answer = answers.getOrDefault(exchange.getRequestURI().getPath(), "{\"code\":0}");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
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
    public void lookupByCardNumberLogsTheFoundMemberIn() throws Exception {
        answers.put("/api/v1/adapters/crm/cards/simplesearch",
                "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"cardInfo\":{\"id\":7,\"cardNo\":\"62001\",\"status\":1}}]}}");
        Activity page = open("/mobile/member/login");
        MemberLoginFragment login = (MemberLoginFragment) ((MemberContainerActivity) page).getSupportFragmentManager()
                .findFragmentById(com.sankuai.ng.business.waiter.member.ui.R.id.mobile_member_container_activity);
        ((EditText) login.getView().findViewById(R.id.mobile_member_login_number_input)).setText("62001");
        login.getView().findViewById(R.id.mobile_member_search).performClick();
        waitFor(() -> shadowOf(page).getResultIntent() != null);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        SimpleCardDTO card = (SimpleCardDTO) shadowOf(page).getResultIntent().getSerializableExtra("INTENT_CARD_INFO");
        assertEquals("62001", card.getCardInfo().getCardNo());
    }

    private static Activity open(String route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, route).start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("in time", done.getAsBoolean());
    }
}
