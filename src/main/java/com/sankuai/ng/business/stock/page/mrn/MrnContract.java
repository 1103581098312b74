/*
 * Declares the MRN stock page pair: the presenter is told when the page is entered or left, and
 * the view shows or hides a notification or shows refreshing.
 */
package com.sankuai.ng.business.stock.page.mrn;

import com.sankuai.ng.business.stock.model.notification.ui.NotificationPrompt;
import com.sankuai.ng.business.stock.page.base.StockPageContract;

/**
 * 库存mrn合约
 */
public interface MrnContract {

    interface View2 extends StockPageContract.StockPagePresenter<Presenter> {

        void hideNotification();

        void showNotification(NotificationPrompt prompt);

        void showRefreshing();
    }

    interface Presenter extends StockPageContract.StockPageView<View2> {

        void enterPage();

        void exitPage();
    }
}
