package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * 扩展信息
 */
@Serializable
data class KtCfnOrderExtra(
    /** 交易单号 */
    var tradeNo: String? = null,
    /** 是否收藏 */
    var favorites: Boolean? = null,
    /** 外卖取货方式 */
    var wmPickUpType: Int? = null,
    /** 优惠(标签，活动) */
    var discounts: String? = null,
    /** 是否是首次下单 */
    var poiFirstOrder: Boolean? = null,
    /** isThirdAppLetOrder 是否三方自配 */
    var isThirdAppLetOrder: Int? = null,
    /** 版本号 */
    var version: Int? = null,
)
