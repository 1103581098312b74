package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * Only one standard exists; findByValue maps 1 to FIXED_AMOUNT and every other value, including 0,
 * to null.
 */
public enum MealStandardTypeEnum implements org.apache.thrift.TEnum {
    FIXED_AMOUNT(1); // 固定金额

    private final int value;

    private MealStandardTypeEnum(int value) {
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
    public static MealStandardTypeEnum findByValue(int value) {
        switch (value) {
            case 1:
                return FIXED_AMOUNT;
            default:
                return null;
        }
    }
}
