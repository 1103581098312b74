/*
 * Enumerates the comment operation kinds. Each constant has an int type, a String code equal to
 * its own constant name, and a Chinese description. Static lookups map a type or a code back to a
 * constant by scanning every value. CommentOptions uses the type of OPERATION_COMMENT_ORDER as its
 * default commentType, and CommentLayout passes such a type on to the edit dialog.
 */
package com.sankuai.ng.common.posui.widgets.label;

public enum  CommentEnum {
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
     * 反结账原因
     */
    OPERATION_COMMENT_ANTI_SETTLEMENT(1107, "OPERATION_COMMENT_ANTI_SETTLEMENT", "反结账原因"),

    /**
     * 转菜原因
     */
    OPERATION_COMMENT_EXCHANGE_DISHES(1108, "OPERATION_COMMENT_EXCHANGE_DISHES", "转菜原因"),

    /**
     * 赠菜原因
     */
    OPERATION_COMMENT_PRESENT_DISHES(1109, "OPERATION_COMMENT_PRESENT_DISHES", "赠菜原因"),
    /**
     * 免单原因
     */
    OPERATION_COMMENT_FOR_FREE(1110, "OPERATION_COMMENT_FOR_FREE", "免单原因"),

    /**
     * This constant has no Javadoc. Like every constant, its code repeats its own name exactly, so
     * getBusinessSettingByCode finds it only with that exact text.
     */
    OPERATION_LUNCH_BOX_SETTINGE(1111, "OPERATION_LUNCH_BOX_SETTINGE", "餐盒配置"),
    /**
     * 桌台备注
     */
    OPERATION_COMMENT_TABLE(1112, "OPERATION_COMMENT_TABLE", "桌台备注"),
    /**
     * 取消服务费原因
     */
    OPERATION_COMMENT_CANCEL_SERVICE_FEE(1113, "OPERATION_COMMENT_CANCEL_SERVICE_FEE", "取消服务费原因"),

    /**
     * 在线支付退款原因
     */
    OPERATION_ONLINE_PAY_CANCEL_REASON(1117, "OPERATION_ONLINE_PAY_CANCEL_REASON", "在线支付退款原因"),

    /**
     * 取消预订原因
     */
    OPERATION_RESERVATION_CANCEL_REASON(1118, "OPERATION_RESERVATION_CANCEL_REASON", "取消预订原因"),

    /**
     * 退单原因
     */
    OPERATION_CHARGEBACK_REASON(1119, "OPERATION_CHARGEBACK_REASON", "退单原因"),

    /**
     * 调整单原因
     */
    OPERATION_MODIFY_ORDER_REASON(1120, "OPERATION_MODIFY_ORDER_REASON", "调整单原因"),

    /**
     * 修改套餐原因
     */
    OPERATION_COMMENT_MODIFY_COMBO(1121, "OPERATION_COMMENT_MODIFY_COMBO", "套餐修改原因");


    /**
     * 类型
     */
    private int type;
    /**
     * 编码
     */
    private String code;
    /**
     * 描述
     */
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * The setters change the shared enum constant itself, so a new value is seen by every user of
     * that constant from then on.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * OPERATION_COMMENT_CHARGEBACK (1101) and OPERATION_CHARGEBACK_REASON (1119) carry the same
     * description, so desc alone cannot identify a constant; use type or code.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private CommentEnum(int type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;

    }

    /**
     * Scans values() in declaration order and returns the first constant whose type equals the
     * argument. It returns null when none matches, for example for 1114 or 0.
     */
    public static CommentEnum getBusinessSettingByType(int type) {

        for (CommentEnum businessSetting : CommentEnum.values()) {

            if (type == businessSetting.getType()) {
                return businessSetting;
            }
        }
        return null;
    }

    /**
     * Runs the same linear scan on code. A null code matches nothing and yields null rather than
     * throwing. The match is case-sensitive, so "operation_comment_order" also returns null.
     */
    public static CommentEnum getBusinessSettingByCode(String code) {

        for (CommentEnum commentEnum : CommentEnum.values()) {
            if (code != null && code.equals(commentEnum.getCode())) {
                return commentEnum;
            }
        }
        return null;

    }
}
