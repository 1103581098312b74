package com.sankuai.sjst.rms.ls.order.service;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The order routes price an order through this service and the order calculator behind it. */
public class OrderCalculateServiceTest {

    private static OrderGoods goods(String no, long price, int count, GoodsStatusEnum status) {
        return new OrderGoods().setNo(no).setSkuId(Long.parseLong(no)).setName("dish " + no).setPrice(price)
                .setActualPrice(price).setCount(count).setSpuCount(1).setStatus(status.getType())
                .setType(GoodsTypeEnum.NORMAL.getType());
    }

    private static Order order() {
        return new Order().setOrderId("o-1").setPoiId(1001).setBase(new OrderBase().setPoiId(1001))
                .setGoods(new ArrayList<>(Arrays.asList(goods("1", 1200, 2, GoodsStatusEnum.ORDER),
                        goods("2", 800, 1, GoodsStatusEnum.ORDER), goods("3", 500, 1, GoodsStatusEnum.CANCEL))));
    }

    @Test
    public void ordersAmountIsItsOrderedGoodsWithoutTheCancelledOnes() {
        Order order = new OrderCalculateService().calculateAmountWithNoReduce(order());

        assertEquals(3200, order.getBase().getAmount());
        assertEquals(3200, order.getBase().getReceivable());
        assertEquals(2400, order.getGoods().get(0).getTotalPrice());
    }
}
