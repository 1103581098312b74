/*
 * Mutable serializable request whose fields default to null, false or zero, so a caller sets only
 * the values it needs before encoding.
 */
package com.sankuai.ng.kmp.business.stock.to.req

import kotlinx.serialization.Serializable

/**
 * 一键设置沽清的 Request 类
 * 一个Request可以设置多个商品的沽清数量
 *
 * 请求体:
 * ```
 * {
 *     "itemInfoList": [
 *         { ... }
 *     ],
 *     "channelCodeList": [
 *         0
 *     ],
 *     "resumeSaleStatus": true,
 *     "remainQuantity": 0,
 *     "onlineSalesId": 0
 * }
 * ```
 *
 */
@Serializable
class KtSimpleSetSalePlanReq {
    var itemInfoList: List<KtItemInfo>? = null
    var channelCodeList: List<Int>? = null
    /**
     * Defaults to false when decoded input omits this key.
     */
    var resumeSaleStatus: Boolean = false
    var remainQuantity: Double = 0.0
    var onlineSalesId: Long? = null
}
