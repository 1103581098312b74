/*
 * Defines the MVP contract for the waiter launcher: the view takes an order count and refreshes
 * its entry icons, and the presenter builds the entry list, fetches the count and drives icon
 * refreshes.
 */
package com.sankuai.ng.component.home.waiter.activity;

import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.component.home.waiter.config.WaiterLauncherItemEnum;

import java.util.List;

interface WaiterLauncherContract {
    interface View extends MvpView<WaiterLauncherContract.Presenter> {
        /**
         * 设置订单数量
         */
        void setOrderNum(Integer orderNum);

        /**
         * 刷新入口图标
         */
        void refreshIcons();
    }

    /**
     * The presenter supplies the item list and pushes updates back through the View methods.
     */
    interface Presenter extends IPresenter<WaiterLauncherContract.View> {
        /**
         * 获取可显示的模块
         */
        List<WaiterLauncherItemEnum> getLauncherItems();

        /**
         * 拉取订单总数
         */
        void fetchOrderCount();

        /**
         * 刷新入口图标，叫号服务包状态未知时先获取状态
         */
        void refreshLauncherIcons();
    }
}
