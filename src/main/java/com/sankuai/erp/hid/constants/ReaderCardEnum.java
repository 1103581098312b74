/*
 * Catalogue of card, magstripe and ID readers, each tied to a puid string, a port flag and a
 * device type. getReaderEnum matches a puid exactly against the catalogue, and
 * getUsbSerialReaderEnum further keeps only entries whose flag carries the COM bit. Most puids
 * take the form /number/number, while two use a name instead.
 */
package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * 在读卡时的枚举类;
 * 指的是会使用到IC/ID卡读卡程序 或者发卡程序的时候会用到的几个枚举类;
 */
@KeepThis
public enum ReaderCardEnum {

    DHMF800("达华-MF800", ReaderFlags.PortFlags.comFlag, HIDeviceType.IC_READER),
    MTDPIC1("/4292/20512", ReaderFlags.PortFlags.usbFlag, HIDeviceType.IC_READER),
    URFR330("/4292/33485", ReaderFlags.PortFlags.usbFlag, HIDeviceType.IC_READER),
    MH_R6_U040N("/1155/19799", ReaderFlags.PortFlags.usbFlag, HIDeviceType.IC_READER),
    /**
     * 明华 RF-EYE-U010-MEM, offered on Windows only; its name-style puid matches no USB device.
     */
    EYE_U010("明华-EYE-U010", ReaderFlags.PortFlags.usbFlag, HIDeviceType.IC_READER),

    /**
     * 磁条卡的相关设备
     */
    MAGSTRIPE_READER("/1534/4112", ReaderFlags.PortFlags.usbFlag, HIDeviceType.MAGSTRIPE_READER),
    XUNDIAN_MAG_402("/1790/4113", ReaderFlags.PortFlags.usbFlag, HIDeviceType.MAGSTRIPE_READER),
    XUNDIAN_MAG_702("/1790/4114", ReaderFlags.PortFlags.usbFlag, HIDeviceType.MAGSTRIPE_READER),

    IDREADER("/2303/9", ReaderFlags.PortFlags.usbFlag, HIDeviceType.ID_READER),
    CHENMING_CMD101U("/5050/24", ReaderFlags.PortFlags.usbFlag, HIDeviceType.ID_READER),
    // 讯点
    XUNDIAN_MT_ID2("/10239/2046", ReaderFlags.PortFlags.usbFlag, HIDeviceType.ID_READER);


    /**
     * Matched with String.equals, so a lookup key must agree character for character, separators
     * included.
     */
    private final String puid;
    private final int flag;
    private final HIDeviceType hidType;

    ReaderCardEnum(String puid, int flag, HIDeviceType hidType) {
        this.puid = puid;
        this.flag = flag;
        this.hidType = hidType;
    }

    public String getPuid() {
        return puid;
    }

    public HIDeviceType getHidType() {
        return hidType;
    }

    // puid 固定不变, 此方法不做任何事
    public void setPuid(String puid) {
    }

    public int getFlag() {
        return this.flag;
    }

    public boolean isSame(String puid) {
        return this.puid.equals(puid);
    }

    /**
     * Masks the COM bit. Only DHMF800 carries comFlag (2), so it is the one entry that returns
     * true; usbFlag (1) & 2 gives 0.
     */
    public boolean isCOMType() {
        return (this.flag & ReaderFlags.PortFlags.comFlag) == ReaderFlags.PortFlags.comFlag;
    }

    /**
     * 根据puid获取一个设备的描述;
     */
    public static ReaderCardEnum getReaderEnum(String puid) {
        // Returns the first entry whose puid equals the argument, or null. A null argument reaches
        // isSame, where equals(null) is false for every entry, so the result is null.
        for (ReaderCardEnum readerCardEnum : ReaderCardEnum.values()) {
            if (readerCardEnum.isSame(puid)) {
                return readerCardEnum;
            }
        }
        return null;
    }

    /**
     * Combines lookup with the COM check. For example, "/4292/20512" resolves to MTDPIC1 but is
     * USB, so null comes back, while the DHMF800 name returns that entry.
     */
    public static ReaderCardEnum getUsbSerialReaderEnum(String puid) {
        if (puid == null) {
            return null;
        }
        final ReaderCardEnum readerCardEnum = ReaderCardEnum.getReaderEnum(puid);
        if (readerCardEnum != null && readerCardEnum.isCOMType()) {
            return readerCardEnum;
        }
        return null;
    }
}
