/*
 * Maps hand-over business kinds to numeric values and Chinese names, with lookups in both
 * directions that scan the constants in order.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum BookHandOverBusinessEnum {

    UNKNOWN(-1, "未知类型"),

    CHECK_OUT_DATA(1, "店内结账订单"),

    ORDER_DETAIL(2, "店内结账订单支付流水"),

    REMOTE_DETAIL(3, "云端订单数据明细,如会员、挂账");


    private String name;

    private Integer value;

    BookHandOverBusinessEnum(Integer value, String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * Linear scan over the constants; returns null when no value matches, including a null
     * argument, since equals(null) is false.
     */
    public static String getName(Integer value) {
        for (BookHandOverBusinessEnum l : BookHandOverBusinessEnum.values()) {
            if (l.getValue().equals(value)) {
                return l.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the Chinese name exactly; an unknown name gives null.
     */
    public static Integer getValue(String name) {
        for (BookHandOverBusinessEnum l : BookHandOverBusinessEnum.values()) {
            if (l.getName().equals(name)) {
                return l.value;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * 判断值是否合法
     */
    public static boolean isValid(Integer value){
        // A value is valid whenever getBySource finds a constant, so -1 counts as valid because
        // UNKNOWN holds it.
        return null != getBySource(value);
    }

    /**
     * 根据value返回枚举
     */
    public static BookHandOverBusinessEnum getBySource(Integer value) {
        for (BookHandOverBusinessEnum loanCategoryEnum : BookHandOverBusinessEnum.values()) {
            if (loanCategoryEnum.getValue().equals(value)) {
                return loanCategoryEnum;
            }
        }
        return null;
    }

}
