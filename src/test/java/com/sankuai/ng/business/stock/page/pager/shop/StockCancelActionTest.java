package com.sankuai.ng.business.stock.page.pager.shop;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancelling a stock row: a row with a stock id cancels that stock, a row without one cancels by sku.
 */
public class StockCancelActionTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void rowWithStockIdCancelsTheStockAndRowWithoutCancelsTheSku() {
        // Fault: the stock-id check was inverted, so the two callbacks were swapped.
        new StockCancelAction(row(5), recorder()).execute();
        new StockCancelAction(row(0), recorder()).execute();
        assertEquals("[stock 5/7, sku x/7]", calls.toString());
    }

    private StockVO row(long stockId) {
        StockVO vo = new StockVO();
        vo.setStockId(stockId);
        vo.setSkuId(7);
        vo.setSkuName("x");
        return vo;
    }

    private StockCancelAction.CancelCallback recorder() {
        return new StockCancelAction.CancelCallback() {
            @Override
            public void onCancelStock(long stockId, long skuId) {
                calls.add("stock " + stockId + "/" + skuId);
            }

            @Override
            public void onCancelSku(String skuName, long skuId) {
                calls.add("sku " + skuName + "/" + skuId);
            }
        };
    }
}
