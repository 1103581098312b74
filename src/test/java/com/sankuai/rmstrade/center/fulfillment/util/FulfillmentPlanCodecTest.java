package com.sankuai.rmstrade.center.fulfillment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanGoodsTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.rmstrade.center.fulfillment.to.MakeTO;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** An order's fulfillment plans as the trade centre writes them into a text field and the server reads them back. */
public class FulfillmentPlanCodecTest {

    private static FulfillmentPlanTOs plans() {
        FulfillmentPlanGoodsTO goods = new FulfillmentPlanGoodsTO().setFulfillmentPlanGoodsId("g-1").setFulfillmentPlanId("p-1")
                .setName("Noodles").setSkuId(501L).setCount(2.5).setIsWeight(true)
                .setMakeInfo(new MakeTO().setMakeStatus(2).setStartMakeTime(1700000000000L));
        FulfillmentPlanTO plan = new FulfillmentPlanTO().setFulfillmentPlanId("p-1").setOrderId("order-9").setPlanType(1)
                .setVersion(3).setSyncVersion(1700000000123L).setFulfillmentPlanGoods(new ArrayList<>(Arrays.asList(goods)));
        return new FulfillmentPlanTOs().setFulfillmentPlanTOS(new ArrayList<>(Arrays.asList(plan)));
    }

    @Test
    public void plansWrittenAsTextAreReadBackWhole() {
        String text = FulfillmentPlanCodec.serialize(plans());
        FulfillmentPlanTOs read = FulfillmentPlanCodec.deserialize(text);

        assertEquals(plans(), read);
        FulfillmentPlanTO plan = read.getFulfillmentPlanTOS().get(0);
        assertEquals("order-9", plan.getOrderId());
        assertEquals(1700000000123L, plan.getSyncVersion());
        FulfillmentPlanGoodsTO goods = plan.getFulfillmentPlanGoods().get(0);
        assertEquals(2.5, goods.getCount(), 0);
        assertEquals(2, goods.getMakeInfo().getMakeStatus());
        assertFalse(plan.isSetTableInfo());
    }
}
