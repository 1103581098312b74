/*
 * Placeholder checker that never recognises a device. Its fixed uniqueId lets other code spot it
 * through isLastInner.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DetectResult;

public class LastInnerChecker extends DeviceChecker {

    private static final String NAME = "com.sankuai.peripheral.manage.check.LastInnerChecker";

    public LastInnerChecker() {
        // Uses the default priority of 40 from the single-argument constructor.
        super(NAME);
    }

    public static boolean isLastInner(DeviceChecker checker) {
        return checker != null && NAME.equals(checker.getUniqueId());
    }

    @Override
    protected DetectResult performCheck(Device device) throws CnxException {
        // Always returns null, so in DeviceCheckManager this checker never ends a pass.
        return null;
    }
}
