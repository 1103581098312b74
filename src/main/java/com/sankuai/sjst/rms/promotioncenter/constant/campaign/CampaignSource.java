/*
 * Names where a campaign was created, headquarters (1) or a store (2), each with a Chinese
 * description, and looks a source up by its code.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 活动来源
 */
public enum CampaignSource {

    HQ(1, "总部创建"),
    STORE(2, "门店创建");

    CampaignSource(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * These defaults run before the constructor body and are overwritten, since both constants
     * pass explicit values.
     */
    private int value = 1;
    private String desc = "";

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Any code other than 1 or 2 returns null.
     */
    public static CampaignSource valueOf(int value) {
        for (CampaignSource source : values()) {
            if(source.value == value) {
                return source;
            }
        }

        return null;
    }
}
