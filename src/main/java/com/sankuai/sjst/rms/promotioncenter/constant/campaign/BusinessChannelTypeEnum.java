/*
 * Holds the single campaign channel source, PROMOTION_CENTER, whose code is stored as the string
 * "50" rather than as an int.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 活动渠道来源
 */
public enum BusinessChannelTypeEnum {

    PROMOTION_CENTER("50"),

    ;

    private final String type;

    BusinessChannelTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
