package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * 菜单项扩展字段
 *
 * 商品的业务字段
 */
@Serializable
data class KtCfnOrderItemExtra(
    /** 交易流水号 */
    var tradeNo: String? = null,
    /** 加菜批号 */
    var batchNo: String? = null,
    /** 商品编码sku */
    var skuNo: String? = null,
    /** 是否赠送商品 */
    var isGift: Boolean? = null,
    /** 商品编码code */
    var code: String? = null,
    /** 拼音 */
    var pinyin: String? = null,
    /** 版本号 */
    var version: Int? = null
)
