package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 打包费收费方式
 */
public enum OrderBoxChargeTypeEnum implements org.apache.thrift.TEnum{
    /**
     * 无
     */
    NONE(0),
    /**
     * 按菜品
     */
    GOODS_BOX(1),
    /**
     * 按订单
     */
    ORDER_BOX(2);

    private final int value;

    private OrderBoxChargeTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     *
     * @return null if the value is not found.
     */
    public static OrderBoxChargeTypeEnum findByValue(int value) {
        // Here 0 is the explicit NONE mode, so a default int maps to no box fee rather than to
        // null; only values other than 0–2 give null.
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return GOODS_BOX;
            case 2:
                return ORDER_BOX;
            default:
                return null;
        }
    }
}
