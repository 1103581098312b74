/*
 * Keys of the synchronizer's plan cache; only GOODS and METHOD get filled, so CAMPAIGN lookups
 * come back empty.
 */
package com.sankuai.ng.kmp.business.deal.stock.synchronizer

/**
 * 数据类型
 */
public enum class KtStockSettingType {
    GOODS,
    CAMPAIGN,
    METHOD,
}
