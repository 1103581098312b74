/*
 * Defines the purchase states, each with an integer type code and a display name. The of factory
 * turns a stored code back into a constant.
 */
package com.sankuai.ng.business.onlineorder.consts;

/**
 * 购买状态
 */
public enum OnlineOrderPurchaseEnum {
    OTHER_STATUS(-1, "其他"),
    AVAILABLE_STATUS(1, "已购买未过期"),
    NOT_AVAILABLE_STATUS(2, "未购买"),
    EXPIRED_STATUS(3, "过期");


    private int type;
    private String name;

    OnlineOrderPurchaseEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Codes 1 to 3 map to the matching constants, and every other value falls through to
     * OTHER_STATUS. For example, of(0) and of(-1) both return OTHER_STATUS.
     */
    public static OnlineOrderPurchaseEnum of(int ordinal) {
        switch (ordinal) {
            case 1:
                return AVAILABLE_STATUS;
            case 2:
                return NOT_AVAILABLE_STATUS;
            case 3:
                return EXPIRED_STATUS;
            default:
                return OTHER_STATUS;
        }
    }

}
