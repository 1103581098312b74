/*
 * User identity types keyed by int code; RMS_VIP carries code 1.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

/**
 * 用户身份标识
 */

public enum UserIdentifyType {

    RMS_VIP(1)
    ;

    private int type;

    UserIdentifyType(int type) {
        this.type = type;
    }

    /**
     * Scans values() and returns true only when some constant's code equals the given int.
     */
    public static boolean validType(int identifyType) {
        UserIdentifyType[] types = values();
        for (UserIdentifyType value : types) {
            if (value.getType() == identifyType) {
                return true;
            }
        }
        return false;
    }

    public int getType() {
        return type;
    }
}
