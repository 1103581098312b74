package com.sankuai.peripheral.manage.constant;

/**
 * How a checker finds its device: ACTIVE checkers write a probe and read the answer, PASSIVE ones
 * only listen to what the device sends. The offset is added to a checker's priority when it is
 * registered, so active probes run before passive listening.
 */
public enum CheckMode {
    ACTIVE(0), PASSIVE(100);

    public final int priorityOffset;

    CheckMode(int priorityOffset) {
        this.priorityOffset = priorityOffset;
    }
}
