package com.sankuai.ng.business.waiter.member.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A member link (/mobile/member/...) opens the member container, which shows the link's native page. */
@RunWith(RobolectricTestRunner.class)
public class MemberContainerActivityTest {

    @Test
    public void theLoginLinkShowsTheMemberLoginPage() {
        MemberContainerActivity page = openLogin();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.mobile_member_container_activity);
        assertTrue(String.valueOf(shown), shown instanceof MemberLoginFragment);
        assertTrue(shown.isAdded());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSearchKeyReadsSearchAndAFingerOnItFindsTheCard() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("/cards/simplesearch")
                    ? "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"cardInfo\":{\"id\":7,\"cardNo\":\"77001\",\"status\":1},\"assets\":{}}]}}"
                    : "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String cloudUrl = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url;
        EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            MemberContainerActivity page = openLogin();
            ((EditText) page.findViewById(com.sankuai.ng.business.mobile.member.pay.R.id.mobile_member_login_number_input)).setText("77001");
            TextView search = page.findViewById(com.sankuai.ng.business.mobile.member.pay.R.id.mobile_member_search);
            assertEquals("搜索", search.getText().toString());
            assertTrue(search.getHeight() + " px", search.getHeight() >= 40 * page.getResources().getDisplayMetrics().density);

            Rect at = new Rect();
            assertTrue("shown whole", search.isShown() && search.getGlobalVisibleRect(at) && at.height() == search.getHeight());
            View window = page.getWindow().getDecorView();
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
            long end = System.currentTimeMillis() + 5000L;
            while (shadowOf(page).getResultIntent() == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull("the found card goes back", shadowOf(page).getResultIntent());
            SimpleCardDTO card = (SimpleCardDTO) shadowOf(page).getResultIntent().getSerializableExtra("INTENT_CARD_INFO");
            assertEquals("77001", card.getCardInfo().getCardNo());
        } finally {
            server.stop(0);
            EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url = cloudUrl;
        }
    }

    private static MemberContainerActivity openLogin() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/mobile/member/login").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(MemberContainerActivity.class.getName(), intent.getComponent().getClassName());

        MemberContainerActivity page = Robolectric.buildActivity(MemberContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
