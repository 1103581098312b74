/*
 * Card status codes 1 through 12, each paired with a display name, plus lookups that test whether
 * a code is usable and turn a code back into its name.
 */
package com.sankuai.ng.member.verification.biz.impl.enumbean;

/**
 * 储值卡状态枚举
 */
public enum CardStatusEnum {
    /**
     * 启用
     */
    NORMAL(1, "启用"),
    /**
     * 停用
     */
    STOP_USE(2, "停用"),
    /**
     * 退卡
     */
    RETREAT_CARD(3, "退卡"),
    /**
     * 挂失
     */
    REPORT_LOSS(4, "挂失"),
    /**
     * 过期
     */
    EXPIRED(5, "过期"),
    /**
     * 作废
     */
    OBSOLETE(6, "作废"),
    /**
     * 虚拟
     */
    VIRTUAL(7, "虚拟"),
    /**
     * 不可用
     */
    UNAVAILABLE(8, "不可用"),
    /**
     * 未生效
     */
    NOT_STARTED(9, "未生效"),
    /**
     * 待激活
     */
    TO_ACTIVE(10, "待激活"),
    /**
     * 转赠中
     */
    GIFTING(11, "转赠中"),
    /**
     * 余额为0
     */
    BALANCE_EMPTY(12, "余额为0"),
    ;

    private int status;
    private String name;

    CardStatusEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * 获取会员卡状态是否可用
     *
     * @param status 卡状态
     * @return 是否可用
     */
    public static boolean isCardEnable(int status) {
        // Only codes 1 and 7, NORMAL and VIRTUAL, count as usable. For example, 7 gives true,
        // while 4, 12 or any code without a constant gives false.
        return status == NORMAL.getStatus() || status == VIRTUAL.getStatus();
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据状态获取状态名称
     * @param cardStatus 卡状态
     * @return 状态名称, 未匹配时为空字符串
     */
    public static String getNameByStatus(int cardStatus) {
        // Scans values() in declaration order and returns the first match; the codes are distinct,
        // so at most one constant can match.
        for (CardStatusEnum status : CardStatusEnum.values()) {
            if (status.getStatus() == cardStatus) {
                return status.getName();
            }
        }
        return "";
    }
}
