/*
 * Chooses between cancelling a stock record and cancelling a sku from the item's stock id, then
 * reports the choice through CancelCallback.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.page.base.StockPageCallback;

public class StockCancelAction extends StockPageCallback {

    private StockVO stockVO;
    private CancelCallback callback;

    public StockCancelAction(StockVO stockVO, @NonNull CancelCallback callback) {
        this.stockVO = stockVO;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // A stock id of 0 or less is treated as having no stock record. For example, stockId 0
        // calls onCancelSku(name, skuId), and stockId 12 calls onCancelStock(12, skuId). stockVO
        // must not be null, while a null callback makes this a no-op.
        if (stockVO.getStockId() <= 0) {
            if (callback != null) {
                callback.onCancelSku(stockVO.getSkuName(), stockVO.getSkuId());
            }
        } else {
            if (callback != null) {
                callback.onCancelStock(stockVO.getStockId(), stockVO.getSkuId());
            }
        }
    }

    public interface CancelCallback {
        void onCancelStock(long stockId, long skuId);

        void onCancelSku(String skuName, long skuId);
    }
}
