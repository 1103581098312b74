/*
 * Groups categories by a type number shared across entries and a distinct string code for each
 * entry.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

public enum CategoryGroupEnum {
    /**
     * Type 0 is basic, type 1 covers the five display groups A to E, and type 2 covers both
     * statistics and print. Type alone does not pick one constant; the code does.
     */
    BASIC_CATEGORY(0, "100", "基础分类"),

    DISPLAY_CATEGORY_A(1, "201", "展示分类A"),
    DISPLAY_CATEGORY_B(1, "202", "展示分类B"),
    DISPLAY_CATEGORY_C(1, "203", "展示分类C"),
    DISPLAY_CATEGORY_D(1, "204", "展示分类D"),
    DISPLAY_CATEGORY_E(1, "205", "展示分类E"),

    STATISTICS_CATEGORY(2, "301", "统计分类"),
    PRINT_CATEGORY(2, "401", "打印分类"),
    ;
    private final Integer type;
    private final String code;
    private final String desc;

    CategoryGroupEnum(Integer type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getType() {
        return type;
    }
}
