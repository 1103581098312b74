/*
 * Maps the server and client device kinds to the integer codes stored in XM_USER's DEVICE_TYPE
 * column.
 */
package com.sankuai.sjst.local.server.xm.db;

/**
 * @Description :设备类型
 */
public enum DeviceType {
    /**
     * 服务端
     */
    SERVER(1),
    /**
     * 客户端
     */
    CLIENT(2);
    int type;
    public int getType() {
        return type;
    }

    DeviceType(int type) {
        this.type = type;
    }

}
