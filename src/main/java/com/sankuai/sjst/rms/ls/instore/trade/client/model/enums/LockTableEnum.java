package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

public enum LockTableEnum implements org.apache.thrift.TEnum {

    LOCK(1),
    UN_LOCK(2);

    private final int value;

    private LockTableEnum(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static LockTableEnum findByValue(int value) {
        // LOCK is 1 and UN_LOCK is 2; 0 or any other value returns null, not UN_LOCK.
        switch (value) {
            case 1:
                return LOCK;
            case 2:
                return UN_LOCK;
            default:
                return null;
        }
    }

}
