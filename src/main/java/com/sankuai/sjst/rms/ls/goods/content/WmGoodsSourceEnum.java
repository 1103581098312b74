/*
 * Identifies where an item's order comes from: dine-in (0) or one of three takeaway channels (1 to
 * 3). Lookups and isX checks take a nullable Integer and give null or false for null. Both list
 * methods build fresh collections from values(), so a new constant is picked up by them without
 * other edits.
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
public enum WmGoodsSourceEnum {


    NONE(0, "堂食"),
    MEITUAN(1, "美团外卖"),
    ELEME(2, "饿了么外卖"),
    PHF(3, "美团外卖拼好饭")
    ;

    private int code;

    private String desc;

    WmGoodsSourceEnum(int code, String desc) {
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
     * Overloads the built-in valueOf(String); an unknown code such as 4 returns null rather than
     * throwing.
     */
    public static WmGoodsSourceEnum valueOf(Integer code) {
        if (code != null) {
            for (WmGoodsSourceEnum wgse: WmGoodsSourceEnum.values()) {
                if (wgse.getCode() == code) {
                    return wgse;
                }
            }
        }
        return null;
    }

    public static boolean isEleme(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmGoodsSourceEnum.ELEME.getCode();
    }

    public static boolean isMeituan(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmGoodsSourceEnum.MEITUAN.getCode();
    }

    public static boolean isPhf(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmGoodsSourceEnum.PHF.getCode();
    }

    /**
     * Null counts as not dine-in here; a caller that wants null to mean dine-in must check it
     * first.
     */
    public static boolean isNone(Integer code){
        if (code == null) {
            return false;
        }
        return code == WmGoodsSourceEnum.NONE.getCode();
    }

    

    /** 
     * 获取所有来源编码（含堂食）
     */
    public static List<Integer> getAllSource(){
        // Keeps declaration order, so the result is [0, 1, 2, 3].
        List<Integer> list = new ArrayList<>();
        for (WmGoodsSourceEnum wgse: WmGoodsSourceEnum.values()){
            list.add(wgse.getCode());
        }
        return list;
    }

    public static Set<Integer> getAllWmSource(){
        // Holds every code except dine-in, here {1, 2, 3}; a HashSet keeps no order.
        Set<Integer> set = Sets.newHashSet();
        if (WmGoodsSourceEnum.values().length == 0) {
            return set;
        }
        for (WmGoodsSourceEnum wgse : WmGoodsSourceEnum.values()) {
            if (wgse != WmGoodsSourceEnum.NONE) {
                set.add(wgse.getCode());
            }
        }
        return set;
    }

}
