package com.sankuai.ng.business.stock.mobile.page.easyStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.SaleDialogParams;
import com.sankuai.ng.business.stock.common.interfaces.StockCheckResultItem;
import com.sankuai.ng.business.stock.mobile.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.WaiterRoleConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionInfoTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The quick stock panel as the goods menu opens it through the stock module: it asks the local
 * server for the dish's sale plan, offers what can be done with what is left, and sells the dish
 * out at once for a waiter allowed to set sale plans, or sets the count typed on its keypad; a
 * waiter without that right meets the permission-upgrade login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyStockDialogFragmentTest {

    private HttpServer server;
    private volatile String queryRequest;
    private volatile String setRequest;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServerWhereTheAppCalls() throws Exception {
        signInWaiterAllowedToSetSalePlans();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + in.toString("UTF-8"));
            String reply = "{\"code\":0}";
            if (path.equals("/api/v1/goods/sale-plan/query-simple")) {
                queryRequest = in.toString("UTF-8");
                reply = "{\"code\":0,\"data\":{\"salePlanSimpleList\":[{\"itemId\":501,\"itemName\":\"Noodles\",\"status\":true,"
                        + "\"remainQuantity\":7}],\"failReasonList\":[]}}";
            } else if (path.equals("/api/v1/goods/sale-plan/simple-set")) {
                setRequest = in.toString("UTF-8");
                reply = "{\"code\":0,\"data\":{\"success\":true}}";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void showsWhatCanBeDoneWithTheDishSalePlanAndSellsItOut() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StockCheckResultItem item = new StockCheckResultItem();
        item.setId(501);
        item.setName("Noodles");
        SaleDialogParams params = new SaleDialogParams.SaleDialogParamsBuilder()
                .setItemType(ItemTypeEnum.NORMAL).setItems(Collections.singletonList(item)).setTitle("Noodles").setUnitName("bowl").build();
        ServiceLocator.getService(IStockModule.class).createSaleDialog(params).show2();
        waitFor(() -> shownGoods(activity).length() > 0);

        assertTrue(queryRequest, queryRequest.contains("\"itemIds\":[501]"));
        EasyStockDialogFragment panel = (EasyStockDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EasyStockDialogFragment.TAG);
        assertNotNull("the panel stays open once the sale plan is read", panel);
        assertEquals("Noodles", ((TextView) panel.getView().findViewById(R.id.tv_goods)).getText().toString());
        // 7 left: the dish can be sold out at once or get a new count, not be put back on sale
        TextView sellOut = panel.getView().findViewById(R.id.tv_op_button1);
        assertEquals("直接沽清", sellOut.getText().toString());
        assertEquals("设置剩余可售", ((TextView) panel.getView().findViewById(R.id.tv_op_button2)).getText().toString());

        sellOut.performClick();
        waitFor(() -> setRequest != null && activity.getSupportFragmentManager().findFragmentByTag(EasyStockDialogFragment.TAG) == null);

        assertTrue(setRequest, setRequest.contains("\"itemId\":501") && setRequest.contains("\"remainQuantity\":0.0"));
        assertEquals("沽清设置成功", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EasyStockDialogFragment.TAG));
    }

    @Test
    public void setsTheRemainingCountTypedOnTheKeypad() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EasyStockDialogFragment panel = openPanelOnNoodles(activity);

        panel.getView().findViewById(R.id.tv_op_button2).performClick();
        ShadowLooper.idleMainLooper();
        EasyStockEditDialogFragment keypad = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EasyStockEditDialogFragment) {
                keypad = (EasyStockEditDialogFragment) f;
            }
        }
        assertNotNull("the keypad opens", keypad);
        View keys = keypad.getView().findViewById(R.id.keyboard);
        keys.findViewWithTag("1").performClick();
        keys.findViewWithTag("2").performClick();
        assertEquals("12", ((TextView) keypad.getView().findViewById(R.id.tv_result_price)).getText().toString());
        keypad.getView().findViewById(R.id.stock_edit_confirm).performClick();
        waitFor(() -> setRequest != null);

        assertTrue(setRequest, setRequest.contains("\"itemId\":501") && setRequest.contains("\"remainQuantity\":12.0"));
    }

    @Test
    public void aWaiterWithoutTheRightMeetsTheUpgradeLoginAndSignsInThere() throws Exception {
        signInWaiter(Collections.emptyList());
        // the tree syncs no waiter roles (BusinessConfig2.waiterRoleConfig is never set); the shop's stand here
        Field roles = BusinessConfig2.class.getDeclaredField("waiterRoleConfig");
        roles.setAccessible(true);
        roles.set(BusinessConfigProvider.getInstance().getDefaultConfig(), new WaiterRoleConfig(Collections.singletonList(5)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EasyStockDialogFragment panel = openPanelOnNoodles(activity);

        panel.getView().findViewById(R.id.tv_op_button1).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UpPermissionLoginDialog") != null);
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UpPermissionLoginDialog");
        assertNotNull("the upgrade login opens", login);
        View dialog = login.getDialog().getWindow().getDecorView();
        assertEquals("密码登录", ((TextView) dialog.findViewById(R.id.pwd_login)).getText().toString());
        assertEquals("验证码登录", ((TextView) dialog.findViewById(R.id.verification_code_login)).getText().toString());

        dialog.findViewById(R.id.pwd_login).performClick();
        waitFor(() -> dialog.findViewById(R.id.account_edit_tv) != null);
        ((TextView) dialog.findViewById(R.id.account_edit_tv)).setText("manager");
        ((TextView) dialog.findViewById(R.id.password_edit_tv)).setText("secret");
        dialog.findViewById(R.id.confirm_btn).performClick();
        // with no cloud health check answered this is the local server's offline login (/api/v1/account/login)
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("/login") && r.contains("manager")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/login") && r.contains("manager")));
    }

    /** The quick stock panel of the dish Noodles, opened through the stock module, once it shows the dish. */
    private static EasyStockDialogFragment openPanelOnNoodles(FragmentActivity activity) throws InterruptedException {
        StockCheckResultItem item = new StockCheckResultItem();
        item.setId(501);
        item.setName("Noodles");
        SaleDialogParams params = new SaleDialogParams.SaleDialogParamsBuilder()
                .setItemType(ItemTypeEnum.NORMAL).setItems(Collections.singletonList(item)).setTitle("Noodles").setUnitName("bowl").build();
        ServiceLocator.getService(IStockModule.class).createSaleDialog(params).show2();
        waitFor(() -> shownGoods(activity).length() > 0);
        return (EasyStockDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(EasyStockDialogFragment.TAG);
    }

    private static String shownGoods(FragmentActivity activity) {
        EasyStockDialogFragment panel = (EasyStockDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EasyStockDialogFragment.TAG);
        return panel == null || panel.getView() == null ? ""
                : ((TextView) panel.getView().findViewById(R.id.tv_goods)).getText().toString();
    }

    /** The signed-in waiter's role, as the config sync stores it, may set sale plans (permission 874). */
    private static void signInWaiterAllowedToSetSalePlans() {
        signInWaiter(Collections.singletonList(new PermissionTO().setCode("874").setBizOperator("1")));
    }

    /** The signed-in waiter's role with the given rights; permission 874 is named as the shop's role config names it. */
    private static void signInWaiter(List<PermissionTO> rights) {
        UserCenter2.getInstance().setAccountId(101);
        PosPermissionSettingsTO permissions = new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, rights))
                .setPermissionInfo(Collections.singletonList(new PermissionInfoTO().setCode("874").setNames(Arrays.asList("库存", "设置菜品销售计划"))));
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(permissions);
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO());
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
