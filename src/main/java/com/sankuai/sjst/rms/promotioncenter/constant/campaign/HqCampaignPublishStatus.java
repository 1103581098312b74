/*
 * Publish states of an Hq campaign as codes 0 to 7, with a lookup that returns null for null or
 * unmatched input.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

public enum HqCampaignPublishStatus {

    NOT_PUBLISHED(0),
    PUBLISHING(1),
    PUBLISHED(2),
    PARTIAL_PUBLISHED(3),
    REVOKING(4),
    NO_NEED_PUBLISHED(5),
    PUBLISHED_AND_UPDATED(6),
    PARTIAL_PUBLISHED_AND_UPDATED(7);

    /**
     * The constructor replaces this default of 0 for every constant, so only NOT_PUBLISHED holds
     * 0.
     */
    private int value = 0;

    HqCampaignPublishStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static HqCampaignPublishStatus valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        for (HqCampaignPublishStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }

        return null;
    }
}
