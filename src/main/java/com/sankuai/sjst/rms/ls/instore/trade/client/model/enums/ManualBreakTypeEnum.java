package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 人工打单类型：整单、部分点单
 */
public enum ManualBreakTypeEnum implements org.apache.thrift.TEnum {
    WHOLE(1),
    PART(2),
    /**
     * NONE is 3 rather than 0, so findByValue(0), the default of an int field, returns null
     * instead of NONE.
     */
    NONE(3);

    private final int value;

    private ManualBreakTypeEnum(int value) {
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
    public static ManualBreakTypeEnum findByValue(int value) {
        switch (value) {
            case 1:
                return WHOLE;
            case 2:
                return PART;
            case 3:
                return NONE;
            default:
                return null;
        }
    }
}
