/*
 * Lists the kinds of device, each with a power-of-two code, so that several kinds can be packed
 * into one int bit mask. getByType maps a single code back to its constant. The static predicates
 * compare a constant that may be null using ==, so a null argument gives false. getDeviceTypes
 * splits a mask into its set bits, getAllDeviceTypeValues adds every code into one full mask, and
 * getAllDeviceTypes builds the set of codes once and caches it.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Sets;

import java.util.Set;

import lombok.Getter;

/**
 * 设备类型枚举
 */
@Getter
public enum DeviceType {

    MASTER_POS(1, "主POS"),
    SLAVE_POS(2, "副POS"),
    WAITER_APP(4, "服务员app"),
    DIAN_CAI_BAO(8, "点菜宝"),
    KDS(16, "KDS"),
    PAD(32, "PAD"),
    QUEUE(64, "排队"),
    KDS_TV(128, "KDS-TV");

    private final int type;
    private final String description;

    /**
     * Filled on the first getAllDeviceTypes call and reused after that.
     */
    private static Set<Integer> allDeviceTypes = null;

    DeviceType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * 根据设备类型编码获取设备类型
     */
    public static DeviceType getByType(Integer code) {
        if (code == null) {
            return null;
        }
        DeviceType[] deviceTypes = DeviceType.values();
        for (DeviceType deviceType : deviceTypes) {
            // code is unboxed for this comparison, which is why the null check above must come
            // first.
            if (deviceType.type == code) {
                return deviceType;
            }
        }
        return null;
    }

    public boolean isPos() {
        return this == MASTER_POS || this == SLAVE_POS;
    }

    public boolean isMasterPos() {
        return this == MASTER_POS;
    }

    public static boolean isMasterPos(DeviceType deviceType) {
        return MASTER_POS == deviceType;
    }

    public static boolean isWaiter(DeviceType deviceType) {
        return WAITER_APP == deviceType;
    }

    public static boolean isKds(DeviceType deviceType) {
        return KDS == deviceType;
    }

    public static boolean isQueue(DeviceType deviceType) {
        return QUEUE == deviceType;
    }


    public static boolean isPos(DeviceType deviceType) {
        return isMasterPos(deviceType) || isSlavePos(deviceType);
    }

    public static boolean isPad(DeviceType deviceType) {
        return PAD == deviceType;
    }

    public static boolean isDcb(DeviceType deviceType) {
        return DIAN_CAI_BAO == deviceType;
    }

    public static boolean isSlavePos(DeviceType deviceType) {
        return SLAVE_POS == deviceType;
    }

    /**
     * Returns each set bit of the mask as its own code, in a new concurrent set; zero or negative
     * masks give an empty set.
     */
    public static Set<Integer> getDeviceTypes(int deviceTypeCode) {
        Set<Integer> deviceTypes = Sets.newConcurrentHashSet();
        if (deviceTypeCode <= 0) {
            return deviceTypes;
        }
        int firstDeviceType = 1;
        if (firstDeviceType == (deviceTypeCode & firstDeviceType)) {
            deviceTypes.add(firstDeviceType);
        }
        int i = 0;
        int current = firstDeviceType << 1;

        // current walks 2, 4, 8, … until it passes the mask: for 21 (16+4+1), 1 is added above, 2
        // is skipped, 4 is added, 8 is skipped, 16 is added, and 32 ends the loop, giving {1, 4,
        // 16}.
        while(current <= deviceTypeCode) {
            if (current == (deviceTypeCode & current)) {
                deviceTypes.add(current);
            }
            current = (firstDeviceType << 1) << ++i;
        }
        return deviceTypes;
    }

    /**
     * 获取所有支持的设备类型
     * @return 所有支持的设备类型
     */
    public static synchronized Set<Integer> getAllDeviceTypes() {
        if (allDeviceTypes == null) {
            allDeviceTypes = Sets.newConcurrentHashSet();
            for (DeviceType deviceType : DeviceType.values()) {
                allDeviceTypes.add(deviceType.getType());
            }
        }
        return allDeviceTypes;
    }

    /**
     * The codes are distinct powers of two, so this sum equals their bitwise OR: 1+2+4+…+128 =
     * 255, a mask with every device bit set.
     */
    public static Integer getAllDeviceTypeValues() {
        DeviceType[] deviceTypes = DeviceType.values();
        int sum = 0;
        for (DeviceType deviceType : deviceTypes) {
            sum += deviceType.getType();
        }
        return sum;
    }

}
