/*
 * Enumerates device binding states, ties each one to an int code, and maps raw codes back to
 * constants.
 */
package com.sankuai.ng.config.sdk.payState;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * <p>
 * 绑定设备的状态
 *
 * 
 */
public enum DeviceBindStatusType implements TypeCode {
    /*
     * 未知状态
     */
    UNKNOWN(-1),
    /**
     * 未绑定
     */
    UN_BIND(0),
    /**
     * 正常绑定
     */
    NORMAL_BIND(1),
    /**
     * 接单时设备被删除
     */
    REMOVE_BIND_ON_RECEIVE_ORDERS(2),
    /**
     * 变更绑定设备
     */
    CHANGE_BIND(3);

    private int type;

    @Override
    public int getType() {
        return this.type;
    }

    DeviceBindStatusType(int type) {
        this.type = type;
    }

    /**
     * This is the static counterpart to getType(). Codes 0 to 3 map to their constants, and
     * anything else, such as -1 or 7, falls to UNKNOWN, so getType(UNKNOWN.getType()) still
     * returns UNKNOWN.
     */
    public static DeviceBindStatusType getType(int i) {
        switch (i) {
            case 0:
                return UN_BIND;
            case 1:
                return NORMAL_BIND;
            case 2:
                return REMOVE_BIND_ON_RECEIVE_ORDERS;
            case 3:
                return CHANGE_BIND;
            default:
                return UNKNOWN;
        }
    }
}
