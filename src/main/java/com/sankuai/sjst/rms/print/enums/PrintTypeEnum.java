/*
 * Maps numeric print-type codes to test, cashier, kitchen or tag constants, with UNKNOWN (-1)
 * returned for any unmatched code; isUnknownType builds on that lookup.
 */
package com.sankuai.sjst.rms.print.enums;

public enum PrintTypeEnum {
    UNKNOWN(-1, "无法识别"),
    TEST(0, "测试小票"),
    CASHIER(1, "收银小票"),
    KITCHEN(2, "后厨小票"),
    TAG(3, "标签小票");

    private int type;

    private String name;

    private PrintTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public static PrintTypeEnum valueOf(Integer integer) {
        for (PrintTypeEnum pte : PrintTypeEnum.values()) {
            // Comparing int with Integer unboxes the argument, so a null argument throws
            // NullPointerException instead of returning UNKNOWN.
            if (pte.getType() == integer) {
                return pte;
            }
        }

        return UNKNOWN;
    }

    public static boolean isUnknownType(Integer integer) {
        PrintTypeEnum pte = PrintTypeEnum.valueOf(integer);

        return PrintTypeEnum.UNKNOWN == pte;
    }
}
