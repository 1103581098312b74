/*
 * Enumerates device kinds, each with a distinct power-of-two type value, so several kinds can be
 * packed into one int bitmask. Static helpers compare a DeviceType against single constants, which
 * yields false for null. Other helpers split a bitmask back into its set bits, or collect or sum
 * every constant's value.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

import com.google.common.collect.Sets;

import java.util.Set;

public enum DeviceType {

    /**
     * type含义 bit 1:主pos 2:从pos 3:服务员app 4:点菜宝 5:KDS
     */

    MASTER_POS(1, "主POS"),

    SLAVE_POS(2, "副POS"),

    WAITER_APP(4, "服务员app"),

    DIAN_CAI_BAO(8, "点菜宝"),

    KDS(16, "KDS"),

    PAD(32, "PAD"),

    QUEUE(64, "排队"),

    KDS_TV(128, "KDS-TV"),;

    /**
     * Single-bit value; combined values are sums of these bits, not constants.
     */
    private final int type;

    private final String description;

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    DeviceType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    /**
     * Linear scan that unboxes the Integer for comparison; null or any value that is not exactly
     * one constant's bit (for example 3) returns null.
     */
    public static DeviceType getByType(Integer type) {
        if (null == type) {
            return null;
        }
        for (DeviceType dataType : values()) {
            if (dataType.type == type) {
                return dataType;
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

    /**
     * 判断设备是否是服务员App
     *
     * @param deviceType
     * @return
     */
    public static boolean isWaiter(DeviceType deviceType) {
        return WAITER_APP == deviceType;
    }

    /**
     * 判断设备是否是KDS
     *
     * @param deviceType
     * @return
     */
    public static boolean isKds(DeviceType deviceType) {
        return KDS == deviceType;
    }

    /**
     * 判断设备是否是KDS-TV
     *
     * @param deviceType
     * @return
     */
    public static boolean isKdsTV(DeviceType deviceType) {
        return KDS_TV == deviceType;
    }

    /**
     * 判断设备是否是排队
     *
     * @param deviceType
     * @return
     */
    public static boolean isQueue(DeviceType deviceType) {
        return QUEUE == deviceType;
    }

    /**
     * 判断设备是否是POS
     *
     * @param deviceType
     * @return
     */
    public static boolean isPos(DeviceType deviceType) {
        // Composed from the two single-constant checks, so it matches the instance method isPos.
        return isMasterPos(deviceType) || isSlavePos(deviceType);
    }

    /**
     * 判断设备是否是PAD
     *
     * @param deviceType
     * @return
     */
    public static boolean isPad(DeviceType deviceType) {
        return PAD == deviceType;
    }

    /**
     * 判断设备是否是点菜宝
     *
     * @param deviceType
     * @return
     */
    public static boolean isDcb(DeviceType deviceType) {
        return DIAN_CAI_BAO == deviceType;
    }

    /**
     * 判断设备是否是副POS
     *
     * @param deviceType
     * @return
     */
    public static boolean isSlavePos(DeviceType deviceType) {
        return SLAVE_POS == deviceType;
    }

    /**
     * 将按位组合的设备类型拆分为各个设备类型值
     *
     * @param type
     * @return
     */
    public static Set<Integer> getDeviceTypes(int type) {
        // Concurrent set from Guava; zero or negative input returns it empty.
        Set<Integer> set = Sets.newConcurrentHashSet();
        if (type <= 0) {
            return set;
        }
        // 判断是否存在第一位
        if (1 == (type & 1)) {
            set.add(1);
        }
        // 循环操作后面位数
        for (int i = 0;; i++) {
            // Doubles each pass: 2, 4, 8 and so on. For type 21 (16+4+1), 2 is absent, 4 is added,
            // 8 is absent, 16 is added, and 32 > 21 ends the loop, giving {1, 4, 16}.
            int bit = 2 << i;
            if (bit > type) {
                break;
            }
            if (bit == (type & bit)) {
                set.add(bit);
            }
        }
        return set;
    }

    /**
     * Cached once built, and the same instance is returned to every caller.
     */
    private static Set<Integer> allDeviceTypes;

    /**
     * Synchronized on the class, so concurrent first calls build the set only once.
     */
    public static synchronized Set<Integer> getAllDeviceTypes() {
        if (allDeviceTypes == null) {
            allDeviceTypes = Sets.newConcurrentHashSet();
            for (DeviceType value : DeviceType.values()) {
                allDeviceTypes.add(value.getType());
            }
        }
        return allDeviceTypes;
    }

    /**
     * Because every value is a distinct power of two, the sum (1+2+...+128 = 255) equals the mask
     * with every device bit set.
     */
    public static Integer getAllDeviceTypeValues() {
        int deviceTypeValues = 0;
        for (DeviceType value : DeviceType.values()) {
            deviceTypeValues += value.getType();
        }
        return deviceTypeValues;
    }

}
