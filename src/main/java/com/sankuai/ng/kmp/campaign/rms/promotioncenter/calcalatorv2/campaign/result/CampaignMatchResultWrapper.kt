/*
 * Exposes one campaign match result through a single API, whether it is held as the shared
 * AbstractCampaignMatchResult or as the platform CampaignMatchResultJvm. The first four properties
 * prefer matchResult and fall back to platformResult. Their getters end in safe(), which yields a
 * non-null value even when both fields are null. unusableReasons instead chooses its source by
 * PlatformUtils.isJvm(), not by which field is set.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

class CampaignMatchResultWrapper(
    val matchResult: AbstractCampaignMatchResult? = null,
    val platformResult: CampaignMatchResultJvm? = null
) {
    
    var isAutoEffected: Boolean
        get() = matchResult?.isAutoEffected ?: platformResult?.isAutoEffected.safe()
        set(value) {
            if (matchResult != null) {
                // Only reads the flag; the JVM result is left unchanged.
                matchResult.isAutoEffected
            } else {
                platformResult?.setAutoEffected(value)
            }
        }

    var campaignType: Int
        get() = matchResult?.campaignType ?: platformResult?.campaignType.safe()
        set(value) {
            // A write goes to exactly one backing object. When both fields are null, the safe call
            // drops the assignment.
            if (matchResult != null) {
                matchResult.campaignType = value
            } else {
                platformResult?.campaignType = value
            }
        }

    var campaignId: Long
        get() = matchResult?.campaignId ?: platformResult?.campaignId.safe()
        set(value) {
            if (matchResult != null) {
                matchResult.campaignId = value
            } else {
                platformResult?.campaignId = value
            }
        }

    var isUsable: Boolean
        get() = matchResult?.isUsable ?: platformResult?.isUsable.safe()
        set(value) {
            if (matchResult != null) {
                matchResult.isUsable = value
            } else {
                platformResult?.isUsable = value
            }
        }

    var unusableReasons: List<UnusableReason>
        get() = if (PlatformUtils.isJvm()) {
            // toList() copies the list, so editing the returned list leaves matchResult's list
            // unchanged.
            matchResult?.unusableReasonList?.toList().orEmpty()
        } else {
            platformResult?.getUnusableReasons().orEmpty()
        }
        set(value) {
            if (PlatformUtils.isJvm()) {
                // On JVM with a null matchResult, the new reasons are discarded.
                matchResult?.unusableReasonList = value
            } else {
                platformResult?.setUnusableReasons(value)
            }
        }
}
