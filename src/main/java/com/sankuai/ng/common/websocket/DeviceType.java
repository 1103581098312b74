/*
 * Device kinds with their numeric codes; DefaultSocketConfig sends MASTER_POS's or SLAVE_POS's
 * code as the deviceType URL parameter.
 */
package com.sankuai.ng.common.websocket;

public enum DeviceType {
    /**
     * 设备类型
     */
    MASTER_POS(0x1, "主pos"),
    SLAVE_POS(0x2, "副pos"),
    MASTER_POS_AND_WAITER(0x3, "主pos+服务员"),
    WAITER(0x4, "服务员"),
    POS_AND_WAITER(0x7, "主pos+副pos+服务员"),
    KDS(0x10, "KDS"),
    ;

    int code;
    String desc;

    DeviceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

}
