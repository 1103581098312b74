package com.sankuai.ng.account.slavelogin;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * MVP contract for logging in as a slave cashier. The presenter finds and connects to a master
 * cashier, and the view shows the device list, connection errors and the staff-account result.
 */
public interface SlaveLoginContract {

    interface SlaveLoginPresenter extends Presenter<SlaveLoginView> {

        /**
         * 开始获取局域网内的设备列表
         */
        void startDiscovery();

        /**
         * 连接主收银信息
         *
         * @param deviceInfo 连接主收银的信息
         */
        void connectToMaster(DeviceInfo deviceInfo);

        /**
         * 通过ip连接主收银
         *
         * @param ip 主收银的ip地址
         */
        void connectByIp(String ip);

        /**
         * 刷新设备列表
         */
        void refreshDeviceList();
    }

    /**
     * The view also supplies showLoading, dismissLoading and showToast from LoadingView. The
     * presenter pairs every showLoading with a dismissLoading on each result path.
     */
    interface SlaveLoginView extends LoadingView<SlaveLoginPresenter> {

        /**
         * 展示设备列表
         *
         * @param deviceList 设备信息
         */
        void showDeviceList(List<DeviceInfo> deviceList);

        /**
         * 解析展示主收银失败
         *
         * @param errorMessage 错误提示
         */
        void showErrorMessage(String errorMessage);

        /**
         * 显示没有员工账号
         */
        void showNoStaffAccount();

        /**
         * 显示员工账号
         */
        void showStaffAccountList();

        /**
         * 显示主收银的门店与分店门店不一致
         */
        void showPoiCheckError();
    }

}
