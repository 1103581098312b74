/*
 * A DeviceChecker whose check step returns null for every device without touching any hardware.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.check.DeviceChecker;

public class NullDeviceChecker extends DeviceChecker {

    public NullDeviceChecker(String tag, int checkTimes) {
        super(tag, checkTimes);
    }

    public NullDeviceChecker(String tag) {
        super(tag);
    }

    @Override
    protected DetectResult performCheck(Device device) throws CnxException {
        return null;
    }

    /**
     * Locks the given exclusive; an AbstractConnection opened with a locked exclusive skips the
     * wait for device checks.
     */
    public void releaseExclusive(Exclusive exclusive) {
        exclusive.lock();
    }
}
