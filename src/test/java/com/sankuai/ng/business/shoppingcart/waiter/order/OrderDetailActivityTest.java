package com.sankuai.ng.business.shoppingcart.waiter.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The order detail screen as the table screen opens it: with the table's TableTO it stays open with its goods list. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Test
    public void opensForATablesOrderWithItsGoodsList() {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("t8-order");
        OrderDataCenter.getInstance().setOrder(order, false);
        TableTO table = new TableTO();
        table.setOrderId("t8-order");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        RecyclerView goods = activity.findViewById(R.id.order_goods_rv);
        assertNotNull(goods.getAdapter());
        assertNotNull(goods.getLayoutManager());
    }
}
