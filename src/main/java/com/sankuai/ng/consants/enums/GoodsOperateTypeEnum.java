/*
 * Labels who performed a goods operation (POS, customer scan or waiter), with UNKNOWN at code -1.
 */
package com.sankuai.ng.consants.enums;

public enum GoodsOperateTypeEnum {
    UNKNOWN(-1,"unkown"),
    POS(0,"POS"),
    C_SCAN(1,"C端"),
    WAITER(2,"服务员");

    int type;
    String des;
    GoodsOperateTypeEnum(int type,String des){
        this.type = type;
        this.des = des;
    }

    /**
     * This is an instance method, so a constant is needed to call it; the receiver is ignored, and
     * unmatched codes return UNKNOWN.
     */
    public GoodsOperateTypeEnum valueOf(int type){
        for(GoodsOperateTypeEnum gote : GoodsOperateTypeEnum.values()){
            if(type == gote.type){
                return gote;
            }
        }
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }
}
