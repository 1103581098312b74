/*
 * Codes for whether a table lock continues, is cancelled or is left out of locking, with static
 * checks on raw int codes.
 */
package com.sankuai.sjst.rms.ls.table.common;

import lombok.Getter;

public enum ContinueLockTableEnum {
    NO_LOCK(0, "不参与锁台逻辑(不锁台)"),
    CONTINUE_LOCK_TABLE(1, "继续锁台"),
    UN_CONTINUE_LOCK_TABLE(2, "取消锁台");
    @Getter
    private int code;
    @Getter
    private String desc;

    ContinueLockTableEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Membership test over all three codes; 0, 1 and 2 return true, and anything else returns
     * false.
     */
    public static boolean in(int continueLockEnum) {
        ContinueLockTableEnum[] continueLockTableEnums = ContinueLockTableEnum.values();
        for (ContinueLockTableEnum continueLockTableEnum : continueLockTableEnums) {
            if (continueLockTableEnum.getCode() == continueLockEnum) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for code 1.
     */
    public static boolean continueLock(int continueLockEnum){
        return ContinueLockTableEnum.CONTINUE_LOCK_TABLE.getCode()==continueLockEnum;
    }

    /**
     * True only for code 2; code 0 makes both this check and continueLock return false.
     */
    public static boolean unContinueLock(int continueLockEnum){
         return ContinueLockTableEnum.UN_CONTINUE_LOCK_TABLE.getCode()==continueLockEnum;
    }




}
