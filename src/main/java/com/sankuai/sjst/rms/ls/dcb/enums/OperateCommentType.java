/*
 * Maps numeric operation-comment types to enum constants, each carrying that type, a string code
 * and a Chinese label; getByType turns a received type number back into its constant.
 */
package com.sankuai.sjst.rms.ls.dcb.enums;

public enum OperateCommentType {

    /**
     * 退菜原因
     */
    OPERATION_COMMENT_REFUND_DISHES(1104, "OPERATION_COMMENT_CHARGEBACK", "退菜原因"),

    /**
     * 菜品备注
     */
    OPERATION_COMMENT_DISHES_OPERATION(1106, "OPERATION_COMMENT_CHARGEBACK", "菜品备注"),

    /**
     * 赠菜原因
     */
    OPERATION_COMMENT_PRESENT_DISHES(1109, "OPERATION_COMMENT_CHARGEBACK", "赠菜原因"),;

    private int type;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    OperateCommentType(int type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over values() that compares only the int type: getByType(1109) yields the
     * gift-dish reason, while an unknown number such as 1105 yields null, which callers must
     * handle.
     */
    public static OperateCommentType getByType(int type){
        for(OperateCommentType e : values()){
            if(type == e.getType()){
                return e;
            }
        }
        return null;
    }
}
