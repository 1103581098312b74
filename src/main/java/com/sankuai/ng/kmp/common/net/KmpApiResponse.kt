/*
 * Serializable envelope where a missing code decodes to -1 and missing message and data decode to
 * null.
 */
package com.sankuai.ng.kmp.common.net

import kotlinx.serialization.Serializable

@Serializable
data class KmpApiResponse<T>(
    val code: Int = -1,
    val message: String? = null,
    val data: T? = null,
)
