/*
 * Three publish strategies with codes 0 to 2. valueOf returns null for any other code, and the
 * constructor overwrites the field default of 0 for each constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

public enum HqCampaignPublishStrategy {

    TRY(0),
    POSITIVE(1),
    NEGATIVE(2);

    private int value = 0;

    HqCampaignPublishStrategy(int value) {
        this.value = value;
    }

    public static HqCampaignPublishStrategy valueOf(int value) {
        for (HqCampaignPublishStrategy strategy : HqCampaignPublishStrategy.values()) {
            if(strategy.value == value) {
                return strategy;
            }
        }

        return null;
    }


    public int getValue() {
        return value;
    }
}
