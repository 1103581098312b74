/*
 * Gives GoodsSpu fields record-prefixed names as extension properties, each reading its field
 * again on every access; many names differ from the field they read, so check the right-hand side
 * before relying on a name.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu

val GoodsSpu.recordId: Long get() = spuId
val GoodsSpu.recordCode: String? get() = code
val GoodsSpu.recordName: String? get() = name
/**
 * recordRemark reads brand.
 */
val GoodsSpu.recordRemark: String? get() = brand
val GoodsSpu.recordImage: String? get() = image
val GoodsSpu.recordUrl: String? get() = thumbnail
/**
 * recordType is the Int type code of the spuType object.
 */
val GoodsSpu.recordType: Int get() = spuType.type
val GoodsSpu.recordCreateTime: Long get() = createTime
val GoodsSpu.recordOwner: String? get() = creator
/**
 * recordPrice and recordCost read startAmount and incrementAmount.
 */
val GoodsSpu.recordPrice: Double get() = startAmount
val GoodsSpu.recordCost: Double get() = incrementAmount
/**
 * recordStatus reads maxPurchase.
 */
val GoodsSpu.recordStatus: Int get() = maxPurchase
val GoodsSpu.recordNote: String? get() = note
/**
 * recordStock reads sortOrder.
 */
val GoodsSpu.recordStock: Long get() = sortOrder
val GoodsSpu.recordSnapshots: MutableList<GoodsSku>? get() = skus
val GoodsSpu.recordIds: MutableList<Long>? get() = skuIds
val GoodsSpu.recordLevel: Int get() = leadDays
val GoodsSpu.recordSource: String? get() = saleUnit
/**
 * recordVersion reads endTime, and recordUpdatedAt reads startTime.
 */
val GoodsSpu.recordVersion: Long get() = endTime
val GoodsSpu.recordUpdatedAt: Long get() = startTime
val GoodsSpu.recordQuantity: Int get() = packageCount
val GoodsSpu.recordSold: Boolean get() = isSideSpuCountEnabled
/**
 * recordSequence reads quantity.
 */
val GoodsSpu.recordSequence: Long get() = quantity
val GoodsSpu.recordPublished: Boolean get() = isMethodRequired
val GoodsSpu.recordFrozen: Boolean get() = isPriceChangeSupported
val GoodsSpu.recordHidden: Boolean get() = isHasStock
val GoodsSpu.recordLocked: Boolean get() = isHasPromotion
val GoodsSpu.recordActive: Boolean get() = isEnabled
