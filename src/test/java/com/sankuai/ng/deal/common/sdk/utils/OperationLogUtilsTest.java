package com.sankuai.ng.deal.common.sdk.utils;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogRecord;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Operation-log records OperationLogUtils builds for the order screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationLogUtilsTest {

    // A price change in the pick dialog was logged against the dish's UUID instead of the order id it was given.
    @Test
    public void modifyPriceLogNamesTheOrder() {
        Goods dish = new Goods();
        dish.setUUID("g-1");
        dish.setName("Noodles");
        dish.setCount(1);
        dish.setPrice(1200);

        OperationLogRecord record = OperationLogUtils.buildModifyPriceLog(dish, "order-1");

        assertEquals("order-1", record.getData().getSubOrderId());
    }
}
