/*
 * Business modes are bit masks: DINNER is 1 and FAST is 2. DINNER_AND_FAST is built by OR-ing the
 * two, so its mask is 3.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * 营业模式
 */
public enum BusinessModeType {
    /**
     * 暂无业务配置
     */
    NONE(0x00),
    /**
     * 仅支持正餐
     */
    DINNER(0x01),
    /**
     * 仅支持快餐
     */
    FAST(0x02),
    /**
     * 同时支持正餐和快餐
     */
    DINNER_AND_FAST(DINNER, FAST);

    private int mask;


    BusinessModeType(int mask) {
        this.mask = mask;
    }

    /**
     * Builds a combined mask from constants declared earlier in the enum; DINNER and FAST are
     * already initialised when DINNER_AND_FAST calls this.
     */
    BusinessModeType(BusinessModeType... values) {
        mask = 0;
        for (BusinessModeType type : values) {
            mask |= type.getMask();
        }
    }

    /**
     * 获取业务模式type
     *
     * @param type 获取type
     * @return BusinessModeType
     */
    public static BusinessModeType getType(int type) {
        // Codes 1–3 map straight to their masks; 0 and anything else, e.g. 4, give NONE.
        switch (type) {
            case 0x01:
                return DINNER;
            case 0x02:
                return FAST;
            case 0x03:
                return DINNER_AND_FAST;
            default:
                return NONE;
        }
    }

    /**
     * Subset test on masks. DINNER_AND_FAST.is(DINNER) gives (3&1)==1, which is true.
     * DINNER.is(DINNER_AND_FAST) gives (1&3)=1, not 3, which is false. Any mode's is(NONE) is
     * true, because 0&x==0.
     */
    public boolean is(BusinessModeType type) {
        return (mask & type.mask) == type.mask;
    }

    public int getMask() {
        return mask;
    }

}
