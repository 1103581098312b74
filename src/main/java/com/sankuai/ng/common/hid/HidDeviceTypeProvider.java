/*
 * Lets an object report which HidDeviceType it corresponds to.
 */
package com.sankuai.ng.common.hid;

public interface HidDeviceTypeProvider {
    HidDeviceType getDeviceType();
}
