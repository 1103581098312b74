/*
 * Answers stock-state queries for a batch of goods, choosing SPU, SKU or method lookups from the
 * params' element type. Each lookup fills a map keyed by an id, and skips any id whose lookup
 * returns nothing, so a missing key means there is no record or no state to report. When no
 * elements are given, SPU and SKU queries fall back to ids collected from GoodsConfigCache, while
 * method queries return an empty map. SKU and method checks go through OrderDataCenter's stock
 * with an optional diff count, and SPU and real-stock lookups read StockManagerWrapper directly.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge

import com.sankuai.ng.config.impl.goods.GoodsConfigCache
import com.sankuai.ng.deal.common.sdk.stock.StockManagerWrapper
import com.sankuai.ng.deal.data.sdk.OrderDataCenter
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType

import java.math.BigDecimal

/**
 * 批量库存查询
 *
 * 提供 SPU / SKU / 方法级别的批量库存查询能力。
 */
object BatchStockQuery {

    /** 批量查询库存 */
    fun queryStock(params: BatchStockParams): BatchStockResult {

        val elementType = params.elementType

        // Any element type other than the SPU and SKU codes, including an unknown code, is handled
        // as a method query.
        val result = when {
            elementType == StockIdType.GOODS_SPU_ID.code -> queryStockBySpu(params)
            elementType == StockIdType.GOODS_SKU_ID.code -> queryStockBySku(params)
            else -> queryMethodStock(params)
        }

        return BatchStockResult(result)
    }

    /**
     * 查询真实库存，目前只实现SPU、SKU库存查询
     */
    fun queryRealStock(params: BatchStockParams): BatchRealStockResult {
        val elementType = params.elementType
        // Real-stock state covers only SPU and SKU, and any other element type returns an empty
        // map.
        val result = when (elementType) {
            StockIdType.GOODS_SPU_ID.code -> queryRealStockBySpu(params)
            StockIdType.GOODS_SKU_ID.code -> queryRealStockBySku(params)
            else -> hashMapOf<Long, Int>()
        }
        return BatchRealStockResult(result)
    }

    private fun queryMethodStock(params: BatchStockParams): HashMap<Long, JSStockCheckResult> {
        val result = hashMapOf<Long, JSStockCheckResult>()
        // Unlike the SPU and SKU paths, a null or empty element list gives an empty map here, not
        // a scan over all goods.
        if (params.elements.isNullOrEmpty()) {
            return result
        }

        val stock = OrderDataCenter.getInstance().stock

        // When diffCount is present it becomes a BigDecimal for the check, and a null check result
        // leaves that keyId out of the map.
        params.elements?.forEach { element ->
            val diffCount = element.diffCount?.let { BigDecimal.valueOf(it) }
            val query = StockQuery(KtStockType.METHOD, element.keyId, diffCount)
            stock.checkStock(query)?.let { result[element.keyId] = it.toCheckResult() }
        }
        return result
    }

    /** 获取所有 ID（SPU ID 或 SKU ID） */
    private fun getAllIds(idType: StockIdType): ArrayList<Long> {
        // Null spus or comboSpus lists are skipped. An ordinary SPU adds its spuId or all its
        // non-null skuIds, and each combo SPU adds its createdTime value for either id type.
        val result = arrayListOf<Long>()

        val spus = GoodsConfigCache.getInstance().spus
        spus?.forEach {
            when (idType) {
                StockIdType.GOODS_SPU_ID -> result.add(it.spuId)
                StockIdType.GOODS_SKU_ID -> result.addAll(it.skus.map { sku -> sku.skuId }.filterNotNull())
                else -> {}
            }
        }

        val comboSpus = GoodsConfigCache.getInstance().comboSpus
        comboSpus?.forEach {
            when (idType) {
                StockIdType.GOODS_SPU_ID -> result.add(it.createdTime)
                StockIdType.GOODS_SKU_ID -> result.add(it.createdTime)
                else -> {}
            }
        }

        return result
    }

    private fun queryStockBySku(params: BatchStockParams): Map<Long, JSStockCheckResult> {
        val result = hashMapOf<Long, JSStockCheckResult>()

        // With no elements, every SKU id from the goods cache is checked with no diff count;
        // otherwise each element is checked with its own diffCount.
        if (params.elements.isNullOrEmpty()) {
            val allIds = getAllIds(StockIdType.GOODS_SKU_ID)
            allIds.forEach { id ->
                querySkuStock(id)?.let { result[id] = it }
            }
        } else {
            params.elements?.forEach { element ->
                querySkuStock(element.keyId, element.diffCount)?.let { result[element.keyId] = it }
            }
        }

        return result
    }

    private fun queryStockBySpu(params: BatchStockParams): Map<Long, JSStockCheckResult> {
        val result = hashMapOf<Long, JSStockCheckResult>()

        // SPU lookups use only the keyIds and ignore diffCount; a null or empty element list means
        // all SPU ids.
        val allIds = if (params.elements.isNullOrEmpty()) {
            getAllIds(StockIdType.GOODS_SPU_ID)
        } else {
            params.elements?.map { it.keyId } ?: emptyList()
        }

        allIds.forEach { id ->
            querySpuStock(id)?.let { result[id] = it }
        }

        return result
    }

    private fun querySpuStock(id: Long): JSStockCheckResult? {
        // A missing sale-stock record or a NONE type returns null, so the id is left out. The
        // result has no message and sets overstock only for the OVERSTOCK type.
        val cartGoodsStock = StockManagerWrapper.getInstance().getSaleStockInfo(id) ?: return null
        val goodsStockType = cartGoodsStock.type
        val remainQuantity = cartGoodsStock.remainQuantity

        if (goodsStockType == KtGoodsStockTypeEnum.NONE) return null

        val overstock = goodsStockType == KtGoodsStockTypeEnum.OVERSTOCK
        val data = JSStockCheckResult(
            null,
            goodsStockType.code,
            remainQuantity,
            overstock
        )

        return data
    }

    private fun querySkuStock(id: Long, diffCount: Double? = null): JSStockCheckResult? {
        // diffCount defaults to null, so cache-wide scans check the plain stock state; for
        // example, diffCount 2.0 becomes BigDecimal 2.0 in the SKU query.
        val diffAmount = diffCount?.let { BigDecimal.valueOf(it) }
        val query = StockQuery(KtStockType.SKU, id, diffAmount)
        val stock = OrderDataCenter.getInstance().stock
        val checkStock = stock.checkStock(query)

        return checkStock?.toCheckResult()
    }


    private fun queryRealStockBySku(params: BatchStockParams): Map<Long, Int> {
        val result = hashMapOf<Long, Int>()

        if (params.elements.isNullOrEmpty()) {
            val allIds = getAllIds(StockIdType.GOODS_SKU_ID)
            allIds.forEach { id ->
                getRealStockStatus(id)?.let { result[id] = it }
            }
        } else {
            params.elements?.forEach { element ->
                getRealStockStatus(element.keyId)?.let { result[element.keyId] = it }
            }
        }

        return result
    }

    private fun queryRealStockBySpu(params: BatchStockParams): Map<Long, Int> {
        val result = hashMapOf<Long, Int>()

        val allIds = if (params.elements.isNullOrEmpty()) {
            getAllIds(StockIdType.GOODS_SPU_ID)
        } else {
            params.elements?.map { it.keyId } ?: emptyList()
        }

        // For an SPU, the real state is the stock-type code from findStockInfo, not the stop-sale
        // or sold-out status used for SKUs.
        allIds.forEach { id ->
            getStockTypeCode(id)?.let { result[id] = it }
        }

        return result
    }

    private fun getStockTypeCode(id: Long): Int? {
        // A missing record or a NONE type gives null, which leaves the id out of the map.
        val cartGoodsStock = StockManagerWrapper.getInstance().findStockInfo(id) ?: return null
        val goodsStockType = cartGoodsStock.type

        if (goodsStockType == KtGoodsStockTypeEnum.NONE) return null

        return goodsStockType.code
    }


    private fun getRealStockStatus(id: Long): Int? {
        val stockInfo = StockManagerWrapper.getInstance().getRawStock(id) ?: return null
        // A null remainQuantity counts as 0, so it is treated the same as empty stock.
        val boolean = stockInfo.remainQuantity?.compareTo(0.0) ?: 0
        // Stop-sale-today takes precedence over sold out. For example, remainQuantity 0.0 with
        // overselling not allowed gives SELL_OUT, while 3.0, or an item that allows overselling,
        // gives null and is left out.
        return when {
            stockInfo.isSaleStopToday -> KtGoodsStockTypeEnum.STOP_SALE_TODAY.code
            boolean <= 0 && !stockInfo.allowOversold() -> KtGoodsStockTypeEnum.SELL_OUT.code
            else -> null
        }
    }

    /**
     * 将库存结果转换为 [JSStockCheckResult]。
     */
    private fun StockResult.toCheckResult(): JSStockCheckResult {
        // Copies the message and type code, and converts remainQuantity to Double for the JS side.
        return JSStockCheckResult(
            this.message,
            this.type.code,
            this.remainQuantity?.toDouble(),
            overstock
        )
    }
}
