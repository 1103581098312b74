package com.sankuai.ng.kmp.business.payability

/**
 * 支付特征标识
 */
interface PayabilityTag
