package com.sankuai.ng.business.discount.mobile.waiter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.business.shoppingcart.waiter.order.OrderDetailActivity;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.NumberKeyboardWithExtraButton;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The custom discount page as the order detail screen opens it (whole-order discount with no goods
 * picked): a rate typed on its keyboard (85 for 85%) shows the order's amount after the discount; the
 * keyboard's clear and delete keys have faces and edit the rate.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDiscountFragmentTest {

    @Test
    public void typedRateShowsTheOrderAmountAfterTheDiscount() throws Exception {
        Order order = order(goods("g1", 6000), goods("g2", 2000));
        OrderDataCenter.getInstance().setOrder(order, false);
        TableTO table = new TableTO();
        table.setOrderId(order.getOrderId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);
        OrderDetailActivity host = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        CustomDiscountHelper.applyGoodsCustomDiscount(order, Collections.<IGoods>emptyList(), DiscountShowFrom.FROM_ORDER_DETAIL);
        ShadowLooper.idleMainLooper();
        CustomDiscountFragment page = (CustomDiscountFragment) host.getSupportFragmentManager().findFragmentByTag("CustomDiscountFragment");
        assertEquals("订单打折\\减免", ((TextView) page.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定", ((TextView) page.getView().findViewById(R.id.btn_confirm)).getText().toString());

        // the page prepares its working copy of the order on a background thread before it can price a rate
        TimeUnit.MILLISECONDS.sleep(500);
        ViewGroup keys = page.getView().findViewById(R.id.gl_number_key);
        keys.getChildAt(7).performClick();
        keys.getChildAt(4).performClick();
        TextView after = page.getView().findViewById(R.id.tv_after_amount);
        // each key is priced in the background; the last one's price is the one that stays
        for (int i = 0; i < 100 && !"68".equals(after.getText().toString()); i++) {
            TimeUnit.MILLISECONDS.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("85", ((TextView) page.getView().findViewById(R.id.tv_discount_rate)).getText().toString());
        assertEquals("打折后", ((TextView) page.getView().findViewById(R.id.tv_after_operation)).getText().toString());
        assertEquals("68", after.getText().toString());
        assertTrue(page.getDialog().isShowing());

        // the extra keys beside the digits: clear (a word) and delete (the framework's delete image)
        TextView clear = page.getView().findViewById(R.id.tv_extra_1);
        ImageView delete = page.getView().findViewById(R.id.tv_extra_2);
        assertEquals("清空", clear.getText().toString());
        assertNotNull(delete.getDrawable());
        TextView rate = page.getView().findViewById(R.id.tv_discount_rate);
        clear.performClick();
        keys.getChildAt(7).performClick();
        keys.getChildAt(7).performClick();
        assertEquals("88", rate.getText().toString());
        delete.performClick();
        assertEquals("8", rate.getText().toString());
        clear.performClick();
        assertEquals("", rate.getText().toString());
    }

    @Test
    public void goodsReduceOnTwoDishesIsCappedAtTheirTotal() throws Exception {
        Goods big = goods("g1", 6000);
        Goods small = goods("g2", 2000);
        Order order = order(big, small);
        CustomDiscountFragment page = open(order, CustomType.GOODS_REDUCE, Arrays.<IGoods>asList(big, small));

        ViewGroup keys = page.getView().findViewById(R.id.gl_number_key);
        keys.getChildAt(4).performClick();
        keys.getChildAt(10).performClick();
        ShadowLooper.idleMainLooper();
        // 50 yuan off two dishes of 60 and 20 yuan is within their 80 yuan total
        assertEquals("50", ((TextView) page.getView().findViewById(R.id.tv_discount_rate)).getText().toString());
    }

    @Test
    public void rateWithAPointIsRefused() throws Exception {
        Order order = order(goods("g1", 6000), goods("g2", 2000));
        CustomDiscountFragment page = open(order, CustomType.ORDER_CUSTOM, Collections.<IGoods>emptyList());

        // a rate typed on the device's hardware keys: 8, point, 5
        NumberKeyboardWithExtraButton keyboard = page.getView().findViewById(R.id.number_keyboard);
        for (int code : new int[]{KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            keyboard.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        ShadowLooper.idleMainLooper();
        assertEquals("8.", ((TextView) page.getView().findViewById(R.id.tv_discount_rate)).getText().toString());
        assertEquals("请输入1-99的整数", ShadowToast.getTextOfLatestToast());
    }

    private static CustomDiscountFragment open(Order order, CustomType type, java.util.List<IGoods> goods) throws Exception {
        OrderDataCenter.getInstance().setOrder(order, false);
        TableTO table = new TableTO();
        table.setOrderId(order.getOrderId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);
        OrderDetailActivity host = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        CustomDiscountHelper.applyCustomDiscount(order, type, goods, DiscountShowFrom.FROM_ORDER_DETAIL);
        ShadowLooper.idleMainLooper();
        // the page works out its limits on a background thread before it checks typed keys
        TimeUnit.MILLISECONDS.sleep(500);
        return (CustomDiscountFragment) host.getSupportFragmentManager().findFragmentByTag("CustomDiscountFragment");
    }

    private static Order order(IGoods... goods) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("cd-order");
        order.getBase().setCreatedTime(System.currentTimeMillis());
        Map<String, IGoods> map = new LinkedHashMap<>();
        for (IGoods g : goods) {
            map.put(g.getUUID(), g);
        }
        order.setGoods(map);
        return order;
    }

    private static Goods goods(String uuid, long price) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentUUID(uuid);
        goods.setStatus(GoodsStatusEnum.ORDER);
        goods.setName(uuid);
        goods.setSkuId(100 + uuid.hashCode() % 10);
        goods.setSpuId(200 + uuid.hashCode() % 10);
        goods.setCount(1);
        goods.setPrice(price);
        goods.setActualPrice(price);
        goods.setTotalPrice(price);
        return goods;
    }
}
