/*
 * Maps takeaway payment method codes to labels. UNKNOWN at -1 is an ordinary constant, not a
 * fallback. getBySource and getName return null for unlisted codes such as 0, and isValid reports
 * whether getBySource found one.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 外卖支付方式
 *
 */
public enum OrderWaiMaiPayTypeEnum {

    UNKNOWN(-1, "未知类型"),
    DELIVERY_PAY(1, "货到付款"),
    ONLINE_PAY(25, "在线支付");

    private String name;
    private Integer source;

    OrderWaiMaiPayTypeEnum(Integer source, String name) {
        this.name = name;
        this.source = source;
    }

    public static boolean isValid(Integer source) {
        return getBySource(source) != null;
    }

    public static String getName(Integer source) {
        for (OrderWaiMaiPayTypeEnum payTypeEnum : values()) {
            //为了防止npe
            if (payTypeEnum.getSource().equals(source)) {
                return payTypeEnum.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Reverse lookup by exact label: for example, "在线支付" gives 25, while any other string, null
     * included, gives null.
     */
    public static Integer getSource(String name) {
        for (OrderWaiMaiPayTypeEnum payTypeEnum : values()) {
            if (payTypeEnum.getName().equals(name)) {
                return payTypeEnum.source;
            }
        }
        return null;
    }

    public Integer getSource() {
        return source;
    }

    /**
     * Calls equals on the constant's own source, which is never null, so a null argument returns
     * null instead of throwing.
     */
    public static OrderWaiMaiPayTypeEnum getBySource(Integer source) {
        for (OrderWaiMaiPayTypeEnum payTypeEnum : values()) {
            if (payTypeEnum.getSource().equals(source)) {
                return payTypeEnum;
            }
        }
        return null;
    }

}
