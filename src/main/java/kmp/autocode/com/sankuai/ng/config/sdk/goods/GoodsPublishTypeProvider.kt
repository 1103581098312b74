/*
 * Names the four GoodsPublishType constants and maps an Int code back to a type.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsPublishType

/**
 * GoodsPublishType 类型常量提供者
 */
object GoodsPublishTypeProvider {
    val unknown: GoodsPublishType get() = GoodsPublishType.UNKNOWN
    val user: GoodsPublishType get() = GoodsPublishType.USER
    val headquarters: GoodsPublishType get() = GoodsPublishType.HEADQUARTERS
    val waiMai: GoodsPublishType get() = GoodsPublishType.WAI_MAI

    /**
     * Passes the code to GoodsPublishType.getType; the result is nullable, so callers must check
     * for null.
     */
    fun fromType(type: Int): GoodsPublishType? = GoodsPublishType.getType(type)
}
