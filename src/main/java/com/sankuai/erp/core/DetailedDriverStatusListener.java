/*
 * Combines the plain status and status-info listener contracts; plain status changes go to
 * onDetailedStatus, so implementers handle both there.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatus;

public interface DetailedDriverStatusListener extends DriverStatusListener, DriverStatusInfoListener {

    void onDetailedStatus(String puid, DriverStatus detailedStatus);

    /**
     * 注册为普通状态监听时，状态变化按详细状态转发
     */
    @Override
    default void onStatusChanged(String puid, DriverStatus driverStatus) {
        onDetailedStatus(puid, driverStatus);
    }
}
