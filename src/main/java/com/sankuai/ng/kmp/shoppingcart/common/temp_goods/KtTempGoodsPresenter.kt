/*
 * Runs the form for adding or editing a temporary dish. Each setter writes one field of the
 * model's selection and then rebuilds the whole field list for the view. Methods such as onSubmit,
 * onCancel and onReset open pickers that are filled from the model. setSelectedItem must run
 * first, because it creates the lateinit model that every other method uses. Printer configs load
 * asynchronously, and onReset fetches them again on demand. onRefresh hands the selection to the
 * view only when validation passes.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.base.mvp.BasePresenter
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.goods
import com.sankuai.ng.kmp.common.config.goodsName
import com.sankuai.ng.kmp.common.config.goodsTags
import com.sankuai.ng.kmp.common.config.name
import com.sankuai.ng.kmp.common.log.LegacyLogger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.KtFormatRoundingMode
import com.sankuai.ng.kmp.common.math.NumberFormatter
import com.sankuai.ng.kmp.common.math.ofDouble
import com.sankuai.ng.kmp.common.utils.KtMoneyUtils

class KtTempGoodsPresenter(orderId: String?) : BasePresenter<TempGoodsView>(), TempGoodsPresenter {

    /**
     * This is assigned only in setSelectedItem, so calling any other method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: TempGoodsModel
    private var orderId: String? = orderId
    private val tag = "KtTempGoodsPresenter"

    /**
     * This exposes the constructor's orderId, which setSelectedItem passes into a new model;
     * changing it later does not affect a model that already exists.
     */
    override var inputText: String?
        get() = orderId
        set(value) { orderId = value }

    override fun setSelectedItem(tempGoods: TempGoods?) {
        model = TempGoodsModel(inputText, tempGoods)
        // When hasSavedState is true, the title and the confirm button get edit-mode texts;
        // otherwise they get add-mode texts.
        val titleMessage = if (model.hasSavedState) "修改临时菜" else "添加临时菜"
        view?.showToast10(titleMessage)
        view?.showError(if (model.hasSavedState) "确认" else "加入购物车")
        // The fields render at once, and the callback below rebuilds them after the printer
        // configs arrive.
        refreshFields()
        model.requestPrinterConfigs(object : TempGoodsModel.PrinterConfigCallback {
            override fun onSuccess(printerList: List<PrinterConfig>) {
                view?.showFields(buildFields())
            }
            override fun onFailure(exception: Exception) {
                // A failure is only logged, and onReset fetches again whenever the model reports
                // no configs.
                LegacyLogger.error(tag, "获取打印机档口配置失败, ${exception.message}")
            }
        })
    }

    override fun setTextWithFlag(text: String?, flag: Boolean) {
        model.selection.note = text
        // When flag is false, the note is stored but the fields are not rebuilt.
        if (flag) refreshFields()
    }

    override fun onSubmit() {
        // With no goods items there is nothing to pick from, so a toast is shown instead of the
        // picker.
        if (model.goodsItems.isEmpty()) {
            view?.showToast("获取菜品分类为空")
            return
        }
        view?.showCategories(model.goodsItems, model.findSelectedGoods())
    }

    override fun setCategory(category: CategoryVo) {
        LegacyLogger.info(tag, "onSelectCategory: ${category.id}")
        // The category id is stored as sequence, and validateInput treats a sequence of 0 or less
        // as unset.
        model.selection.sequence = category.id
        refreshFields()
    }

    override fun setCategoryId(categoryId: Long) {
        LegacyLogger.info(tag, "onEnterPrice: $categoryId")
        // The value is stored as limit, which buildFields shows as the price and validateInput
        // requires to be non-null and at least 0.
        model.selection.limit = categoryId
        refreshFields()
    }

    override fun setPrice(value: Double) {
        // Stored as a decimal amount; validateInput rejects any amount of zero or below.
        model.selection.amount = ofDouble(value)
        refreshFields()
    }

    override fun onCancel() {
        view?.showGoodsList(model.getUnitOptions(), model.getSelectedOption())
    }

    override fun setUnit(unit: String?) {
        // A null unit falls back to the default unit text, so after this call the unit is never
        // null.
        model.selection.unit = unit ?: "份"
        refreshFields()
    }

    override fun setGoods(unitVo: UnitVo) {
        // The id and the name both come from the same picked unit, so the stored id and the
        // displayed unit text stay consistent.
        model.selection.timestamp = unitVo.id
        model.selection.unit = unitVo.name
        refreshFields()
    }

    override fun onReset() {
        // When no configs are loaded yet, they are requested here and the method returns early;
        // the callback then shows the picker.
        if (!model.hasPrinterConfigs()) {
            view?.showLoading()
            model.requestPrinterConfigs(object : TempGoodsModel.PrinterConfigCallback {
                override fun onSuccess(printerList: List<PrinterConfig>) {
                    view?.dismissLoading()
                    val configs = model.printerConfigs
                    // An empty result means no output stations are configured, so a toast is shown
                    // instead of the picker.
                    if (configs.isNullOrEmpty()) {
                        view?.showToast("请设置后厨(标签)出品档口")
                    } else {
                        view?.showPrinterConfigs(configs, model.getSelectedPrinterConfigs())
                    }
                }
                override fun onFailure(exception: Exception) {
                    LegacyLogger.error(tag, "获取打印档口失败: ${exception.message}")
                    view?.showToast("获取后厨(标签)出品档口失败")
                    view?.dismissLoading()
                }
            })
            return
        }

        val configs = model.printerConfigs
        if (configs.isNullOrEmpty()) {
            view?.showToast("请设置后厨(标签)出品档口")
            return
        }
        view?.showPrinterConfigs(configs, model.getSelectedPrinterConfigs())
    }

    override fun setPrinterConfigs(printer: List<PrinterConfig>) {
        LegacyLogger.info("onSelectedPrinter", "class: ${printer::class} $printer")
        // Only the ids are kept, and joinPrinterNames gets the names back through the model.
        model.selection.printerIds = printer.map { it.id }
        refreshFields()
    }

    override fun onRefresh() {
        // validateInput returns true on failure, after it has already shown a toast.
        if (validateInput()) return
        // The note is trimmed before it is handed over, which matches the trimmed comparison used
        // in isNameTaken.
        model.selection.note = model.selection.note?.trim()
        view?.showItem(model.selection)
    }

    /** Shows a toast and returns true when the entered temporary goods are incomplete or invalid. */
    private fun validateInput(): Boolean {
        val selection = model.selection
        val note = selection.note
        val limit = selection.limit
        if (note.isNullOrBlank() || selection.sequence <= 0 || limit == null ||
            selection.printerIds.isNullOrEmpty() ||
            selection.unit.isNullOrBlank()
        ) {
            view?.showToast("请完整填写临时菜信息")
            return true
        }
        // For example, a limit of -1 passes the completeness check but is rejected here.
        if (limit < 0) {
            view?.showToast("请填写正确的临时菜价格")
            return true
        }
        if (selection.amount <= DecimalConstants.ZERO) {
            view?.showToast("请填写正确的临时菜数量")
            return true
        }
        // Names are compared after trimming, so " Tea" clashes with an existing "Tea".
        if (isNameTaken(note)) {
            view?.showToast("当前菜品名称已存在，请修改")
            return true
        }
        return false
    }

    private fun isNameTaken(name: String?): Boolean {
        if (name.isNullOrBlank() || name.trim().isBlank()) return false
        val trimmed = name.trim()
        // A match with either a goods tag name or a goods name counts as taken, and the comparison
        // is exact and case-sensitive.
        return ConfigProviders.goodsTags.any { it.name == trimmed } ||
                ConfigProviders.goods.any { it.goodsName == trimmed }
    }

    override fun onTextChanged(text: String?) {
        model.selection.label = text
        refreshFields()
    }

    /**
     * Every call rebuilds all seven fields from the current selection, and the list order follows
     * the order of the adds.
     */
    private fun buildFields(): List<GoodsField> {
        val data = model.selection
        val fields = ArrayList<GoodsField>()

        fields.add(GoodsField.create(KtFieldType.GOODS_NAME) {
            value = "请输入"
            extraInfo = data.note
            options.autoFocus = true
        })

        fields.add(GoodsField.create(KtFieldType.GOODS_CATEGORY) {
            value = "请选择"
            // The category text is looked up through the model each time instead of being stored
            // in the selection.
            val found = model.findSelectedGoods()
            extraInfo = found?.name
            options.selectable = true
        })

        fields.add(GoodsField.create(KtFieldType.GOODS_PRICE) {
            value = "请输入"
            // A null limit leaves the price text empty.
            extraInfo = data.limit?.let { KtMoneyUtils.getPrice(it) }
            remark = "元"
        })

        fields.add(GoodsField.create(KtFieldType.GOODS_AMOUNT) {
            extraInfo = formatAmount()
        })

        fields.add(GoodsField.create(KtFieldType.GOODS_UNIT) {
            extraInfo = data.unit
            options.selectable = true
        })

        fields.add(GoodsField.create(KtFieldType.PRINT_CONFIG) {
            value = "请选择"
            extraInfo = joinPrinterNames()
            options.selectable = true
        })

        fields.add(GoodsField.create(KtFieldType.GOODS_COMMENT) {
            value = "请输入"
            extraInfo = data.label
        })

        return fields
    }

    private fun joinPrinterNames(): String =
        model.getSelectedPrinterConfigs()
            .map { it.name }
            .joinToString(",")

    private fun formatAmount(): String =
        if (model.selection.hasNonZeroAmount()) {
            val formatter = NumberFormatter.createDefault()
            formatter.setMaxFractionDigits(3)
            formatter.setRoundingMode(KtFormatRoundingMode.DOWN)
            formatter.formatDouble(model.selection.amount.toDouble())
        } else {
            model.selection.amount.toInt().toString()
        }

    /**
     * Returns null when no view is attached, and in that case nothing is rendered.
     */
    fun refreshFields(): Unit? = view?.showFields(buildFields())

    override fun detachView() {
        super.detachView()
        // The model is cleared only after the base detach, and this throws if setSelectedItem
        // never ran.
        model.clear()
    }
}
