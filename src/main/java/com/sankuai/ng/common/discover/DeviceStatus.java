/*
 * States carried in a DeviceInfo; a LOST packet removes that device from the finder's list.
 */
package com.sankuai.ng.common.discover;

public enum DeviceStatus {
    FOUND,
    LOST;
}
