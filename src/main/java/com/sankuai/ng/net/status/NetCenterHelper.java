package com.sankuai.ng.net.status;

import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络中心：保存最近一次云端和主收银的连接状态（NetWorkCheck 的检查结果），通知观察者，打开网络检查页
 */
public final class NetCenterHelper {

    private static final List<NetStateObserver> observers = new CopyOnWriteArrayList<>();

    private static volatile CloudConnectStatus cloudConnectStatus;
    private static volatile LSConnectStatus lsConnectStatus;

    private NetCenterHelper() {
    }

    public static void addObserver(NetStateObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void removeObserver(NetStateObserver observer) {
        observers.remove(observer);
    }

    /** 未检查过时为 OK */
    public static NetNotifyStatus getNetNotifyStatus() {
        return NetNotifyStatus.from(cloudConnectStatus, lsConnectStatus);
    }

    public static void openNetCenter() {
        NetCenterComponent.getInstance().getNetCenterUIAdapter().openNetCenter();
    }

    static void updateCloudStatus(CloudConnectStatus status) {
        update(status, lsConnectStatus);
    }

    static void updateLSStatus(LSConnectStatus status) {
        update(cloudConnectStatus, status);
    }

    private static synchronized void update(CloudConnectStatus cloud, LSConnectStatus ls) {
        NetStatusChange change = new NetStatusChange(cloud, ls, cloudConnectStatus, lsConnectStatus);
        cloudConnectStatus = cloud;
        lsConnectStatus = ls;
        // A recovered network lets the notify popup show again after a manual close.
        if (change.getNetNotifyStatus() == NetNotifyStatus.OK) {
            NetHelper.setManualCloseNotifyPopupwindow(false);
        }
        for (NetStateObserver observer : observers) {
            observer.onNetStatusChanged(change);
        }
    }
}
