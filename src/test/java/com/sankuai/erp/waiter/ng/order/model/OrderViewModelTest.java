package com.sankuai.erp.waiter.ng.order.model;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order screen's refund list: the cancelled dishes of the order, each with its cancelled add-ons. */
@RunWith(RobolectricTestRunner.class)
public class OrderViewModelTest {

    // A cancelled dish is listed with its cancelled add-on only, not with an add-on still ordered.
    @Test
    public void cancelledDishListsOnlyItsCancelledAddOns() {
        int cancel = GoodsStatusEnum.CANCEL.getType();
        int feeding = GoodsTypeEnum.FEEDING.getType();
        Order order = new Order();
        order.goods = new ArrayList<>(Arrays.asList(
                new OrderGoods().setNo("1").setParentNo("1").setName("Noodles").setType(GoodsTypeEnum.NORMAL.getType()).setStatus(cancel),
                new OrderGoods().setNo("2").setParentNo("1").setName("Egg").setType(feeding).setStatus(cancel),
                new OrderGoods().setNo("3").setParentNo("1").setName("Beef").setType(feeding).setStatus(GoodsStatusEnum.ORDER.getType())));

        List<OrderDishBean> refunds = OrderViewModel.from(order).getRefundDishes();

        assertEquals(1, refunds.size());
        assertEquals("Noodles", refunds.get(0).dish.name);
        assertEquals(1, refunds.get(0).children.size());
        assertEquals("Egg", refunds.get(0).children.get(0).dish.name);
    }
}
