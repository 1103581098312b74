/*
 * Maps integer codes to cooking-method display modes that are kept as bit masks.
 */
package com.sankuai.ng.config.sdk.business;

/**
* @classname    : MethodDisplayType
* @description  : 做法展示类型
 */
public enum  MethodDisplayType {
    /**
     * 全部展示
     */
    ALL(1),

    /**
     * 展示标签
     */
    GOODS_ONLY(2),

    /**
     * 打印票显示
     */
    RELATIVE(3);

    private int mask;

    MethodDisplayType(int mask) {
        this.mask = mask;
    }
    MethodDisplayType(MethodDisplayType ... types) {
        int i = 0;
        for(MethodDisplayType type : types) {
            i |= type.getMask();
        }
        mask = i;
    }
    /**
     * Only 1 and 3 are matched explicitly; 2 and every other code return GOODS_ONLY.
     */
    public static MethodDisplayType getType(int type){
        switch (type) {
            case 1:
                return ALL;
            case 3:
                return RELATIVE;
            case 2:
            default:
                return GOODS_ONLY;
        }
    }

    /**
     * True when every bit of the argument's mask is also set here. RELATIVE (3) therefore contains
     * ALL (1) and GOODS_ONLY (2), while ALL.is(RELATIVE) gives 1 & 3 = 1, which is not 3, so it
     * returns false.
     */
    public boolean is(MethodDisplayType displayType) {
        return (mask & displayType.mask) == displayType.mask;
    }

    public int getMask() {
        return mask;
    }
}
