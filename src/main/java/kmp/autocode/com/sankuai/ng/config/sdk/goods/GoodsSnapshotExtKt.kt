/*
 * Gives GoodsSku fields snapshot-style property names, each returning one underlying field.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSku

val GoodsSku.snapshotId: Long get() = skuId
val GoodsSku.snapshotName: String? get() = name
val GoodsSku.weightValue: Long get() = stock
val GoodsSku.updatedAt: Long get() = minQuota
/**
 * isDeleted returns isDefaultSku.
 */
val GoodsSku.isDeleted: Boolean get() = isDefaultSku
val GoodsSku.expireAt: Long get() = maxQuota
val GoodsSku.level: Int get() = sortOrder
/**
 * snapshotVersion reads spuId.
 */
val GoodsSku.snapshotVersion: Long get() = spuId
val GoodsSku.sequence: Long get() = extraData
