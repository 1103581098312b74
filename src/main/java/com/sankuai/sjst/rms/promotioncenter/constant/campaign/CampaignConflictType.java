/*
 * Kinds of conflict between campaigns (name, type, goods and auto-participation), coded 1 to 4,
 * each with a title.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * @description: 活动冲突类型
 */
public enum CampaignConflictType {

    TITLE_CONFLICT(1,"活动名称冲突"),
    TYPE_CONFLICT(2,"活动类型冲突"),
    GOODS_CONFLICT(3,"活动商品冲突"),
    AUTO_EFFECTED_CONFLICT(4, "自动参与活动冲突"),

    ;

    /**
     * The initial values of 1 and an empty string are always replaced by the constructor.
     */
    private int value = 1;
    private String title = "";

    CampaignConflictType(int value,String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
