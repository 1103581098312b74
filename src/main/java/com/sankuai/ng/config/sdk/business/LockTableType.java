/*
 * Maps table lock codes 0–3 to constants. Each code doubles as a mask that is() compares bitwise.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 锁台类型
 */
public enum LockTableType {

    /**
     * 暂无业务配置
     */
    NONE(0x00),
    /**
     * 不需要锁台
     */
    NONE_LOCK(0x01),
    /**
     * 手动锁台
     */
    MANUAL_LOCK(0x02),
    /**
     * 手动锁台和预定锁台
     */
    MANUAL_AND_PRE_LOCK(0x03);


    private int mask;


    LockTableType(int mask) {
        this.mask = mask;
    }

    LockTableType(LockTableType... values) {
        mask = 0;
        for (LockTableType type : values) {
            mask |= type.getMask();
        }
    }


    /**
     * 获取锁台类型
     *
     * @param type 锁台type
     * @return LockTableType
     */
    public static LockTableType getType(int type) {
        // Codes 1–3 map directly; 0 and any other value return NONE.
        switch (type) {
            case 0x01:
                return NONE_LOCK;
            case 0x02:
                return MANUAL_LOCK;
            case 0x03:
                return MANUAL_AND_PRE_LOCK;
            default:
                return NONE;
        }
    }

    /**
     * Bitwise subset test. Because MANUAL_AND_PRE_LOCK is 3, it contains both 1 and 2. So
     * MANUAL_AND_PRE_LOCK.is(NONE_LOCK) gives (3&1)==1, which is true, and is(MANUAL_LOCK) is also
     * true. Every type's is(NONE) is true.
     */
    public boolean is(LockTableType type) {
        return (mask & type.mask) == type.mask;
    }

    public int getMask() {
        return mask;
    }

}
