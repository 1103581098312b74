/*
 * Maps integer codes to when the kitchen is notified: immediately, before pick-up, or NONE.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @classname    : NotifyKitchenType
 */
public enum  NotifyKitchenType {
    /**
     * 未知
     */
    NONE(0),

    /**
     * 立即
     */
    IMMEDIATELY(1),

    /**
     * 取餐前
     */
    BEFORE_PICK_UP(2);


    private final int type;

    NotifyKitchenType(int type) {
        this.type = type;
    }

    public int getType(){
        return this.type;
    }

    /**
     * Codes 1 and 2 map directly; 0 and any other value, such as -1, return NONE.
     */
    public static NotifyKitchenType getType(int type){
        switch (type){
            case 1:
                return IMMEDIATELY;
            case 2:
                return BEFORE_PICK_UP;
            case 0:
            default:
                return NONE;
        }
    }
}
