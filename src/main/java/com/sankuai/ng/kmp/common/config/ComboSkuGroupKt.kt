/*
 * Extension accessors expose ComboSkuGroupConfig fields under local names and translate its group
 * type into KtComboSkuGroupType.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail

val ComboSkuGroupConfig.groupId
    get() = getGroupId()

/**
 * Any groupType other than SELECT_COMBO, including unrecognised ones, falls back to FIX_COMBO.
 */
fun ComboSkuGroupConfig.toKtComboSkuGroupType() =
    if (ComboSkuGroupType.SELECT_COMBO == groupType) {
        KtComboSkuGroupType.SELECT_COMBO
    } else {
        KtComboSkuGroupType.FIX_COMBO
    }

val ComboSkuGroupConfig.isSelectable: Boolean
    get() = isCanCheckBox

val ComboSkuGroupConfig.minSelectCount
    get() = minCount

val ComboSkuGroupConfig.skuList: List<GoodsSkuDetail>?
    get() = getSkuList()
