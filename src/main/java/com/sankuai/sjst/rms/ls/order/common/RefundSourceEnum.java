/*
 * Names the three ways a refund can arise (whole, partial or reversed checkout), each keyed by an
 * Integer source code 1 to 3 and a display name.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * @Description 退单来源枚举
 */
public enum RefundSourceEnum {

    /**
     * 整单退
     */
    WHOLE_REFUND(1, "整单退"),
    /**
     * 部分退
     */
    PART_REFUND(2, "部分退"),
    /**
     * 反结账
     */
    STRIKE_CHECKOUT(3, "反结账"),
    ;

    /**
     * 退单来源 1整单退 2部分退  3反结账
     */
    private Integer source;

    /**
     * 退单来源名称
     */
    private String name;

    RefundSourceEnum(Integer source, String name) {
        this.source = source;
        this.name = name;
    }

    public Integer getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    /**
     * True only for codes 1, 2 or 3; null or any other value gives false because getBySource
     * returns null for it.
     */
    public static boolean isValid(Integer source) {
        return getBySource(source) != null;
    }

    /**
     * 根据退单来源获取退单枚举
     *
     * @param source
     * @return
     */
    public static RefundSourceEnum getBySource(Integer source) {
        for (RefundSourceEnum e : RefundSourceEnum.values()) {
            if (e.getSource().equals(source)) {
                return e;
            }
        }
        return null;
    }


}
