/*
 * Callback that receives a printer's hardware details, keyed by puid.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverHardWareInfo;

/**
 *  硬件相关信息
 */
public interface HardwareInfoListener {

    void onHardwareInfo(String puid, DriverHardWareInfo hardWareInfo);

}
