package com.sankuai.ng.kmp.business.payability.expect

/**
 * 支付空实现
 *
 */
class PayEmpty
