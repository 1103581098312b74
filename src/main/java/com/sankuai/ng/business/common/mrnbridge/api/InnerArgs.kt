/*
 * Routing details for a call, with required bundleName and taskId and an optional source in from.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class InnerArgs(
    var from: String? = null,
    var bundleName: String,
    var taskId: String,
)
