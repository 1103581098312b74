/*
 * Lists comment and reason categories, each with a numeric type, a code string equal to the
 * constant's name, and a display description. Lookups by type or by code scan every constant and
 * return null when nothing matches.
 */
package com.sankuai.ng.common.posui.widgets.label;

/**
 * 自定义评论标签
 */
public enum LabelEnum {
    /**
     * 退单原因
     */
    OPERATION_COMMENT_CHARGEBACK(1101, "OPERATION_COMMENT_CHARGEBACK", "退单原因"),

    /**
     * 整单备注
     */
    OPERATION_COMMENT_ORDER(1102, "OPERATION_COMMENT_ORDER", "整单备注"),

    /**
     * 撤单原因
     */
    OPERATION_COMMENT_CANCEL_ORDER(1103, "OPERATION_COMMENT_CANCEL_ORDER", "撤单原因"),

    /**
     * 退菜原因
     */
    OPERATION_COMMENT_REFUND_DISHES(1104, "OPERATION_COMMENT_REFUND_DISHES", "退菜原因"),

    /**
     * 打折原因
     */
    OPERATION_COMMENT_DISCOUNT(1105, "OPERATION_COMMENT_DISCOUNT", "打折原因"),

    /**
     * 菜品备注
     */
    OPERATION_COMMENT_DISHES_OPERATION(1106, "OPERATION_COMMENT_DISHES_OPERATION", "菜品备注"),

    /**
     * 反结账
     */
    OPERATION_COMMENT_ANTI_SETTLEMENT(1107, "OPERATION_COMMENT_ANTI_SETTLEMENT", "反结账原因"),

    /**
     * 转菜
     */
    OPERATION_COMMENT_EXCHANGE_DISHES(1108, "OPERATION_COMMENT_EXCHANGE_DISHES", "转菜原因"),

    /**
     * 赠菜
     */
    OPERATION_COMMENT_PRESENT_DISHES(1109, "OPERATION_COMMENT_PRESENT_DISHES", "赠菜原因"),

    /**
     * 免单
     */
    OPERATION_COMMENT_FOR_FREE(1110, "OPERATION_COMMENT_FOR_FREE", "免单原因"),

    /**
     * 桌台备注
     */
    OPERATION_COMMENT_TABLE(1112, "OPERATION_COMMENT_TABLE", "桌台备注"),

    /**
     * 取消服务费
     */
    OPERATION_COMMENT_CANCEL_SERVICE_FEE(1113, "OPERATION_COMMENT_CANCEL_SERVICE_FEE", "取消服务费原因"),
    ;

    /**
     * These fields can be changed through the setters. Because each enum constant is a single
     * shared instance, a change is seen everywhere, including by both lookups.
     */
    private int type;
    private String code;
    private String desc;

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    LabelEnum(int type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return this.code;
    }

    public void setCode(String code){
        this.code = code;
    }


    /**
     * 根据数据类型获取业务配置
     */
    public static LabelEnum getBusinessSettingByType(int type) {
        // Returns the first constant with that type: 1102 gives OPERATION_COMMENT_ORDER, and 1111
        // gives null because no constant uses it.
        for (LabelEnum typeEnum : LabelEnum.values()) {
            if (type == typeEnum.getType()) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 根据编码获取业务配置
     */
    public static LabelEnum getBusinessSettingByCode(String code) {
        for (LabelEnum typeEnum : LabelEnum.values()) {
            // A null code matches only a constant whose code was set to null. The comparison is
            // case-sensitive.
            if (code == null ? typeEnum.getCode() == null : code.equals(typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return null;
    }
}
