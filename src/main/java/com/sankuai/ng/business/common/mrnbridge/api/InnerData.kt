/*
 * Carries the taskId that ApiResponse.newInstance copies from the request's innerArgs.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class InnerData(
    var taskId: String,
)
