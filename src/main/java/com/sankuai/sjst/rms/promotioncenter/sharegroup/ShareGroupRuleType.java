/*
 * Distinguishes sharing within a group (1) from sharing between groups (2), and maps a stored int
 * code back to its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

/**
 * 共享组规则类型
 */
public enum  ShareGroupRuleType {

    SHARE_WITHIN_GROUP(1, "组内同享"),

    SHARE_BETWEEN_GROUPS(2, "组间同享");


    ShareGroupRuleType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * 值
     */
    private int value;

    /**
     * Title
     */
    private String title;

    /**
     * Scans both constants, comparing the int field directly; codes outside 1 and 2 give null
     * rather than an exception.
     */
    public static ShareGroupRuleType valueOf(int value) {
        for (ShareGroupRuleType type : ShareGroupRuleType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
