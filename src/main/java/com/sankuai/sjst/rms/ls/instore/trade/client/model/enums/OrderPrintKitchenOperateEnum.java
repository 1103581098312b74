package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 打印操作枚举
 */
public enum OrderPrintKitchenOperateEnum implements org.apache.thrift.TEnum {

    PRINT(1),//打印
    UN_PRINT(2);//不打印
    
    private final int value;

    private OrderPrintKitchenOperateEnum(int value) {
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
    public static OrderPrintKitchenOperateEnum findByValue(int value) {
        // Only 1 (print) and 2 (do not print) resolve; 0 or any other value gives null, so callers
        // decide what an absent choice means.
        switch (value) {
            case 1:
                return PRINT;
            case 2:
                return UN_PRINT;
            default:
                return null;
        }
    }
}
