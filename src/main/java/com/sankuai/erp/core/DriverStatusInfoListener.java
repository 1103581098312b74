/*
 * Callback that receives printer status information objects.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatusInfo;

/**
 * 打印机状态信息监听器
 */
public interface DriverStatusInfoListener {

    void onStatusInfo(DriverStatusInfo statusInfo);

}
