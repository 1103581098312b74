/*
 * Wraps one campaign held either as a JVM calculator object or as an iOS-side object, and exposes
 * its fields as k-prefixed properties. Each getter asks jvm first and falls back to ios through
 * the extension accessors declared beside this class. Each setter picks exactly one target by
 * checking whether jvm is non-null. Both targets are public vars, so the target can change between
 * calls. When both are null, setters do nothing and getters return null, an empty list, or
 * whatever safe yields for null.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CrowdLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit

/**
 * Reads and writes go to the JVM campaign when one is set, otherwise to the iOS counterpart.
 */
open class AbstractCampaign(
    var jvm: com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign? = null,
    var ios: AbstractCampaignIos? = null
) {
    /**
     * When jvm is null the read goes to ios, and safe turns a missing ios value into the non-null
     * Long this property declares.
     */
    var kCampaignId: Long
        get() = jvm?.campaignId ?: safe(ios?.kCampaignId)
        set(value) {
            // The null check decides the target, not the safe call, so a non-null jvm takes every
            // write even when ios is also set. With both null, the assigned value is dropped.
            if(jvm != null){
                jvm?.campaignId = value
            }else{
                ios?.kCampaignId = value
            }

        }
    var kTitle: String
        get() = jvm?.title ?: safe(ios?.kTitle)
        set(value) {
            if(jvm != null){
                jvm?.title = value
            }else{
                ios?.kTitle = value
            }
        }

    var kCampaignType: Int
        get() = jvm?.campaignType ?: safe(ios?.kCampaignType)
        set(value) {
            if(jvm != null){
                jvm?.campaignType = value
            }else{
                ios?.kCampaignType = value
            }

        }

    /**
     * A present jvm whose timeLimit is null also sends the read on to ios, while the setter keeps
     * writing to jvm. So with both set, assigning null and reading it back consults ios, which on
     * the JVM throws.
     */
    var kTimeLimit: TimeLimit?
        get() = jvm?.timeLimit ?: ios?.kTimeLimit
        set(value) {
            if(jvm != null){
                jvm?.timeLimit = value
            }else{
                ios?.kTimeLimit = value
            }

        }

    var kCrowdLimit: CrowdLimit?
        get() = jvm?.crowdLimit ?: ios?.kCrowdLimit
        set(value) {
            if(jvm != null){
                jvm?.crowdLimit = value
            }else{
                ios?.kCrowdLimit = value
            }
        }

    var kPurchaseLimit: PurchaseLimit?
        get() = jvm?.purchaseLimit ?: ios?.kPurchaseLimit
        set(value) {
            if(jvm != null){
                jvm?.purchaseLimit = value
            }else{
                ios?.kPurchaseLimit = value
            }
        }

    var kAutoEffected: Boolean
        get() = jvm?.autoEffected ?: safe(ios?.kAutoEffected)
        set(value) {
            if(jvm != null){
                jvm?.autoEffected = value
            }else {
                ios?.kAutoEffected = value
            }
        }

    /**
     * The ios list is copied with toList, while the jvm list is handed back as it is. With neither
     * set, the result is an empty list.
     */
    var kChannelList: List<Int>
        get() = jvm?.channelList ?: ios?.kChannelList?.toList() ?: listOf()
        set(value) {
            if(jvm != null){
                jvm?.channelList = value
            }else {
                ios?.kChannelList = value
            }
        }

    var kRegionLimit: RegionLimit?
        get() = jvm?.regionLimit ?: ios?.kRegionLimit
        set(value) {
            if(jvm != null){
                jvm?.regionLimit = value
            }else {
                ios?.kRegionLimit = value
            }
        }

    var kRoleLimit: RoleLimit?
        get() = jvm?.roleLimit ?: ios?.kRoleLimit
        set(value) {
            if(jvm != null){
                jvm?.roleLimit = value
            }else {
                ios?.kRoleLimit = value
            }
        }

    var kSharedWithMemberPrice: Boolean
        get() = jvm?.sharedWithMemberPrice ?: safe(ios?.kSharedWithMemberPrice)
        set(value) {
            if(jvm != null){
                jvm?.sharedWithMemberPrice = value
            }else {
                ios?.kSharedWithMemberPrice = value
            }
        }

    var kExecutionType: Int
        get() = jvm?.executionType ?: safe(ios?.kExecutionType)
        set(value) {
            if(jvm != null){
                jvm?.executionType = value
            }else {
                ios?.kExecutionType = value
            }
        }
}
