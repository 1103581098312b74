/*
 * Flags whether an order payment was handled manually, with code 1 for yes and 2 for no; there is
 * no zero constant. The three static methods translate between code, description and constant by
 * scanning values(), and return null for an unmatched or null argument.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * 订单是否手工处理
 */
public enum OrderPayManualEnum {

    YES(1,"是"),
    NO(2,"否");

    private final Integer code;
    private final String description;

    OrderPayManualEnum(Integer code, String description){
        this.code = code;
        this.description = description;
    }

    public static String getDescription(Integer code) {
        for (OrderPayManualEnum opme:values()) {
            if (opme.getCode().equals(code)){
                return opme.getDescription();
            }
        }
        return null;
    }

    public static Integer getCode(String description) {
        for (OrderPayManualEnum opme:values()) {
            if (opme.getDescription().equals(description)){
                return opme.getCode();
            }
        }
        return null;
    }

    /**
     * Code 0 or null returns null here, so callers must handle a missing flag themselves.
     */
    public static OrderPayManualEnum getByCode(Integer code) {
        for (OrderPayManualEnum opme:values()) {
            if (opme.getCode().equals(code)){
                return opme;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
