/*
 * Printer driver contract: connect reports its result through a listener, monitor and the query
 * methods give current state, and release frees the driver.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;

/**
 * 打印驱动程序
 *
 */
public interface Driver2 {

    /**
     * 初始化驱动程序
     */
    void connect(ConnectListener listener);

    /**
     * 监视驱动程序状态
     *
     * @return 打印机状态
     */
    DriverStatus monitor();

    /**
     * 释放驱动程序
     */
    void release();

    /**
     * Latest error reason; implementations here return a stored field or null.
     */
    ErrorReason queryErrorReason();

    /**
     * 获取打印机硬件信息。
     */
    DriverHardWareInfo queryDriverHardWareInfo();

    /**
     * Receives whether connect succeeded.
     */
    interface ConnectListener {
        void onConnected(boolean result);
    }
}
