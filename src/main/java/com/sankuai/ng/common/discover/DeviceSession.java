/*
 * Holds a settable device description for one session that can be closed.
 */
package com.sankuai.ng.common.discover;

public interface DeviceSession {

    DeviceInfo getDevice();

    void setDevice(DeviceInfo device);

    void close();
}
