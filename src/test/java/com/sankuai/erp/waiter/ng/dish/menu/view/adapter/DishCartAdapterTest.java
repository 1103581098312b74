package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dish cart's rows: a weighed dish's weight opens the number pad for that dish.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCartAdapterTest {

    // Tapping the weight of the first weighed dish, shown under the "new dishes" header, opens the pad for that dish.
    @Test
    public void weightPadIsForTheTappedRowUnderTheHeader() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DishCart cart = new DishCart();
        cart.addItem(weighed("Sea bass", 6800));
        cart.addItem(weighed("King crab", 9800));
        DishCartAdapter adapter = new DishCartAdapter(activity, cart, new Order());
        // row 0 is the header, row 1 the sea bass
        DishCartAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        ((DishCartAdapter.TempViewHolder) row).mInputLayout.performClick();
        ShadowLooper.idleMainLooper();
        Fragment pad = activity.getSupportFragmentManager().findFragmentByTag("WaiterNumberInputPopupWindowFragment");
        assertEquals("Sea bass", ((TextView) pad.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    private static OrderDishBean weighed(String name, long price) {
        OrderDishBean bean = new OrderDishBean();
        bean.dish = new OrderGoods();
        bean.dish.name = name;
        bean.dish.price = price;
        bean.dish.unit = "kg";
        bean.dish.isWeight = true;
        bean.dish.weight = 1.5;
        bean.dish.count = 1;
        bean.dish.status = GoodsStatusEnum.TEMP.getType();
        return bean;
    }
}
