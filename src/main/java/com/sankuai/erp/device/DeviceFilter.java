/*
 * Decides whether a serial device matches, either by probing it or by comparing identifiers.
 */
package com.sankuai.erp.device;

public interface DeviceFilter {

    boolean accept(SerialDevice2 usbSerialDevice);
}
