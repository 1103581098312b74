/*
 * Local combo group types; toKtComboSkuGroupType uses FIX_COMBO as its fallback.
 */
package com.sankuai.ng.kmp.common.config

enum class KtComboSkuGroupType(val type: Int) {
    FIX_COMBO(1),
    SELECT_COMBO(2)
}
