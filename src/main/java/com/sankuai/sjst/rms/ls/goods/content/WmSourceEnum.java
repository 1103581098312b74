/*
 * Identifies an item's order source: dine-in (0) or a takeaway platform (1 to 3). Lookups and isX
 * checks accept a nullable Integer and yield null or false for null. The list methods derive their
 * contents from values() on each call, so they track the declared constants.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 菜品外卖来源枚举
 *
 */
public enum WmSourceEnum {


    NONE(0, "堂食"),
    MEITUAN(1, "美团外卖"),
    ELEME(2, "饿了么外卖"),
    /**
     * Code 3 here is a different channel from code 3 in WmGoodsSourceEnum, so a stored 3 must be
     * read with the matching enum.
     */
    DY(3, "抖音外卖");

    private int code;

    private String desc;

    WmSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Overloads the built-in valueOf(String); returns null for null or an unmatched code such as 4
     * instead of throwing.
     */
    public static WmSourceEnum valueOf(Integer code) {
        if (code != null) {
            for (WmSourceEnum wse: WmSourceEnum.values()) {
                if (wse.getCode() == code) {
                    return wse;
                }
            }
        }
        return null;
    }

    public static boolean isEleme(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmSourceEnum.ELEME.getCode();
    }

    public static boolean isMeituan(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmSourceEnum.MEITUAN.getCode();
    }

    public static boolean isDy(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmSourceEnum.DY.getCode();
    }

    /**
     * Null counts as not dine-in; callers needing null to mean dine-in must check it themselves.
     */
    public static boolean isNone(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmSourceEnum.NONE.getCode();
    }



    /**
     * 获取所有来源编码（含堂食）
     */
    public static List<Integer> getAllSource(){
        // Follows declaration order, giving [0, 1, 2, 3].
        List<Integer> list = new ArrayList<>();
        for (WmSourceEnum wse: WmSourceEnum.values()){
            list.add(wse.getCode());
        }
        return list;
    }

    public static Set<Integer> getAllWmSource(){
        // Collects every code but dine-in, here {1, 2, 3}, in a HashSet with no order.
        Set<Integer> set = Sets.newHashSet();
        if (WmSourceEnum.values().length == 0) {
            return set;
        }
        for (WmSourceEnum wgse : WmSourceEnum.values()) {
            if (wgse != WmSourceEnum.NONE) {
                set.add(wgse.getCode());
            }
        }
        return set;
    }

}
