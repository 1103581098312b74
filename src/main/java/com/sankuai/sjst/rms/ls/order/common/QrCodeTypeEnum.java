/*
 * Lists QR-code kinds as an Integer type from 21 to 25 with a display name. It offers the same
 * lookups as PrintTypeEnum, scanning values() in declaration order.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 二维码类型枚举
 */
public enum QrCodeTypeEnum {
    POS(21, "副屏二维码"),
    PRE_PAY(22, "预结单二维码"),
    ORDER_TAG(23, "客单二维码"),
    DCB(24, "点菜宝二维码"),
    WAITER(25, "服务员二维码");

    private String name;
    private Integer type;

    /**
     * Arguments run type first, then name.
     */
    QrCodeTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }


    /**
     * Null and any code below 21 or above 25 give false.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) == null ? false : true;
    }

    public static String getName(Integer type) {
        for (QrCodeTypeEnum qrCodeType : QrCodeTypeEnum.values()) {
            if (qrCodeType.getType().equals(type)) {
                return qrCodeType.name;
            }
        }
        return null;
    }

    /**
     * All five names differ, so each name maps back to exactly one type. A null or unknown name
     * gives null.
     */
    public static Integer getType(String name) {
        for (QrCodeTypeEnum qrCodeType : QrCodeTypeEnum.values()) {
            if (qrCodeType.getName().equals(name)) {
                return qrCodeType.type;
            }
        }
        return null;
    }

    /**
     * A null argument is handled because equals is called on the constant's type; for example,
     * getByType(24) returns DCB.
     */
    public static QrCodeTypeEnum getByType(Integer type) {
        for (QrCodeTypeEnum qrCodeType : QrCodeTypeEnum.values()) {
            if (qrCodeType.getType().equals(type)) {
                return qrCodeType;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
