/*
 * Extension properties give BaseApplyParam's fields plain JS names, and each one reads and writes
 * straight through to the underlying field. The order stays nullable, while the flag, time and
 * version getters return non-null values through safe().
 */
package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam

/*********************** 应用参数 **********************/
/**
 * 公共参数
 */
@get:JSName("order")
@set:JSName("order")
var BaseApplyParam.kOrder : Order?
    get() = this.order
    set(value) { this.order = value }

/**
 * The getter passes isForce through safe() to get a non-null Boolean. The setter stores the value
 * unchanged.
 */
@get:JSName("force")
@set:JSName("force")
var BaseApplyParam.kForce : Boolean
    get() = this.isForce.safe()
    set(value) { this.isForce = value }

@get:JSName("nonExpiredCampaign")
@set:JSName("nonExpiredCampaign")
var BaseApplyParam.kNonExpiredCampaign : Boolean
    get() = this.isNonExpiredCampaign.safe()
    set(value) { this.isNonExpiredCampaign = value }

/**
 * The getter returns a non-null Long. The setter writes the number as given.
 */
@get:JSName("currentApplyTime")
@set:JSName("currentApplyTime")
var BaseApplyParam.kCurrentApplyTime : Long
    get() = this.currentApplyTime.safe()
    set(value) { this.currentApplyTime = value }

@get:JSName("posVersion")
@set:JSName("posVersion")
var BaseApplyParam.kPosVersion : Int
    get() = this.posVersion.safe()
    set(value) { this.posVersion = value }
