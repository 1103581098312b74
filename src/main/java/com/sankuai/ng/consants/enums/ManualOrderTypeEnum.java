/*
 * Lists the sources of hand-entered orders by codes 1 and 2, with helpers to collect the codes and
 * decode one.
 */
package com.sankuai.ng.consants.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 手工录单来源
 */
public enum ManualOrderTypeEnum {
    WQ_ELM(1, "示例餐饮elm"), WQ_MT(2, "示例餐饮mt");

    public int getType() {
        return type;
    }

    private int type;
    private String desc;
    ManualOrderTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns a fresh list on each call, in declaration order, here [1, 2].
     */
    public static List<Integer> getAlTypeList(){
        List<Integer> list = new ArrayList<>();
        for(ManualOrderTypeEnum mote : ManualOrderTypeEnum.values()){
            list.add(mote.type);
        }
        return list;
    }

    /**
     * Any code other than 2, including 0, decodes to WQ_ELM.
     */
    public static ManualOrderTypeEnum fromValue(int type){
        for(ManualOrderTypeEnum mote : ManualOrderTypeEnum.values()){
            if(type == mote.getType()){
                return mote;
            }
        }
        return WQ_ELM;
    }
}
