/*
 * Mutable holder of three optional start-time strings, each null until assigned.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class RequestMetrics(
        var feStartTime: String? = null,
        var nativeStartTime: String? = null,
        var msiStartTime: String? = null,
)
