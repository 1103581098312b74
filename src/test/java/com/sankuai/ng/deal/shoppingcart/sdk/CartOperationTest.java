package com.sankuai.ng.deal.shoppingcart.sdk;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

/** The cart as the dish screen drives it: a dish is added, its count changed, then removed. */
@RunWith(RobolectricTestRunner.class)
public class CartOperationTest {

    @Test
    public void addsChangesAndRemovesADish() {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("t8-order");
        OrderDataCenter.getInstance().setOrder(order, false);
        IShoppingCartOperation cart = DealOperations.getShoppingCartOperation();

        Goods dish = new Goods();
        dish.setUUID("dish-1");
        dish.setCount(1);
        run(cart.addGoods(dish));
        assertEquals(1, OrderDataCenter.getInstance().getGoodsList().size());

        IGoods added = OrderDataCenter.getInstance().getGoodsList().get(0);
        run(cart.updateGoodsCount(added.getUUID(), 3, false, null));
        assertEquals(3, OrderDataCenter.getInstance().getGoodsList().get(0).getCount());

        run(cart.removeGoods(added.getUUID()));
        assertEquals(0, OrderDataCenter.getInstance().getGoodsList().size());
    }

    private static void run(io.reactivex.Observable<?> op) {
        TestObserver<?> observer = op.test();
        ShadowLooper.idleMainLooper();
        // the cart answers once the order is recalculated
        observer.awaitDone(5, TimeUnit.SECONDS);
        observer.assertNoErrors();
        observer.assertComplete();
    }
}
