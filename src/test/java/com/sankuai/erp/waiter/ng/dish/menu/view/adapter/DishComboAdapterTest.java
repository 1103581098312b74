package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The rows of a combo's panel: group headers and the dishes to pick in each group.
 */
@RunWith(RobolectricTestRunner.class)
public class DishComboAdapterTest {

    @After
    public void tearDown() {
        DishMenuManager.getInstance().setMenu(null);
    }

    /**
     * A list that starts with a group header of no parent still binds the dish of the next group:
     * counting the dishes picked before it skips the header.
     */
    @Test
    public void bindsADishAfterAHeaderWithoutParent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DishMenuManager.getInstance().setMenu(new PosAllGoodsV1TO().setPosGoodsSpuList(Collections.singletonList(
                new PosGoodsSpuV1TO().setId(40).setName("Beef rice")
                        .setGoodsSkuList(Collections.singletonList(new PosGoodsSkuV1TO().setId(401).setPrice(2000))))));
        OrderDishBean soup = header("Soup", new PosComboGroupV1TO().setId(93).setName("Soup").setType(1).setAmount(1));
        OrderDishBean main = header("Main", new PosComboGroupV1TO().setId(91).setName("Main").setType(2).setAmount(1));
        OrderDishBean rice = new OrderDishBean();
        rice.extra = new PosComboSkuV1TO().setSkuId(401).setSpuId(40).setSpuName("Beef rice");
        rice.parent = main;
        rice.dish = new OrderGoods();
        rice.dish.name = "Beef rice";
        rice.dish.skuId = 401;
        OrderDishBean combo = new OrderDishBean();
        combo.dish = new OrderGoods();
        combo.dish.count = 1;
        DishComboAdapter adapter = new DishComboAdapter(activity, Arrays.asList(soup, main, rice), combo);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(2));
        adapter.onBindViewHolder(row, 2);
        assertEquals("Beef rice", ((TextView) row.itemView.findViewById(R.id.nw_combo_title)).getText().toString());
    }

    private static OrderDishBean header(String name, PosComboGroupV1TO group) {
        OrderDishBean header = new OrderDishBean();
        header.dishGroup = name;
        header.extra = group;
        return header;
    }
}
