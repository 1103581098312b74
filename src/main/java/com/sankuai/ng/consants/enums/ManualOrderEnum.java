/*
 * Flags whether an order was entered by hand, using codes 0 and 1, with helpers to list the codes,
 * decode one and test a boxed flag.
 */
package com.sankuai.ng.consants.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 手工录单标记枚举
 *
 */
public enum ManualOrderEnum {
    NORMAL_ORDER(0, "非手工录单"), MANUAL_ORDER(1, "手工录单");

    private int type;
    private String desc;

    ManualOrderEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds a new mutable list on each call, in declaration order, here [0, 1].
     */
    public static List<Integer> getAlTypeList(){
        List<Integer> list = new ArrayList<>();
        for(ManualOrderEnum moe : ManualOrderEnum.values()){
             list.add(moe.type);
        }
        return list;
    }

    /**
     * Unknown codes fall back to NORMAL_ORDER, so a bad value reads as not hand-entered.
     */
    public static ManualOrderEnum fromValue(int type){
        for(ManualOrderEnum moe : ManualOrderEnum.values()){
            if(type == moe.getType()){
                return moe;
            }
        }
        return NORMAL_ORDER;
    }


    /**
     * 判断是否为手工录单
     */
    public static boolean isManual(Integer integer){
        // The null check runs first so a missing flag returns false instead of throwing on
        // unboxing; only 1 gives true.
        return integer != null && MANUAL_ORDER.getType() == integer.intValue();
    }

}
