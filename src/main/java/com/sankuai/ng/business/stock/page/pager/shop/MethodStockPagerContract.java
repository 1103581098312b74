/*
 * Method stock pager contract. The presenter adds cancelling a sale by sku id, and the view also
 * receives StockCancelAction's cancel callbacks.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.stock.page.pager.base.StockSummaryContract;

public interface MethodStockPagerContract {
    interface Presenter extends StockSummaryContract.StockSummaryPresenter<View2> {
        /**
         * 取消商品售卖
         *
         * @param skuId
         */
        void cancelGoodsSale(long skuId);
    }

    interface View2 extends StockSummaryContract.StockSummaryView<Presenter>, StockCancelAction.CancelCallback {

        @Override
        void onCancelStock(long stockId, long skuId);
    }
}
