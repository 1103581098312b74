/*
 * Maps sales channels to Integer codes and names. getBySource and getName(Integer) take a channel
 * code and scan values() for an equal one, isValid delegates to getBySource, and getSource(String)
 * goes from name back to code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 销售渠道枚举
 *
 */
public enum SaleChannelEnum {

    /**
     * UNKNOWN is an ordinary constant with code 0, so isValid(0) is true and getBySource(0)
     * returns UNKNOWN; null comes back only for codes with no constant.
     */
    UNKNOWN(0, "未知"),
    POI(1, "店内销售"),
    SHOP(2, "自营商城");

    /**
     * 渠道名称
     */
    private String name;
    /**
     * 渠道码
     */
    private Integer code;


    SaleChannelEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public static boolean isValid(Integer code) {
        return getBySource(code) != null;
    }

    public static String getName(Integer source) {
        for (SaleChannelEnum e : SaleChannelEnum.values()) {
            if (e.getCode().equals(source)) {
                return e.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public static Integer getSource(String name) {
        for (SaleChannelEnum e : SaleChannelEnum.values()) {
            if (e.getName().equals(name)) {
                return e.code;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }


    /**
     * 获取销售渠道枚举值
     *
     * @param code
     * @return
     */
    public static SaleChannelEnum getBySource(Integer code) {
        for (SaleChannelEnum e : SaleChannelEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

}
