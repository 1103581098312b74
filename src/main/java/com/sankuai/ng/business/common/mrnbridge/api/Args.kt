/*
 * Holds call arguments, params as a string plus an optional MT, both nullable.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class Args(
    var params: String? = null,
    var _mt: MT? = null,
)
