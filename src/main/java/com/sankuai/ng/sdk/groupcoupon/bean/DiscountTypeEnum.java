/*
 * Maps discount type codes 0 to 2 to constants. getByType scans values() and returns null for any
 * other code, such as 3.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

public enum DiscountTypeEnum {
    UNDEFINE(0),

    BINDMEMBER(1), // 绑定会员

    UNBINDMEMBER(2), // 不绑定会员
    ;

    private int type;

    public Integer getType() {
        return type;
    }

    DiscountTypeEnum(int type) {
        this.type = type;
    }

    public static DiscountTypeEnum getByType(int type)
    {
        for (DiscountTypeEnum selfEnum : DiscountTypeEnum.values())
        {
            if(selfEnum.getType().equals(type)){
                return selfEnum;
            }
        }
        return null;
    }
}
