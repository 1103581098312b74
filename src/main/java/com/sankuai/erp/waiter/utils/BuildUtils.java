package com.sankuai.erp.waiter.utils;

import com.sankuai.erp.waiter.common.DeviceInfoUtil;

/**
 * Build kind checks for showing internal-only details.
 */
public final class BuildUtils {
    private BuildUtils() {
    }

    /**
     * True for debug and QA builds (the ones not shipped to stores).
     */
    public static boolean isInternalBuild() {
        return DeviceInfoUtil.isDebugOrQa();
    }
}
