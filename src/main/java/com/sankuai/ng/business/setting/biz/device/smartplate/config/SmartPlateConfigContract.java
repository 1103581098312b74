/*
 * Defines the MVP pair for the smart plate config page. The presenter connects, toggles and
 * refreshes the plate through the manager, and the view shows the config, the connect state and
 * loading.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.config;

import com.sankuai.ng.common.mvp.LoadingStateView;

public interface SmartPlateConfigContract {
    /**
     * showConfig and showConnectState are driven separately, so the config card and the enabled
     * state can be redrawn independently.
     */
    interface View2 extends LoadingStateView<Presenter> {
        /**
         * 展示正在连接中
         */
        void showConnecting();

        /**
         * 展示配置信息
         *
         * @param smartPlateConfig 配置信息
         */
        void showConfig(SmartPlateConfig smartPlateConfig);

        /**
         * 展示连接状态
         *
         * @param isConnected 是否连接成功
         */
        void showConnectState(boolean isConnected);

        /**
         * 隐藏剩余的弹框
         */
        void hideLoading();
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 连接智能点餐盘
         */
        void connect();

        /**
         * 连接和断开智能点餐盘
         */
        void switchConnection(boolean isEnable);

        /**
         * 展示界面
         */
        void refreshView();

        /**
         * 刷新状态
         */
        void refreshStatus();

        /**
         * Registers the presenter for connection state callbacks; without it, the view is not
         * redrawn when the connection changes.
         */
        void attach();

        /**
         * Removes the registration made by attach; call it when the page goes away.
         */
        void detach();
    }
}
