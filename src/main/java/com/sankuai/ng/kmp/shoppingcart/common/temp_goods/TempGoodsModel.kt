/*
 * Supplies the choices for a temporary goods entry: unit options and goods categories read from
 * ConfigProviders, plus kitchen printer configs fetched from the network. The constructor keeps a
 * passed selection or builds a default one from the first usable unit attribute. Printer configs
 * arrive in one of two ways: fetchPrinterConfigs only returns the list, while
 * requestPrinterConfigs stores it in printerConfigs before calling back. getSelectedPrinterConfigs
 * and hasPrinterConfigs depend on that stored list. clear cancels pending requests on the shared
 * requestHelper.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.config.sdk.goods.GoodsAttribute
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.KtGoodsAttributeType
import com.sankuai.ng.kmp.common.config.KtGoodsCategoryType
import com.sankuai.ng.kmp.common.config.KtGoodsPublishType
import com.sankuai.ng.kmp.common.config.attributeType
import com.sankuai.ng.kmp.common.config.categoryType
import com.sankuai.ng.kmp.common.config.description
import com.sankuai.ng.kmp.common.config.goodsCategories
import com.sankuai.ng.kmp.common.config.goodsItems
import com.sankuai.ng.kmp.common.config.id
import com.sankuai.ng.kmp.common.config.name
import com.sankuai.ng.kmp.common.config.publishType
import com.sankuai.ng.kmp.common.config.subCategories
import com.sankuai.ng.kmp.common.log.LegacyLogger
import com.sankuai.ng.kmp.common.net.CallbackNetService
import com.sankuai.ng.kmp.common.net.ResultCallback
import com.sankuai.ng.kmp.common.utils.randomUUID
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TempGoodsModel(sourceId: String?, selection: TempGoods?) {
    private val logTag = "KtTempGoodsModel"
    private val requestHelper = CallbackNetService()
    val sourceId: String?
    val hasSavedState: Boolean
    val selection: TempGoods
    /**
     * Built once, on first access; later changes in ConfigProviders are not reflected in this
     * list.
     */
    val goodsItems: List<CategoryVo> by lazy { buildGoodsList() }
    /**
     * Stays null until requestPrinterConfigs succeeds; hasPrinterConfigs reports exactly this.
     */
    var printerConfigs: List<PrinterConfig>? = null

    init {
        this.sourceId = sourceId
        // Recorded before the null selection is replaced, so it tells a passed selection from a
        // generated default.
        this.hasSavedState = selection != null
        this.selection = selection ?: createDefaultSelection()
    }

    fun getUnitOptions(): List<UnitVo> {
        val units = filterUnitGoods().map { UnitVo(it.id, it.name) }
        // The fallback keeps the list non-empty, so callers always have at least one option.
        return if (units.isEmpty()) listOf(Defaults.DEFAULT_OPTION) else units
    }

    fun getSelectedOption(): UnitVo {
        // selection.timestamp holds the chosen unit's id. If no current option has that id, for
        // example a saved unit that was since removed, the saved id and name are returned as an
        // option.
        return getUnitOptions().firstOrNull { it.id == selection.timestamp }
            ?: UnitVo(selection.timestamp, selection.unit)
    }

    // Keeps the order of the selected ids and skips ids without a loaded config
    fun getSelectedPrinterConfigs(): List<PrinterConfig> {
        val ids = selection.printerIds
        val configs = printerConfigs
        return if (!ids.isNullOrEmpty() && !configs.isNullOrEmpty()) {
            // Order follows ids. For example, ids [3, 1] with only config 1 loaded gives [config
            // 1].
            ids.mapNotNull { id -> configs.firstOrNull { it.id == id } }
        } else {
            emptyList()
        }
    }

    fun hasPrinterConfigs(): Boolean = printerConfigs != null

    fun findSelectedGoods(): CategoryVo? {
        // A sequence of zero or less means no goods is chosen, so null is returned without
        // searching.
        return if (selection.sequence > 0) goodsItems.firstOrNull { it.id == selection.sequence } else null
    }

    /**
     * The list is returned but not stored in printerConfigs. An error resumes the caller with
     * KtApiException.
     */
    suspend fun fetchPrinterConfigs(): List<PrinterConfig> = suspendCancellableCoroutine { cont ->
        requestHelper.sendParams<KtConfigQueryListResp>(
            "/api/print/config/query/kitchen/list",
            null,
            object : ResultCallback<KtConfigQueryListResp> {
                override fun onSuccess(data: KtConfigQueryListResp) {
                    LegacyLogger.info(logTag, "getPrinterConfigFromLs onSuccess thread: ${Thread.currentThread().name}")
                    LegacyLogger.info(logTag, "getPrinterConfigFromLs onSuccess launch thread: ${Thread.currentThread().name}")
                    cont.resume(data.configList)
                }

                override fun onError(code: Int, msg: String) {
                    LegacyLogger.info(logTag, "getPrinterConfigFromLs onFailed")
                    cont.resumeWithException(KtApiException(code, msg))
                }
            }
        )
    }

    fun requestPrinterConfigs(callback: PrinterConfigCallback) {
        // The callback object is passed through wrap, so every call reaches it through a
        // RefWrapper.
        requestHelper.sendParams<KtConfigQueryListResp>(
            "/api/print/config/query/kitchen/list",
            null,
            object : ResultCallback<KtConfigQueryListResp> {
                override fun onSuccess(data: KtConfigQueryListResp) {
                    LegacyLogger.info(logTag, "getPrinterConfigFromLs onSuccess ${data.configList}")
                    // Stored before the callback runs, so the callback can already use
                    // getSelectedPrinterConfigs.
                    printerConfigs = data.configList
                    callback.onSuccess(data.configList)
                }

                override fun onError(code: Int, msg: String) {
                    LegacyLogger.info(logTag, "getPrinterConfigFromLs onFailed ($code, $msg)")
                    callback.onFailure(KtApiException(code, msg))
                }
            }.wrap()
        )
    }

    fun clear() {
        // Both request paths use this requestHelper, so this cancels either kind of pending
        // request.
        requestHelper.cancelAll()
    }

    private fun createDefaultSelection(): TempGoods {
        val units = filterUnitGoods()
        return TempGoods(randomUUID()).apply {
            // With no unit attributes, the id 0 and the default name match
            // Defaults.DEFAULT_OPTION. This lets getSelectedOption find that option.
            timestamp = units.firstOrNull()?.id ?: 0L
            unit = units.firstOrNull()?.name ?: "份"
        }
    }

    private fun filterUnitGoods(): List<GoodsAttribute> {
        // Keeps only unit attributes, then drops those with the WAI_MAI publish type.
        return ConfigProviders.goodsCategories.filter { it.attributeType.type == KtGoodsAttributeType.UNIT.type }
            .filter { it.publishType.type != KtGoodsPublishType.WAI_MAI.type }
    }

    private fun buildGoodsList(): List<CategoryVo> {
        // Sorting happens before filtering and flatMap, so the output keeps the sort order. Only
        // items published by USER or HEADQUARTERS pass.
        return ConfigProviders.goodsItems.sortedBy { it.getSortIndex() }.filter {
                it.publishType.type == KtGoodsPublishType.USER.type || it.publishType.type == KtGoodsPublishType.HEADQUARTERS.type
            }
        .filter { it.categoryType.type != KtGoodsCategoryType.BANQUET_COMBO.type }.flatMap { item ->
            val subCategories = item.subCategories
            // An item without subcategories gives one entry with its own id and description.
            // Otherwise it expands into one entry per subcategory, ordered by level. Null texts
            // become empty strings.
            if (subCategories.isNullOrEmpty()) {
                listOf(CategoryVo(item.id, item.description ?: ""))
            } else {
                subCategories.sortedBy { it.level }.map { CategoryVo(it.categoryId, it.name ?: "") }
            }
        }
    }

    object Defaults {
        val DEFAULT_OPTION = UnitVo(0, "份")
    }

    interface PrinterConfigCallback {
        fun onSuccess(printerConfigs: List<PrinterConfig>)
        fun onFailure(exception: Exception)
    }
}
