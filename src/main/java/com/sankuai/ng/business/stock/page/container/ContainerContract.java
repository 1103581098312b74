/*
 * Specializes the stock page contract for a container page. ContainerView adds calls for showing
 * or hiding content and for the empty and load-error states. ContainerPresenter adds refresh,
 * stock notification handling, a loading toggle, back press and data-change callbacks.
 */
package com.sankuai.ng.business.stock.page.container;

import com.sankuai.ng.business.stock.model.notification.ui.NotificationPrompt;
import com.sankuai.ng.business.stock.page.base.StockPageContract;

/**
 * 容器页面契约
 */
public interface ContainerContract {

    interface ContainerView extends StockPageContract.StockPageView<ContainerPresenter> {

        void showContent();

        void hideContent();

        void showEmpty();

        void showLoadError();
    }

    interface ContainerPresenter extends StockPageContract.StockPagePresenter<ContainerView> {

        /**
         * 重试
         */
        void refresh();

        /**
         * 库存通知提示
         */
        void onStockNotification(NotificationPrompt notification);

        /**
         * 设置加载 loading的状态
         *
         * @param loading 是否加载
         */
        void setLoadingVisible(boolean loading);

        void onBackPressed(); // 返回事件

        void onDataChanged();
    }

}
