/*
 * Defines the MVP pair for the plate picker dialog. The view holds a SmartPlateStatus that the
 * presenter both reads and writes, and it lists the candidate plates. The presenter lists the
 * devices, reports the current config and starts a connection.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dialog;

import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface ISmartPlateDialogContract {
    /**
     * 智盘连接状态
     */
    enum SmartPlateStatus {
        /**
         * 初始状态
         */
        NORMAL,
        /**
         * 正在连接
         */
        CONNECTING,
        /**
         * 连接成功
         */
        SUCCESS,
        /**
         * 连接失败
         */
        FAILURE,
        /**
         * 重试
         */
        RETRY
    }

    /**
     * getStatus lets the presenter decide whether an incoming connect result should change the
     * view, so the view must keep the status it was last given.
     */
    interface View2 extends LoadingStateView<Presenter> {

        /**
         * 设置连接状态
         *
         * @param status 状态
         */
        void setStatus(SmartPlateStatus status);

        /**
         * 获取连接状态
         *
         * @return 获取状态
         */
        SmartPlateStatus getStatus();

        /**
         * 展示所有备选智盘列表
         *
         * @param devices 设备
         */
        void showDevices(List<SmartPlateConfig> devices);
    }

    /**
     * connectDevice returns false both when nothing is chosen and when the chosen plate is already
     * connected, so false does not mean that a connect failed.
     */
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        /**
         * Registers for connection results; connect outcomes reach the view only while this
         * presenter is attached.
         */
        void attach();

        /**
         * Undoes attach, after which state callbacks no longer reach this presenter.
         */
        void detach();

        /**
         * 刷新智盘列表
         */
        void refreshDevices();

        /**
         * 获取当前设备配置信息
         *
         * @return 配置信息
         */
        SmartPlateConfig getCurrentConfig();

        /**
         * 连接智盘
         *
         * @param config 配置信息
         * @return 是否开始连接
         */
        boolean connectDevice(SmartPlateConfig config);

    }
}
