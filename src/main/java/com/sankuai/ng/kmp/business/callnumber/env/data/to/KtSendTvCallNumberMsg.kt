/*
 * Serializable value holding a pick number, content, times, fast flag and source type; only the
 * two strings are nullable.
 */
package com.sankuai.ng.kmp.business.callnumber.env.data.to

import kotlinx.serialization.Serializable

@Serializable
data class KtSendTvCallNumberMsg(
  val pickNo: String?,
  val content: String?,
  val times: Int,
  val fast: Boolean,
  val sourceType: Int
)
