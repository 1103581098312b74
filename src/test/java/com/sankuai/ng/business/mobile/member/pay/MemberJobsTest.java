package com.sankuai.ng.business.mobile.member.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberLoginFragment;
import com.sankuai.ng.business.waiter.member.ui.MemberContainerActivity;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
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
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The member pages as the app opens them (routes /mobile/member/...), against a server at the app's api host. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    private HttpServer server;
    private final Map<String, String> answers = new HashMap<>();
    private final List<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
            String answer = answers.entrySet().stream().filter(e -> path.endsWith(e.getKey()))
                    .map(Map.Entry::getValue).findFirst().orElse("{\"code\":0}");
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
                "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"cardInfo\":{\"id\":7,\"cardNo\":\"62001\",\"status\":1},\"assets\":{}}]}}");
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

    @Test
    public void aDeactivatedCardIsFoundButNotLoggedIn() throws Exception {
        answers.put("/api/v1/adapters/crm/cards/simplesearch",
                "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"cardInfo\":{\"id\":7,\"cardNo\":\"62001\",\"status\":2},\"assets\":{}}]}}");
        Activity page = open("/mobile/member/login");
        View login = page.findViewById(R.id.mobile_member_login_number_input).getRootView();
        ((EditText) login.findViewById(R.id.mobile_member_login_number_input)).setText("62001");
        login.findViewById(R.id.mobile_member_search).performClick();
        waitFor(() -> "该会员卡已停用".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(page).getResultIntent());
        assertFalse(page.isFinishing());
    }

    @Test
    public void rechargeOffersTheCardTypesRulesCheapestFirstAndTheGiftCanBeChanged() throws Exception {
        answers.put("/api/v1/adapters/crm/cardtypes/rechargerule/query", "{\"code\":0,\"data\":{\"status\":{\"code\":0},"
                + "\"rechargeRule\":{\"id\":1,\"giftType\":1,\"rechargeRuleDetails\":["
                + "{\"id\":2,\"lowValue\":50000,\"giftValue\":8000},{\"id\":1,\"lowValue\":10000,\"giftValue\":1000}]}}}");
        CardInfoDTO cardInfo = new CardInfoDTO();
        cardInfo.setId(7);
        cardInfo.setCardNo("62001");
        cardInfo.setStatus(1);
        CompleteCardInfoDTO card = new CompleteCardInfoDTO();
        card.setCardInfo(cardInfo);
        card.setAssets(new SimpleAssetsDTO());
        Activity page = open(new DefaultUriRequest(Robolectric.buildActivity(Activity.class).setup().get(),
                "/mobile/member/pay/recharge").putExtra("key_card_info", card));
        ViewGroup rules = page.findViewById(R.id.mobile_member_recharge_fl_bonus_list);
        waitFor(() -> rules.getChildCount() > 0);

        assertEquals("100元", firstText(rules.getChildAt(0)));
        assertEquals("500元", firstText(rules.getChildAt(1)));

        // a waiter allowed to change the gift opens its dialog
        PermissionTO allowed = new PermissionTO().setCode(String.valueOf(Permissions.Member.EDIT_PRESENT_MONEY.getId())).setBizOperator("1");
        UserCenter2.getInstance().setAccountId(101);
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, Collections.singletonList(allowed))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        page.findViewById(R.id.mobile_member_recharge_tv_modify_bonus_and_points).performClick();
        ShadowLooper.idleMainLooper();
        Fragment recharge = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        View modify = recharge.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("修改原因*", ((TextView) modify.findViewById(R.id.mobile_member_modify_reason_txt)).getText().toString());
    }

    @Test
    public void verificationByPasswordAsksTheServerAndPasses() throws Exception {
        answers.put("/api/v1/adapters/crm/cards/password/check", "{\"code\":0,\"data\":{\"status\":{\"code\":0}}}");
        FragmentActivity page = (FragmentActivity) open("/mobile/member/login");
        CardInfoDTO cardInfo = new CardInfoDTO();
        cardInfo.setId(7);
        cardInfo.setStatus(1);
        cardInfo.setHasPassword(true);
        List<Boolean> results = new ArrayList<>();
        ServiceLocator.getService(IMemberManagerComponent.class).checkCard(cardInfo, "order-1", false, false).subscribe(results::add);
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("MemberBenefitActivity")).getView();
        ((EditText) dialog.findViewById(com.sankuai.ng.business.mobile.member.manager.ui.R.id.pwd_input)).setText("123456");
        dialog.findViewById(com.sankuai.ng.business.mobile.member.manager.ui.R.id.btnRight).performClick();
        waitFor(() -> !results.isEmpty());

        assertEquals(Collections.singletonList(true), results);
        assertTrue(queries.stream().anyMatch(q -> q.contains("cardId=7")));
    }

    @Test
    public void aWrongPasswordKeepsTheVerificationOpen() throws Exception {
        answers.put("/api/v1/adapters/crm/cards/password/check", "{\"code\":0,\"data\":{\"status\":{\"code\":1,\"msg\":\"密码错误\"}}}");
        FragmentActivity page = (FragmentActivity) open("/mobile/member/login");
        CardInfoDTO cardInfo = new CardInfoDTO();
        cardInfo.setId(7);
        cardInfo.setHasPassword(true);
        List<Boolean> results = new ArrayList<>();
        ServiceLocator.getService(IMemberManagerComponent.class).checkCard(cardInfo, "order-1", false, false).subscribe(results::add);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("MemberBenefitActivity");
        ((EditText) dialog.getView().findViewById(com.sankuai.ng.business.mobile.member.manager.ui.R.id.pwd_input)).setText("000000");
        dialog.getView().findViewById(com.sankuai.ng.business.mobile.member.manager.ui.R.id.btnRight).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("密码错误"));

        assertTrue(results.isEmpty());
        assertTrue(dialog.isAdded());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    private static Activity open(String route) {
        return open(new DefaultUriRequest(Robolectric.buildActivity(Activity.class).setup().get(), route));
    }

    private static Activity open(DefaultUriRequest request) {
        Activity from = (Activity) request.getContext();
        request.start();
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
