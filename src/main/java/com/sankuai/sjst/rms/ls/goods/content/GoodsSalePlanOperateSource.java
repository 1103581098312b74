/*
 * Identifies which client performed a sale-plan operation, by code 1 to 4, resolving it either
 * from a stored code or from a device type.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

public enum GoodsSalePlanOperateSource {

    POS(1),KDS(2),SCM(3),WAITER_APP(4);

    private int code;

    GoodsSalePlanOperateSource(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns null for a null or unmatched code; the comparison unboxes the Integer and checks it
     * against the int code.
     */
    public static GoodsSalePlanOperateSource valueOf(Integer code) {
        if (code != null) {
            for (GoodsSalePlanOperateSource source : GoodsSalePlanOperateSource.values()) {
                if (source.getCode() == code) {
                    return source;
                }
            }
        }
        return null;
    }


    /**
     * Master and slave POS both map to POS; null and any other device type give null, and no
     * device type ever yields SCM.
     */
    public static GoodsSalePlanOperateSource fromDeviceType(DeviceType deviceType) {
        if (deviceType == null) {
            return null;
        }
        if (deviceType.getType() == DeviceType.MASTER_POS.getType() || deviceType.getType() == DeviceType.SLAVE_POS.getType()) {
            return POS;
        }
        if (deviceType.getType() == DeviceType.KDS.getType()) {
            return KDS;
        }
        if (deviceType.getType() == DeviceType.WAITER_APP.getType()) {
            return WAITER_APP;
        }
        return null;
    }

}
