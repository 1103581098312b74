package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.DriverStatus;

/**
 * Implementers must handle both onStatusInfo and the detailed status callback.
 */
public interface DetailedDriverStatusListener extends DriverStatusInfoListener {

    void onDetailedStatus(String puid, DriverStatus detailedStatus);
}
