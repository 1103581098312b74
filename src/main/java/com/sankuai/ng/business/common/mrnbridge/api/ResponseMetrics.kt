/*
 * Mutable pair of optional native start and end time strings, null by default.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class ResponseMetrics(
        var nativeStartTime: String? = null,
        var nativeEndTime: String? = null
)
