/*
 * Holds optional item details as a serializable data class, where every field defaults to null, so
 * keys missing from input decode as null.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * All nine properties are var, so decoded instances stay mutable.
 */
@Serializable
data class KtCfnItemExtra(
    var type: Int? = null,
    var name: String? = null,
    var count: Int? = null,
    var status: Int? = null,
    var skuId: String? = null,
    var spuId: String? = null,
    var skuType: Int? = null,
    var weight: String? = null,
    var uom: String? = null,
)
