/*
 * Card statuses, each pairing a numeric status code with a display name and a message. ACTIVE and
 * VIRTUAL have an empty message; the other statuses give a sentence stating the card's state.
 */
package com.sankuai.ng.business.mobile.member.base.constant.enums;

public enum CardInfoStatusEnum {
    /**
     * 卡状态
     */
    ACTIVE(1, "启用", ""),
    DEACTIVE(2, "停用", "该会员卡已停用"),
    REFUNDED(3, "退卡", "该会员卡已退卡"),
    LOST(4, "挂失", "该会员卡已挂失"),
    OVERDUE(5, "过期", "该会员卡已过期"),
    DEPRECATED(6, "作废", "该会员卡已作废"),
    VIRTUAL(7, "虚拟", "");

    private int status;
    private String name;
    private String desc;

    CardInfoStatusEnum(int status, String name, String desc) {
        this.status = status;
        this.name = name;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
