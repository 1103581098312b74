/*
 * Detects API failures whose originalCause is a KmpNetDisableException, checking only that one
 * level and no causes nested beneath it.
 */
package com.sankuai.ng.kmp.business.payability.utils

import com.sankuai.ng.kmp.business.payability.exception.KmpNetDisableException
import com.sankuai.ng.kmp.common.net.KMPApiException

object NetDisableUtils {

    fun isNetDisableException(apiException: KMPApiException): Boolean {
        return apiException.originalCause is KmpNetDisableException
    }
}
