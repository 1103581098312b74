/*
 * Builds the short stock label shown for a goods item. The entry points form a chain: a sku id is
 * looked up as a GoodsSku, a value from that sku is looked up as a GoodsSpu, and the spu's unit
 * name and price feed formatStockText. formatStockText first classifies the stock with
 * resolveStockType and then turns that class into text with formatStockMessage. A missing sku or
 * spu, or a class with no label, yields an empty string.
 */
package com.sankuai.ng.kmp.business.deal.stock.utils

import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.price
import com.sankuai.ng.kmp.common.config.unitName
import com.sankuai.ng.kmp.common.config.version
import com.sankuai.ng.kmp.common.math.NumberFormatter
import kotlin.math.abs

class StockDisplayFormatter {

    companion object {

        /**
         * Used when the spu has no unit name or an empty one, so labels never end with a blank
         * unit.
         */
        private const val DEFAULT_UNIT = "份"

        private const val SOLD_OUT_TEXT = "售罄"

        private const val STOP_SALE_TODAY_TEXT = "今日停售"

        private const val REMAINING_FORMAT = "剩 %s %s"

        private const val INSUFFICIENT_TEXT = "可售数量不足"

        private const val OVERSOLD_FORMAT = "超售 %s %s"

        /**
         * 格式化商品库存标签，根据商品id
         * @param skuId 商品id
         */
        fun formatGoodsStockById(
            skuId: Long,
            stock: Double?,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean,
        ): String {
            // The sku comes from the goods config provider, and a failed lookup reaches
            // formatGoodsStock as null.
            return formatGoodsStock(
                ConfigProviders.getGoodsConfigProvider().getGoodsSku(skuId),
                stock,
                stopSaleToday,
                oversell,
                totalStockTip
            )
        }

        /**
         * 格式化商品库存标签，根据sku信息
         */
        fun formatGoodsStock(
            skuInfo: GoodsSku?,
            stock: Double?,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean
        ): String {
            if (skuInfo == null) {
                return ""
            }
            // The sku's version field is the id handed on for the spu lookup in
            // formatSkuStockById.
            return formatSkuStockById(skuInfo.version, stock, stopSaleToday, oversell, totalStockTip)
        }

        /**
         * 格式化套餐SKU库存标签
         */
        fun formatSkuStockById(
            skuId: Long,
            stock: Double?,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean
        ): String {
            return formatMealSectionStock(
                ConfigProviders.getGoodsConfigProvider().getGoodsSpu(skuId),
                stock,
                stopSaleToday,
                oversell,
                totalStockTip
            )
        }

        /**
         * 格式化套餐分组商品库存标签
         */
        fun formatMealSectionStock(
            mealSectionSpu: GoodsSpu?,
            sectionStock: Double?,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean
        ): String {
            if (mealSectionSpu == null) {
                return ""
            }

            val unit = mealSectionSpu.unitName

            // The spu's price is the threshold that resolveStockType compares the stock against.
            return formatStockText(
                sectionStock,
                mealSectionSpu.price,
                unit,
                stopSaleToday,
                oversell,
                totalStockTip
            )
        }

        /**
         * 格式化库存标签
         */
        fun formatStockText(
            originStock: Double?,
            storeBalancePrice: Double,
            unit: String?,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean
        ): String {
            val stockType = resolveStockType(
                originStock,
                storeBalancePrice,
                stopSaleToday,
                oversell,
                totalStockTip
            )
            return formatStockMessage(
                stockType,
                originStock,
                unit
            )
        }

        /**
         * 格式化库存提示标签信息
         */
        fun formatStockMessage(
            stockType: KtGoodsStockTypeEnum?,
            originStock: Double?,
            unit: String?
        ): String {

            // Both quantity labels reuse this unit. For example, a stock of 3 with no unit gives
            // "剩 3 份".
            val useUnitText = if (unit.isNullOrEmpty()) DEFAULT_UNIT else unit

            return when (stockType) {
                KtGoodsStockTypeEnum.OVERSTOCK -> {
                    // A null stock gives an empty label rather than a label with no number.
                    if (originStock != null) {
                        "剩 ${formatQuantity(originStock)} $useUnitText"
                    } else {
                        ""
                    }
                }

                KtGoodsStockTypeEnum.UNDERSTOCK -> INSUFFICIENT_TEXT
                KtGoodsStockTypeEnum.SELL_OUT -> SOLD_OUT_TEXT
                KtGoodsStockTypeEnum.STOP_SALE_TODAY -> STOP_SALE_TODAY_TEXT
                KtGoodsStockTypeEnum.OVERSOLD -> {
                    if (originStock != null) {
                        "超售 ${formatQuantity(abs(originStock))} $useUnitText"
                    } else {
                        ""
                    }
                }

                else -> ""
            }
        }

        /**
         * 解析库存类型
         */
        fun resolveStockType(
            originStock: Double?,
            storeBalancePrice: Double,
            stopSaleToday: Boolean,
            oversell: Boolean,
            totalStockTip: Boolean
        ): KtGoodsStockTypeEnum {

            // Stop-sale takes priority over every stock value, including null and unlimited.
            if (stopSaleToday) {
                return KtGoodsStockTypeEnum.STOP_SALE_TODAY
            }

            // A null stock or the unlimited sentinel needs no label, and NONE maps to an empty
            // string.
            if (originStock == null || StockLimit.isUnlimited(originStock)) {
                return KtGoodsStockTypeEnum.NONE
            }

            return when {
                // At zero or below, the result depends on oversell. Without oversell the item is
                // SELL_OUT. With oversell, exactly 0.0 counts as OVERSTOCK, and a negative value
                // such as -2 is OVERSOLD.
                originStock <= 0 -> {
                    when {
                        oversell.not() -> KtGoodsStockTypeEnum.SELL_OUT
                        originStock == 0.0 -> KtGoodsStockTypeEnum.OVERSTOCK
                        else -> KtGoodsStockTypeEnum.OVERSOLD
                    }
                }

                // A positive stock below the price threshold is UNDERSTOCK unless oversell or
                // totalStockTip is set. For example, stock 3 with threshold 5 and both flags false
                // gives "可售数量不足", while either flag gives "剩 3 份".
                originStock < storeBalancePrice -> {
                    when {
                        oversell || totalStockTip -> KtGoodsStockTypeEnum.OVERSTOCK
                        else -> KtGoodsStockTypeEnum.UNDERSTOCK
                    }
                }

                else -> KtGoodsStockTypeEnum.OVERSTOCK
            }
        }

        fun formatQuantity(originStock: Double?): String {
            // Null and the unlimited sentinel produce no number.
            if (originStock == null || StockLimit.isUnlimited(originStock)) {
                return ""
            }
            // A fresh formatter is created on each call and limited to three fraction digits.
            return NumberFormatter.createDefault().apply {
                setMaxFractionDigits(3)
            }.formatDouble(originStock)
        }

    }

}
