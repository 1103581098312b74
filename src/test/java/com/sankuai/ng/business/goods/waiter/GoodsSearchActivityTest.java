package com.sankuai.ng.business.goods.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSpuSimpleV1TO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;

import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The goods search page (route /goods/search): a typed keyword shows the clear button, which empties the field; cancel closes.
 * A dish searched by name shows in the list and, tapped and confirmed, goes into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    @Test
    public void typingShowsClearAndCancelCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/goods/search").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());

        GoodsSearchActivity page = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        EditText keyword = page.findViewById(R.id.et_search);
        keyword.setText("tea");
        assertEquals(View.VISIBLE, page.findViewById(R.id.cart_search_delete).getVisibility());
        page.findViewById(R.id.cart_search_delete).performClick();
        assertEquals("", keyword.getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.cart_search_delete).getVisibility());

        page.findViewById(R.id.cart_search_cancel).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDishSearchedByNameShowsAndGoesIntoTheCart() throws Exception {
        // a waiter who may take orders, on a table's order, with the shop's menu: Drinks with Hawthorn juice at 8.00
        UserCenter2.getInstance().setAccountId(101);
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO()
                .setAccts(Collections.singletonList(new BasicAccountTO().setBizAcctId(101).setRoleIds(Collections.singletonList(7L))))
                .setRolePermissions(Collections.singletonMap(7L, Collections.singletonList(
                        new PermissionTO().setCode(String.valueOf(Permissions.Menu.NEW_ORDER.getId())).setBizOperator("1")))));
        configs.setGoodsConfig(new PosAllGoodsV1TO()
                .setDisplayCategories(Collections.singletonList(new PosCategoryV1TO().setCategoryId(6).setCategoryName("Drinks")
                        .setSpus(Collections.singletonList(new PosSpuSimpleV1TO().setId(40).setType(GoodsSpuIdType.GOODS_SKU_ID.getType())))))
                .setPosGoodsSpuList(Collections.singletonList(new PosGoodsSpuV1TO().setId(40).setName("Hawthorn juice").setDisplayCategoryId(6)
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(401).setPrice(800))))));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(8L));
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("search-order");
        OrderDataCenter.getInstance().setOrder(order, false);

        GoodsSearchActivity page = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_search)).setText("Hawthorn");
        View screen = page.getWindow().getDecorView();
        ArrayList<View> rows = new ArrayList<>();
        waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            screen.findViewsWithText(rows, "Hawthorn juice", View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        assertTrue("the search shows Hawthorn juice", !rows.isEmpty() && rows.get(0).getHeight() > 0);

        ((View) rows.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        View pick = page.getSupportFragmentManager().findFragmentByTag("PickNormalGoodsDialog").getView();
        pick.findViewById(com.sankuai.ng.business.shoppingcart.waiter.ui.R.id.confirm_layout).performClick();
        TextView count = page.findViewById(R.id.dish_cart);
        waitFor(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
        assertEquals("¥8", ((TextView) page.findViewById(R.id.cart_total_price)).getText().toString());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
