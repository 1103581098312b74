/*
 * Types of goods-based restriction rules within a usage-scope group, with a lookup that never
 * returns null.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 使用范围限制组-菜品限制-限制类型枚举类
 */
public enum ConditionRuleTypeEnum {
    /**
     * 菜品限制类型
     */
    GOODS(1,"按菜品限制"),
    /**
     * 未知
     */
    UNKNOWN(999999,"未知");

    /**
     * 类型码
     */
    private int code;

    /**
     * 类型描述
     */
    private String desc;

    ConditionRuleTypeEnum(int code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    ConditionRuleTypeEnum() {

    }

    /**
     * 获取类型码
     *
     * @return 类型码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取类型描述
     *
     * @return java.lang.String 类型描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 根据类型码获取枚举，未匹配时返回UNKNOWN
     *
     * @param value 类型码
     * @return com.sankuai.sjst.rms.promotioncenter.constant.campaign.ConditionRuleTypeEnum ConditionRuleTypeEnum
     */
    public static ConditionRuleTypeEnum valueOf(Integer value) {
        // Null and any unmatched code both fall back to UNKNOWN, so callers test for UNKNOWN
        // rather than null. For example, 1 gives GOODS and 2 gives UNKNOWN.
        if(value == null){
            return UNKNOWN;
        }
        for (ConditionRuleTypeEnum crte :
                ConditionRuleTypeEnum.values()) {
            // getCode returns int, so the Integer argument is unboxed here, which is why the null
            // check must come first.
            if(crte.getCode() == value){
                return crte;
            }
        }
        return UNKNOWN;
    }
}
