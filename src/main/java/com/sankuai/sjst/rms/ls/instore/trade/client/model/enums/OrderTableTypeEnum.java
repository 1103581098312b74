/*
 * Thrift enum with two wire codes: 1 for UN_DINE_IN and 2 for DINE_IN.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 扫码点餐显示正餐还是公共场景
 */
public enum OrderTableTypeEnum implements org.apache.thrift.TEnum{

    UN_DINE_IN(1),
    DINE_IN(2);

    private final int value;

    private OrderTableTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Reverse of getValue; any code other than 1 or 2, including 0, returns null rather than
     * throwing.
     */
    public static OrderTableTypeEnum findByValue(int value) {
        switch (value) {
            case 1:
                return UN_DINE_IN;
            case 2:
                return DINE_IN;
            default:
                return null;
        }
    }

}
