/*
 * Lists the rules for whether paying with stored balance still earns member pricing, keyed by int
 * codes 0 to 2. getByCode scans values() and returns null for any other code.
 */
package com.sankuai.sjst.rms.ls.common.constant.odc;

public enum AssetUseDiscountTypeEnum {
    NOT_LIMIT(0,"不限制"),
    ALL_LIMIT(1,"全部余额支付享会员"),
    PART_LIMIT(2,"部分支付享会员"),
    ;
    private int code;
    private String msg;

    public static AssetUseDiscountTypeEnum getByCode(int code){
        for (AssetUseDiscountTypeEnum discountTypeEnum:values()){
            if(discountTypeEnum.getCode()==code){
                return discountTypeEnum;
            }
        }
        return null;
    }

    AssetUseDiscountTypeEnum(int code, String msg){
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
