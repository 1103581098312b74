/*
 * Maps each kind of connection to a numeric code and a lowercase text key, and finds a kind from
 * its key.
 */
package com.sankuai.peripheral.info;

import com.sankuai.peripheral.util.StringUtil2;

public enum ConnectType {
    //USB通讯
    USB(1, "usb"),
    //网络通讯
    NET(2, "net"),
    //串口通讯
    SERIAL(3, "serial"),

    //虚拟蓝牙通讯
    VIRTUAL_BLUETOOTH(4, "virtualbluetooth");

    private final int type;
    private final String desc;

    ConnectType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Compares the key exactly, including case, with each constant's desc: "serial" gives SERIAL
     * but "Serial" gives null. Null, empty or unknown keys also give null.
     */
    public static ConnectType getConnectType(String desc) {
        if (StringUtil2.isEmpty(desc))
            return null;
        for (ConnectType type : ConnectType.values()) {
            if (desc.equals(type.desc)) {
                return type;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "ConnectEnum{" +
                "type=" + type +
                ", desc='" + desc + '\'' +
                '}';
    }
}
