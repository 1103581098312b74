package com.sankuai.peripheral.manage.constant;

/** What happened to a device: it came, it went, or its detection was forced to run again. */
public enum DeviceStatus {
    ATTACHED, DETACHED, FORCE_REFRESH
}
