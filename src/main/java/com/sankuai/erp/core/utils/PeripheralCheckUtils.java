/*
 * Supplies a peripheral DeviceChecker; getPeripheralChecker returns null, so callers receive no
 * checker.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.peripheral.manage.check.DeviceChecker;

public class PeripheralCheckUtils {

    /**
     * 外设检查器，始终返回null
     */
    public static DeviceChecker getPeripheralChecker() {
        return null;
    }

}
