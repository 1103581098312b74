/*
 * Enumerates the share-group conflict kinds, each pairing an integer code from 1 to 3 with a
 * title. No lookup from code to constant is offered, so callers read getValue or getTitle from a
 * constant they already hold.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

/**
 * 共享组冲突类型
 */
public enum ShareGroupConflictType {

    // 1：会员价与会员活动冲突
    // 2：规则内部同享互斥关系冲突
    // 3：规则间同享互斥关系冲突
    MEMBER_DISCOUNT_CONFLICT(1, "会员价与会员活动冲突"),

    INNER_CONFLICT(2, "规则内部同享互斥关系冲突"),

    BETWEEN_CONFLICT(3, "规则间同享互斥关系冲突");


    ShareGroupConflictType() {
    }

    ShareGroupConflictType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * 值
     */
    private int value;

    /**
     * 标题
     */
    private String title;

    /**
     * 获取值
     *
     * @return int   值
     */
    public int getValue() {
        return value;
    }

    /**
     * 获取标题
     *
     * @return String 标题
     */
    public String getTitle() {
        return title;
    }
}
