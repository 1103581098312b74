/*
 * Lock and unlock codes for a table, with checks that classify a raw int code.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

/**
 * @description:LockTableEnum
 */

public enum LockTableEnum {
    LOCK(1, "锁台"),
    UN_LOCK(2, "解锁");
    @Getter
    private int code;
    @Getter
    private String desc;

    LockTableEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * True for 1 or 2; 0 or any other code returns false.
     */
    public static boolean in(int lockTypeEnum) {
        LockTableEnum[] lockTableEnums = LockTableEnum.values();
        for (LockTableEnum lockTableEnum : lockTableEnums) {
            if (lockTableEnum.getCode() == lockTypeEnum) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the code equals 1.
     */
    public static boolean lock(int lockTypeEnum){
        return LockTableEnum.LOCK.getCode()==lockTypeEnum;
    }

    /**
     * True only when the code equals 2, so codes outside the enum count as neither lock nor
     * unlock.
     */
    public static boolean unLock(int lockTypeEnum){
         return LockTableEnum.UN_LOCK.getCode()==lockTypeEnum;
    }




}
