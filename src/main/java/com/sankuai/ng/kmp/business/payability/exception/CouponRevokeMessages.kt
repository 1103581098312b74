package com.sankuai.ng.kmp.business.payability.exception

/** 券核销失败消息 */
private const val REVOKE_FAIL_MSG = "此券核销失败，请用开店宝核销"
