/*
 * Kinds of HID input device, plus a DEFAULT constant.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public enum HidDeviceType {
    MAGSTRIPE_READER,
    WHITE_BOX,
    SCAN_GUN,
    ID_READER,
    IC_READER,
    DEFAULT
}
