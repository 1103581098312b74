package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

/**
 * 支付优惠规则
 * 抽象基类
 * ios
 */
open class AbstractOrderPayRuleIos
