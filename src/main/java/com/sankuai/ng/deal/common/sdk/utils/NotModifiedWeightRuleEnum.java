/*
 * Lists the three rules for changing the weight of a non-weighed dish, each with an int code and a
 * display text, and resolves codes back to rules.
 */
package com.sankuai.ng.deal.common.sdk.utils;

/**
 * @Desc: 不称重菜品修改重量时的校验规则
 */
public enum  NotModifiedWeightRuleEnum {
    /**
     * 允许
     */
    ALLOW(1,"允许操作"),

    /**
     * 不允许
     */
    NOT_ALLOW(2,"不允许"),

    /**
     * 每次都询问
     */
    ASK_EVERY_TIME(3,"每次都询问");

    private final int code;
    private final String desc;

    NotModifiedWeightRuleEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }
    public int getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }

    /**
     * Overloads the built-in valueOf(String); a code outside 1 to 3, such as 0, falls back to
     * ASK_EVERY_TIME instead of null.
     */
    public static NotModifiedWeightRuleEnum valueOf(int code){
        for(NotModifiedWeightRuleEnum item:NotModifiedWeightRuleEnum.values()){
            if(item.getCode() == code){
                return item;
            }
        }
        return NotModifiedWeightRuleEnum.ASK_EVERY_TIME;
    }
}
