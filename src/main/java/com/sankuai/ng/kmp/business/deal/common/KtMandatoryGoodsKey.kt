/*
 * Serializable key that identifies a goods item by table, mandatory group and goods id.
 */
package com.sankuai.ng.kmp.business.deal.common

import kotlinx.serialization.Serializable

@Serializable
data class KtMandatoryGoodsKey(var tableId: Long, var mandatoryGroupId: Long, var goodsId: Long)
