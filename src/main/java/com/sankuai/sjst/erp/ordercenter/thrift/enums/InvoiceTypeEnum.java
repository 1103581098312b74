/*
 * Invoice kinds, personal (1) or company (2), each with a Chinese description. Lookups by code or
 * by description return null when nothing matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 发票类型
 */
public enum InvoiceTypeEnum {
    /**
     * 个人
     */
    PERSONAL(1, "个人"),
    /**
     * 企业
     */
    COMPANY(2, "企业");

    private Integer code;

    private String desc;

    InvoiceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Reads the private code field directly; equals is called on that field, so a null argument
     * does not throw and just yields null.
     */
    public static String getDesc(Integer code) {
        for (InvoiceTypeEnum en : values()) {
            if (en.code.equals(code)) {
                return en.desc;
            }
        }
        return null;
    }

    /**
     * The description must match exactly, so 企业 gives 2.
     */
    public static Integer getCode(String desc) {
        for (InvoiceTypeEnum en : values()) {
            if (en.desc.equals(desc)) {
                return en.code;
            }
        }
        return null;
    }

    public static InvoiceTypeEnum getByCode(Integer code) {
        for (InvoiceTypeEnum en : InvoiceTypeEnum.values()) {
            if (en.code.equals(code)) {
                return en;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
