package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 是否人工打单： 0非人工打单 1人工打单
 */
public enum ManualOrderEnum implements org.apache.thrift.TEnum {
    NORMAL_ORDER(0),
    MANUAL_ORDER(1);

    private final int value;

    private ManualOrderEnum(int value) {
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
    public static ManualOrderEnum findByValue(int value) {
        // Only 0 and 1 resolve; any other value, such as 2 or -1, gives null, so callers must
        // handle null rather than read it as NORMAL_ORDER.
        switch (value) {
            case 0:
                return NORMAL_ORDER;
            case 1:
                return MANUAL_ORDER;
            default:
                return null;
        }
    }
}
