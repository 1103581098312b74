/*
 * Supplies the JVM side of the k-prefixed extension properties that AbstractCampaign reads and
 * writes on its ios object. Every getter and setter here only calls unsupportedException with the
 * same label, so none of them stores or returns a value. AbstractCampaign reaches them when its
 * jvm object is null, or on reads of nullable fields whose jvm value is null.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo

import com.sankuai.ng.kmp.common.utils.unsupportedException
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CrowdLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit

// On the JVM the iOS-backed accessors are not supported and always throw.
var AbstractCampaignIos.kCampaignId: Long
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
/**
 * The getter body has no return and still type-checks only because unsupportedException returns
 * Nothing. The same holds for every getter below.
 */
var AbstractCampaignIos.kTitle: String
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kCampaignType: Int
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kTimeLimit: TimeLimit?
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kCrowdLimit: CrowdLimit?
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kPurchaseLimit: PurchaseLimit?
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kAutoEffected: Boolean
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
/**
 * AbstractCampaign calls toList on this getter's result, but that step is never reached here
 * because the getter does not return.
 */
var AbstractCampaignIos.kChannelList: List<Int>
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kRegionLimit: RegionLimit?
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kRoleLimit: RoleLimit?
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
var AbstractCampaignIos.kSharedWithMemberPrice: Boolean
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
/**
 * AbstractCampaign with jvm null and ios set reaches this setter whenever kExecutionType is
 * assigned.
 */
var AbstractCampaignIos.kExecutionType: Int
    get(){unsupportedException("AbstractCampaignJvm")}
    set(value){unsupportedException("AbstractCampaignJvm")}
