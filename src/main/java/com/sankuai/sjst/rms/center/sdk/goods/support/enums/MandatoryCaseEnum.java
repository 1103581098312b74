/*
 * Lists the cases of a mandatory rule: auto-adding to the cart, checking at ordering, or checking
 * at checkout. It also offers lookup by type.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum MandatoryCaseEnum {
    AUTO_ADD_STORE(1 , "自动加入购物车"),
    ORDERING_VALIDATE(2, "下单时校验"),
    CHECKOUT_VALIDATE(3, "结账时校验"),

    ;

    Integer type;
    String desc;
    /**
     * Built once in the static block from values(). Types are unique, so each key maps to one
     * constant.
     */
    private static final Map<Integer , MandatoryCaseEnum> ALL_ENUM_MAP = Maps.newHashMap();

    static{
        MandatoryCaseEnum[] mces = MandatoryCaseEnum.values();
        for(MandatoryCaseEnum mce : mces){
            ALL_ENUM_MAP.put(mce.getType() , mce);
        }
    }

    MandatoryCaseEnum(Integer type , String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a null or unlisted type, such as 4.
     */
    public static MandatoryCaseEnum getByType(Integer type){
        return ALL_ENUM_MAP.get(type);
    }

}
