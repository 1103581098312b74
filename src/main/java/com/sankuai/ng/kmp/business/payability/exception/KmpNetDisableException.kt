/*
 * Throwable whose message defaults to the same text as NETWORK_ERROR_MSG.
 */
package com.sankuai.ng.kmp.business.payability.exception

class KmpNetDisableException(errorMsg: String = "网络连接异常，请检查网络") : Throwable(errorMsg)
