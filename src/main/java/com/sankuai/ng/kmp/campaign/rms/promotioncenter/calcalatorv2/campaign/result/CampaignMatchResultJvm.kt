/*
 * Declares the properties of a campaign match result: auto-effect flag, campaign type, id and
 * usability. Every getter and setter here only calls unsupportedException with the same label. The
 * auto-effect flag has no setter on the class itself.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result

import com.sankuai.ng.kmp.common.utils.unsupportedException

/**
 * Placeholder for non-JVM platforms; every accessor throws as unsupported.
 */
open class CampaignMatchResultJvm {
    val isAutoEffected: Boolean
        get() = unsupportedException("AbstractCampaignMatchResultJvm")

    /**
     * Setters ignore their argument and store nothing, so a value written here cannot be read
     * back.
     */
    var campaignType: Int
        get() = unsupportedException("AbstractCampaignMatchResultJvm")
        set(type) {
            unsupportedException("AbstractCampaignMatchResultJvm")
        }

    var campaignId: Long
        get() = unsupportedException("AbstractCampaignMatchResultJvm")
        set(id) {
            unsupportedException("AbstractCampaignMatchResultJvm")
        }

    var isUsable: Boolean
        get() = unsupportedException("AbstractCampaignMatchResultJvm")
        set(usable) {
            unsupportedException("AbstractCampaignMatchResultJvm")
        }
}
