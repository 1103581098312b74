/*
 * Serializable key for a mandatory group within a table; data class equality compares both ids.
 */
package com.sankuai.ng.kmp.business.deal.common

import kotlinx.serialization.Serializable

@Serializable
data class KtMandatoryGroupKey(var tableId: Long, var mandatoryGroupId: Long)
