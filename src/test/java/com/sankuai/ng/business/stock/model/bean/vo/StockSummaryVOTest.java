package com.sankuai.ng.business.stock.model.bean.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;

import org.junit.Test;

/**
 * Copying a stock summary the way the Waimai stock edit page does.
 */
public class StockSummaryVOTest {

    @Test
    public void copyKeepsStopSaleTodayStockType() {
        // Fault: the copy constructor dropped stockType, so the copy fell back to NONE.
        WaimaiStockSummaryVO src = new WaimaiStockSummaryVO();
        src.setName("Noodles");
        src.setStockType(GoodsStockTypeEnum.STOP_SALE_TODAY);

        WaimaiStockSummaryVO copy = new WaimaiStockSummaryVO(src);

        assertEquals(GoodsStockTypeEnum.STOP_SALE_TODAY, copy.getStockType());
        assertTrue(copy.isStopSaleToday());
        assertEquals(src, copy);
    }
}
