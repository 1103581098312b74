/*
 * Serial-port settings for the supported smart plate devices. Each constant pairs a display puid
 * with a model, baud rate, data bits, parity, stop bits and a port flag. getSmartPlateEnum
 * resolves a puid to its settings and returns null when nothing matches. All four constants are
 * COM devices.
 */
package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.util.StringUtils2;

public enum SmartPlateEnum {

    // COM

    HAO_SHUN("浩顺RP9113", "RP9113", 19200, 8, 2, 1,
            ReaderFlags.PortFlags.comFlag),

    LING_RUI("灵瑞601A", "601A", 115200, 8, 0, 1,
            ReaderFlags.PortFlags.comFlag),

    LAN_KAI("蓝凯LK4103", "LK4103", 19200, 8, 0, 1,
            ReaderFlags.PortFlags.comFlag),

    SIN_LAN("新蓝HY-CN30", "HY-CN30", 38400, 8, 0, 1,
            ReaderFlags.PortFlags.comFlag);


    private final String puid;

    private SmartPlateEnum(String puid, String model, int rate, int dataBit, int parity,
                           int stopBit, int flag) {
        this.puid = puid;
        this.model = model;
        this.rate = rate;
        this.dataBit = dataBit;
        this.parity = parity;
        this.stopBit = stopBit;
        this.flag = flag;
    }

    /**
     * Linear scan that returns the first matching constant, comparing through
     * StringUtils2.contentEquals rather than isSame.
     */
    public static SmartPlateEnum getSmartPlateEnum(final String puid) {
        for (final SmartPlateEnum smartPlateEnum : SmartPlateEnum.values()) {
            if (StringUtils2.contentEquals(smartPlateEnum.getPuid(), puid)) {
                return smartPlateEnum;
            }
        }
        return null;
    }

    public String getPuid() {
        return puid;
    }

    public String getModel() {
        return model;
    }

    public int getRate() {
        return rate;
    }

    public int getDataBit() {
        return dataBit;
    }

    public int getParity() {
        return parity;
    }

    public int getStopBit() {
        return stopBit;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * True for every current constant, since each one is built with comFlag.
     */
    public boolean isCOMType() {
        return (this.flag & ReaderFlags.PortFlags.comFlag) == ReaderFlags.PortFlags.comFlag;
    }

    /**
     * Plain equals match; a null argument gives false.
     */
    public boolean isSame(String puid) {
        return this.puid.equals(puid);
    }

    /**
     * Declared after the methods; the constructor assigns each field exactly once, as final
     * requires.
     */
    private final String model;
    private final int rate;
    private final int dataBit;
    private final int parity;
    private final int stopBit;

    private final int flag;
}
