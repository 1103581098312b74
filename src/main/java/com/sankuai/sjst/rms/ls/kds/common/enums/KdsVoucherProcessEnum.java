/*
 * Links each KDS work mode to its voucher type and a processing priority, from 5 for not-start up
 * to 40 for call, and answers which work modes rank before or between given modes. The two range
 * methods first resolve their int mode arguments through getByMode. They then scan values() in
 * declaration order, which is also ascending priority, so their result lists come out sorted by
 * priority. Both lookups return null when no entry matches.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * kds工作模式以及单据处理优先级
 *
 **/
@Getter
public enum KdsVoucherProcessEnum {

    /**
     * 待开始
     */
    PROCESS_NOT_START(KdsWorkModeEnum.NOT_START, 5, VoucherTypeEnum.NOT_START, "待开始"),

    /**
     * 配菜
     */
    PROCESS_SIDE(KdsWorkModeEnum.SIDE, 10, VoucherTypeEnum.SIDE, "配菜"),

    /**
     * 制作
     */
    PROCESS_COOK(KdsWorkModeEnum.COOK, 20, VoucherTypeEnum.COOK, "制作"),

    /**
     * 传菜
     */
    PROCESS_LINED(KdsWorkModeEnum.LINED, 30, VoucherTypeEnum.LINED, "传菜"),

    /**
     * 叫号
     */
    PROCESS_CALL(KdsWorkModeEnum.CALL, 40, VoucherTypeEnum.CALL, "叫号");

    KdsVoucherProcessEnum(KdsWorkModeEnum mode, int priority, VoucherTypeEnum voucherType, String desc) {
        this.mode = mode;
        this.priority = priority;
        this.voucherType = voucherType;
        this.desc = desc;
    }

    private KdsWorkModeEnum mode;
    /**
     * Smaller value sorts first. Every entry has a different priority, so the strict comparisons
     * below only treat an entry as equal to itself.
     */
    private int priority;
    private VoucherTypeEnum voucherType;
    private String desc;

    /**
     * 获取一定优先级范围内的工作模式
     * 不包含上下限
     *
     * @param mode1 工作模式1
     * @param mode2 工作模式2
     * @return 具体工作模式
     */
    public static List<Integer> getWorkModesWithIntervalPriority(int mode1, int mode2) {

        // Both arguments must be known mode codes, because the priority fields of the looked-up
        // entries are read right after.
        KdsVoucherProcessEnum voucherProcessEnum1 = getByMode(mode1);
        KdsVoucherProcessEnum voucherProcessEnum2 = getByMode(mode2);

        // Taking max and min makes argument order irrelevant: (1,4) and (4,1) both give min 10
        // (SIDE) and max 40 (CALL).
        int maxPriority = Math.max(voucherProcessEnum1.priority, voucherProcessEnum2.priority);
        int minPriority = Math.min(voucherProcessEnum1.priority, voucherProcessEnum2.priority);

        List<Integer> modes = new ArrayList<>();

        for (KdsVoucherProcessEnum voucherProcessEnum : values()) {
            // Both bounds are exclusive, so with min 10 and max 40 only COOK (20) and LINED (30)
            // pass, giving [2, 3].
            if (minPriority < voucherProcessEnum.priority && voucherProcessEnum.priority < maxPriority) {
                modes.add(voucherProcessEnum.mode.getMode());
            }
        }

        return modes;
    }

    /**
     * 获取小于某个优先级的工作模式
     *
     * @param mode 工作模式
     * @return 具体工作模式
     */
    public static List<Integer> getWorkModesWithLessPriority(int mode) {

        KdsVoucherProcessEnum processEnum = getByMode(mode);

        List<Integer> modes = new ArrayList<>();

        for (KdsVoucherProcessEnum voucherProcessEnum : values()) {

            // The comparison is strict, so the given mode is excluded. For mode 2 (COOK, priority
            // 20), NOT_START (5) and SIDE (10) qualify, giving [5, 1] in declaration order.
            if (voucherProcessEnum.priority < processEnum.priority) {

                modes.add(voucherProcessEnum.mode.getMode());
            }
        }

        return modes;
    }

    /**
     * Matches the numeric work-mode code, not the priority, in a linear scan.
     */
    public static KdsVoucherProcessEnum getByMode(int mode) {

        for (KdsVoucherProcessEnum voucherProcessEnum : values()) {

            if (voucherProcessEnum.mode.getMode() == mode) {

                return voucherProcessEnum;
            }
        }

        return null;
    }

    /**
     * In the shown enums each entry's voucher type code equals its work mode code, so for the same
     * int this finds the same entry as getByMode.
     */
    public static KdsVoucherProcessEnum getByVoucherType(int type) {

        for (KdsVoucherProcessEnum voucherProcessEnum : values()) {

            if (voucherProcessEnum.voucherType.getType() == type) {

                return voucherProcessEnum;
            }
        }

        return null;
    }
}
