/*
 * Maps order-source codes 0 to 3 to constants, where 0 is dine-in and 1 to 3 are delivery sources.
 * The static checks take a raw Integer and return false on null, and getAllWmSource collects the
 * delivery codes.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.google.common.collect.Sets;

import java.util.Set;

public enum  WmSourceEnum {
    NONE(0, "堂食"),
    MEITUAN(1, "美团外卖"),
    ELEME(2, "饿了么外卖"),
    DY(3, "抖音外卖"),
    ;
    private int code;
    private String desc;


    WmSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {return desc;}

    /**
     * Overloads the built-in name-based valueOf with a code lookup; a null or unknown code returns
     * null, unlike the other enums' lookups, which fall back to a default.
     */
    public static WmSourceEnum valueOf(Integer value) {
        if (value != null) {
            for (WmSourceEnum wses : WmSourceEnum.values()) {
                // value is unboxed for the int comparison, which is why null is screened out
                // first.
                if (wses.getCode() == value) {
                    return wses;
                }
            }
        }
        return null;
    }

    public static boolean isEleme(Integer value) {
        if (value == null) {
            return false;
        }
        return ELEME.getCode() == value;
    }

    public static boolean isMeituan(Integer value) {
        if (value == null) {
            return false;
        }
        return MEITUAN.getCode() == value;
    }

    public static boolean isDy(Integer value) {
        if (value == null) {
            return false;
        }
        return DY.getCode() == value;
    }

    public static boolean isNone(Integer value){
        if (value == null) {
            return false;
        }
        return NONE.getCode() == value;
    }

    /**
     * 获取所有外卖业务态
     * @return
     */
    public static Set<Integer> getAllWmSource() {
        Set<Integer> result = Sets.newHashSet();
        if (WmSourceEnum.values().length == 0) {
            return result;
        }
        // Skipping NONE leaves {1, 2, 3}, returned as a new mutable HashSet on each call.
        for (WmSourceEnum wse : WmSourceEnum.values()) {
            if (wse == WmSourceEnum.NONE) {
                continue;
            }
            result.add(wse.getCode());
        }
        return result;
    }
}
