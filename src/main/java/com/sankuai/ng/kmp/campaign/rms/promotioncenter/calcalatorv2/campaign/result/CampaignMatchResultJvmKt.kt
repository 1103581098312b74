/*
 * Adds unusable-reason accessors and an auto-effect setter to CampaignMatchResultJvm as internal
 * extension functions, so they are visible only inside this module. Like the class members, each
 * one just calls unsupportedException.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason

internal fun CampaignMatchResultJvm.getUnusableReasons(): List<UnusableReason> = unsupportedException("AbstractCampaignMatchResultJvm")
internal fun CampaignMatchResultJvm.setUnusableReasons(value: List<UnusableReason>) { unsupportedException("AbstractCampaignMatchResultJvm") }
/**
 * Supplies the write path that the class's read-only isAutoEffected lacks, and
 * CampaignMatchResultWrapper's setter calls it.
 */
internal fun CampaignMatchResultJvm.setAutoEffected(value: Boolean) { unsupportedException("AbstractCampaignMatchResultJvm") }
