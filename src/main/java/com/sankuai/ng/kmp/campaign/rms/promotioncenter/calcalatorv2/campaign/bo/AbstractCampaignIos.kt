/*
 * Empty open type that the iOS-backed campaign accessors extend.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo

open class AbstractCampaignIos
