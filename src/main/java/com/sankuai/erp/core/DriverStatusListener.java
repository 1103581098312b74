/*
 * Callback that receives a printer's status, keyed by its puid.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatus;

/**
 * DriverStatusListener结果回调
 *
 */
public interface DriverStatusListener {

    void onStatusChanged(String puid, DriverStatus driverStatus);

}
