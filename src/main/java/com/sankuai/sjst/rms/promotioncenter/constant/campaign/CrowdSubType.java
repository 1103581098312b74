/*
 * Subdivides member crowds into three kinds with int codes 1 to 3 and Chinese descriptions, looked
 * up by code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 人群细分类型
 */
public enum  CrowdSubType {
    CRM_MEMBER(1, "旧全部会员"),
    PORTION_CRM_MEMBER(2, "指定会员"),
    NEW_CRM_MEMBER(3, "新全部会员");

    private Integer value;
    private String desc;

    CrowdSubType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static CrowdSubType valueOf(int value) {
        for (CrowdSubType type : CrowdSubType.values()) {
            // The Integer field is unboxed against the int argument; codes outside 1 to 3 return
            // null.
            if(type.value==value){
                return type;
            }
        }

        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
