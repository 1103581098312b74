/*
 * Handle for a stock panel that can be shown and given a callback reporting readiness and
 * dismissal.
 */
package com.sankuai.ng.business.stock.common.interfaces;

public interface IStockPanelView {

    void show();

    void setCallback(StockPanelCallback callback);

    interface StockPanelCallback {
        void onReady();

        void onDismiss();
    }

}
