/*
 * Drives a quick stock-limit dialog for one dish or several of its specs: it queries each SKU's
 * in-store sale plans, shows the specs with sold-out, remaining or oversold suffixes, and offers
 * stop-sale, resume-sale and set-remaining buttons. showStockParams must run first, because it
 * stores the lateinit params that nearly every other method reads; it then calls showLoading,
 * whose response fills salePlans and specInfoList. Tapping a spec toggles its selection and
 * recomputes hints and buttons. Each operation passes an optional warning, then a permission
 * check, and then submitSetSalePlan, which sends only the selected specs.
 */
package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.StockPresenterView
import com.sankuai.ng.kmp.business.stock.StockView
import com.sankuai.ng.kmp.business.stock.api.SalePlanApi
import com.sankuai.ng.kmp.business.stock.api.SalePlanApiImpl
import com.sankuai.ng.kmp.business.stock.bean.EasyStockParams
import com.sankuai.ng.kmp.business.stock.bean.StockInfoSimpleTo
import com.sankuai.ng.kmp.business.stock.bean.StockOperationButton
import com.sankuai.ng.kmp.business.stock.constants.DishType
import com.sankuai.ng.kmp.business.stock.constants.SaleChannel
import com.sankuai.ng.kmp.business.stock.to.req.KtGetSalePlanSimpleReq
import com.sankuai.ng.kmp.business.stock.to.req.KtItemInfo
import com.sankuai.ng.kmp.business.stock.to.req.KtSimpleSetSalePlanReq
import com.sankuai.ng.kmp.business.stock.to.resp.KtGetSalePlanSimpleResp
import com.sankuai.ng.kmp.business.stock.to.resp.KtSalePlanSimple
import com.sankuai.ng.kmp.business.stock.utils.StockFlagChecker
import com.sankuai.ng.kmp.business.stock.utils.launchRequest
import com.sankuai.ng.kmp.business.stock.vo.EasyStockSpecVo
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.flow.FlowFactory
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.permission.PermissionJudgment
import com.sankuai.ng.kmp.common.permission.RequestParams
import com.sankuai.ng.kmp.common.permission.RequestResult
import kotlinx.coroutines.flow.flowOn
import kotlin.math.abs

/**
 * 简易沽清
 */
class EasyStockPresenter : StockBasePresenter<StockPresenterView>(), StockView {

    /**
     * Returned by getLogTag and used as the tag for the permission-error log line.
     */
    private val tag = "KtEasyStockPresenter"
    override fun getLogTag(): String
        = tag

    private val stockApi: SalePlanApi = SalePlanApiImpl()
    /**
     * Lateinit, so calling any method that reads it before showStockParams has stored it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEasyStockParams: EasyStockParams
    /**
     * Replaced wholesale by each query response and looked up by itemId against a SKU id. Empty
     * until the first response arrives.
     */
    private var salePlans: List<KtSalePlanSimple> = ArrayList()
    /**
     * Display rows built by refreshSpecList. Selection state lives on these rows, and they decide
     * which SKUs are submitted.
     */
    private var specInfoList: MutableList<EasyStockSpecVo> = ArrayList()


    /**
     * A null skuIds list passes this guard, because null?.isEmpty() == true is false. Only a null
     * params object or an empty list closes the dialog.
     */
    override fun showStockParams(params: EasyStockParams?) {
        if (params == null || params.skuIds?.isEmpty() == true) {
            view?.dismiss()
            view?.showToast("菜品信息异常")
            return
        }
        mEasyStockParams = params
        view?.showError("沽清设置")
        view?.showAdvancedSettingText("高级设置>")
        // Despite its name, showLoading starts the sale-plan query, so the dialog content appears
        // only after the response.
        showLoading()
    }

    override fun showLoading() {
        // The request is built before launching, so it captures the SKU ids deduplicated by
        // buildQueryReq.
        val req = buildQueryReq()
        launchRequest(
            loading = this,
            onError = { errorCode, errorMsg, throwable ->
                defaultErrorHandler(errorCode, errorMsg, throwable)
                view?.dismiss()
            }
        ) {
            // The API call runs on the IO dispatcher. The collect block runs in the launching
            // coroutine's context, where handleSalePlanResult updates the view.
            FlowFactory.createFlow(stockApi::querySalePlanSimple, req)
                .flowOn(CoroutineDispatchers.ioDispatcher)
                .collect { resp -> handleSalePlanResult(resp) }
        }
    }

    private fun handleSalePlanResult(resp: KtGetSalePlanSimpleResp) {
        // A null failReasonList also takes this branch, because null != true; only a non-null
        // empty list counts as success. Example: reasons with messages "A" and null give a toast
        // of the header line plus "A\n".
        if (resp.failReasonList?.isEmpty() != true) {
            val errorMsg = buildString {
                append("获取沽清信息异常\n")
                resp.failReasonList?.forEach { failReason ->
                    failReason.message?.let { append(it).append("\n") }
                }
            }
            view?.showToast(errorMsg)
            view?.dismiss()
            return
        }

        // A null plan list becomes empty, so the later lookups find no plan and every spec shows
        // its bare name.
        salePlans = resp.salePlanSimpleList ?: ArrayList()
        view?.showMessage(mEasyStockParams.goodsName, getUnitLabel())
        refreshSpecList()
        val hint = getPlanHint()
        view?.showResult(hint.isNotEmpty(), hint)
        updateOperationButtons()
        view?.showProgress()
    }

    /**
     * Combo is checked before weight, so an item flagged as both gets the combo label.
     */
    private fun getUnitLabel(): String {
        return when {
            mEasyStockParams.isCombo -> "套"
            mEasyStockParams.isWeight -> "称"
            else -> ""
        }
    }

    /**
     * 刷新菜品规格列表
     */
    private fun refreshSpecList() {
        // As in showStockParams, null skuIds skips this early return, and the loop below then adds
        // nothing.
        if (mEasyStockParams.skuIds?.isEmpty() == true) {
            view?.showItems(false, specInfoList)
            return
        }
        // 按照skuID列表展示对应的菜品
        val resultList = mutableListOf<EasyStockSpecVo>()
        mEasyStockParams.skuIds?.forEach { skuTo ->
            val specName = buildSpecInfo(skuTo, salePlans, mEasyStockParams.isWeight)
            resultList.add(specName)
        }
        if (resultList.isNotEmpty()) {
            // Rows are appended to the existing list.
            specInfoList.addAll(resultList)
        }
        // The checkbox column is shown only when there is more than one SKU.
        val showCheckBox = isMultiSpec()
        view?.showItems(showCheckBox, specInfoList)
    }

    /**
     * 构建规格展示信息：菜品名称和规格名称后追加售罄、剩余数量或超售数量
     */
    private fun buildSpecInfo(
        stockTo: StockInfoSimpleTo,
        planList: List<KtSalePlanSimple>,
        weight: Boolean
    ): EasyStockSpecVo {
        var preName = ""
        // Only the first plan with a matching itemId is used, so the suffix reflects a single plan
        // even if several share the id.
        val matchedPlan = planList.firstOrNull { it.itemId == stockTo.skuId }
        if (matchedPlan != null) {
            val remainShowNum = matchedPlan.remainQuantity
            if (!matchedPlan.status) {
                //售罄
                preName += " 售罄"
            } else {
                if (remainShowNum != null) {
                    // The remaining quantity is compared exactly with 1e9, and on a match no
                    // suffix is added.
                    if (1e9 == remainShowNum) {
                        //未设置沽清数量
                    } else if (remainShowNum > 0) {
                        //剩余数量
                        val remainText = if (weight) remainShowNum.toString() else remainShowNum.toInt().toString()
                        // Weighed items keep the Double text and others are truncated. Example:
                        // 3.0 with unitName "份" gives "(剩3份)", and 2.5 weighed gives "(剩2.5份)".
                        preName += "(剩$remainText${mEasyStockParams.unitName})"
                    } else if (remainShowNum < 0) {
                        // Example: -2.0 on a non-weighed item gives "(超售2份)". A remaining quantity
                        // of exactly 0 while on sale adds no suffix.
                        val oversoldQuantity = abs(remainShowNum)
                        //超售数量
                        val oversoldText = if (weight) oversoldQuantity.toString() else oversoldQuantity.toInt().toString()
                        preName += "(超售$oversoldText${mEasyStockParams.unitName})"
                    }
                }
            }
        }
        // The same suffix goes on both the dish name and the spec name. A missing name becomes the
        // suffix alone, for example " 售罄".
        var itemStockName = stockTo.name
        if (itemStockName != null && itemStockName.isNotEmpty()) {
            itemStockName += preName
        } else {
            itemStockName = preName
        }
        var itemSpecName = stockTo.specName
        if (!itemSpecName.isNullOrEmpty()) {
            itemSpecName += preName
        } else {
            itemSpecName = preName
        }
        // The second constructor argument is always true here, whatever the plan state.
        return EasyStockSpecVo(stockTo, true, itemStockName, itemSpecName)
    }


    /**
     * 刷新按钮展示
     */
    private fun updateOperationButtons() {
        // Example: a single non-combo spec whose plans are all sold out gives stopSale=false,
        // recoverSale=true and setNum=true. With several specs, both sale buttons show and setNum
        // is false.
        val saleOut = isAllSoldOut()
        val multiSpec = isMultiSpec()
        val stopSale = multiSpec || !saleOut
        val recoverSale = multiSpec || saleOut
        val setNum = !multiSpec && !mEasyStockParams.isCombo
        showOperationButtons(stopSale, recoverSale, setNum)
    }

    /**
     * 展示操作按钮
     */
    private fun showOperationButtons(stopSale: Boolean, recoverSale: Boolean, setNum: Boolean) {
        // Buttons are added in a fixed order: stop sale, resume sale, set remaining count.
        val operationButtonList = mutableListOf<StockOperationButton>()
        //暂停售卖
        if (stopSale) {
            operationButtonList.add(StockOperationButton.SaleOut)
        }
        //恢复售卖
        if (recoverSale) {
            operationButtonList.add(StockOperationButton.PermittedSale)
        }
        //设置沽清剩余库存
        if (setNum) {
            operationButtonList.add(StockOperationButton.SetRemainStockCount)
        }
        view?.showButtons(operationButtonList)
    }

    /**
     * 存在沽清计划，且在售并设置了剩余数量的计划中没有剩余数量 > 0 的
     */
    private fun isAllSoldOut(): Boolean {
        // No plans means not sold out, so a fresh item shows the stop-sale button.
        if (salePlans.isNullOrEmpty()) {
            return false
        }
        var result: Boolean
        // Plans not on sale, or with no quantity, are skipped. Example: [on sale, 0.0] plus [off
        // sale, null] returns true; any on-sale plan with a quantity above 0, including 1e9,
        // returns false.
        for (salePlan in salePlans) {
            val remainQuantity = salePlan.remainQuantity
            if (salePlan.status && remainQuantity != null) {
                result = remainQuantity <= 0
                if (!result) {
                    return result
                }
            }
        }
        return true
    }

    /**
     * 多规格沽清
     */
    private fun isMultiSpec(): Boolean {
        if (mEasyStockParams.skuIds != null) {
            // A non-null list was just checked, so the !! cannot throw unless another thread
            // changes the params between the two reads.
            return mEasyStockParams.skuIds!!.size > 1
        }
        return false
    }

    /**
     * 获取需要展示弹框的操作按钮，如果操作有影响则返回弹框提示
     */
    private fun getSaleWarning(): String {
        if (salePlans.isNullOrEmpty()) {
            return ""
        }
        // Only the first plan is consulted, and the meal-time condition wins over the supply-chain
        // link switch when both hold.
        val salePlan = salePlans[0]
        when {
            salePlan.notInAnyMealTime -> {
                return "该菜品存在按照餐段沽清，且此时不在任何餐段内，此次设置会让餐段沽清设置失效。是否继续设置？"
            }

            // The switch must equal exactly 1; null or any other value falls through to no
            // warning.
            salePlan.scmLinkSwitch != null && salePlan.scmLinkSwitch == 1 -> {
                return "若继续设置沽清，该菜品的供应链联动沽清将被取消，若要恢复该菜品联动沽清，需到高级设置中重新打开。是否继续设置？"
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * The first press goes through the warning check; hideOperationButton runs the same dispatch
     * with the warning skipped.
     */
    override fun showOperationButton(optButton: StockOperationButton) {
        handleOperation(optButton, confirm = false)
    }

    override fun hideOperationButton(optButton: StockOperationButton) {
        handleOperation(optButton, confirm = true)
    }

    /**
     * When a warning exists, the view gets the message and the pressed button, and nothing is
     * submitted on this call.
     */
    private fun handleOperation(button: StockOperationButton, confirm: Boolean) {
        // 显示提示框
        if (!confirm) {
            val msg = getSaleWarning()
            if (msg.isNotEmpty()) {
                // 操作影响，提示用户警告
                view?.showButton(msg, button)
                return
            }
        }
        // 根据类型进行操作
        if (button == StockOperationButton.SaleOut) {
            // 暂停售卖确认
            onStockReset()
            return
        }

        if (button == StockOperationButton.PermittedSale) {
            // 恢复售卖
            hideLoading()
            return
        }

        if (button == StockOperationButton.SetRemainStockCount) {
            // 设置沽清剩余库存
            showEmpty()
            return
        }
    }

    /**
     * The 0.0 is ignored for stop and resume, since buildSetSalePlanReq reads totalValue only for
     * SetRemainStockCount.
     */
    override fun onStockReset() {
        // 暂停售卖
        confirmOperation(StockOperationButton.SaleOut, 0.0)
    }

    override fun hideLoading() {
        // 恢复售卖
        confirmOperation(StockOperationButton.PermittedSale, 0.0)
    }

    override fun showTotalAmount(totalValue: Double) {
        // 设置剩余数量
        confirmOperation(StockOperationButton.SetRemainStockCount, totalValue)
    }

    /**
     * 展示设置沽清剩余数量操作弹窗
     */
    override fun showEmpty() {
        // The prefilled quantity comes from the first selected row only. With nothing selected,
        // the id is null and the text is "0".
        val selectSpecList = specInfoList.filter { it.isSelect }
        val queryChannel = SaleChannel.InStore.channelCode
        val remainQuantityText = getChannelQuantityText(selectSpecList.firstOrNull()?.getSkuId(), queryChannel)
        val unitName = mEasyStockParams.unitName
        // 剩余库存文案
        view?.showConfirm(remainQuantityText, mEasyStockParams.isWeight, unitName)
    }

    /**
     * 获取展示的剩余沽清数量
     */
    private fun getChannelQuantityText(itemId: Long?, channelCode: Int): String {
        val salePlan = salePlans.firstOrNull { it.itemId == itemId }
        var quantityText = ""
        // A plan on a channel other than in-store yields "0", as does having no plan.
        if (salePlan == null || salePlan.channelCode != channelCode) {
            return "0"
        } else {
            val remainQuantity = salePlan.remainQuantity
            if (remainQuantity == null || remainQuantity == 1e9) {
                // 没有沽清设置具体剩余数量，默认为0
                quantityText = "0"
            } else {
                // Non-weighed values are truncated, not rounded: 2.9 becomes "2".
                quantityText = if (mEasyStockParams.isWeight) remainQuantity.toString() else remainQuantity.toInt().toString()
            }
        }
        return quantityText
    }

    /**
     * 点击选中对应规格
     */
    override fun showStockItem(specInfo: EasyStockSpecVo) {
        // Single-spec dialogs ignore taps, and the last selected spec cannot be deselected.
        if (!checkSpecSelectable(specInfo)) {
            return
        }

        // The flag is toggled before the filter below, so the selection list already includes this
        // tap.
        specInfo.isSelect = !specInfo.isSelect
        val selectedSpecs = specInfoList.filter { spec -> spec.isSelect }
        val selectSkuIds = selectedSpecs.map(EasyStockSpecVo::stockInfo).map(StockInfoSimpleTo::skuId).distinct()
        var tips = ""
        var salePlan: KtSalePlanSimple? = null
        if (selectSkuIds.isNotEmpty()) {
            // The first selected SKU's plan drives both the single-spec hint and the button
            // choice.
            salePlan = salePlans.firstOrNull { it.itemId == selectSkuIds[0] }
        }
        view?.showItems(true, specInfoList)

        val planType = salePlan?.planType ?: 0
        // With several specs selected, a spec that has no plan adds a row but no plan, which makes
        // getMultiSpecHint return an empty hint.
        if (selectSkuIds.isNotEmpty() && selectSkuIds.size > 1) {
            val plans = mutableListOf<KtSalePlanSimple>()
            val specs = mutableListOf<EasyStockSpecVo>()
            for (spec in specInfoList) {
                if (spec.isSelect) {
                    val plan = salePlans.firstOrNull { it.itemId == spec.getSkuId() }
                    if (plan != null) {
                        plans.add(plan)
                    }
                    specs.add(spec)
                }
            }
            tips = getMultiSpecHint(specs, plans)
            view?.showResult(tips.isNotEmpty(), tips)
        } else if (planType != 0) {
            tips = getPlanTypeHint(planType)
            view?.showResult(tips.isNotEmpty(), tips)
        }

        val singleSpec = selectSkuIds.size == 1
        // 单规格已售罄：可恢复售卖、设置数量
        if (singleSpec && salePlan != null && !salePlan.status) {
            showOperationButtons(stopSale = false, recoverSale = true, setNum = true)
            return
        }
        // 单规格未设置沽清或仍有剩余：可暂停售卖、设置数量
        if (singleSpec) {
            if (salePlan == null) {
                showOperationButtons(stopSale = true, recoverSale = false, setNum = true)
                return
            }
            val remainQuantity = salePlan.remainQuantity
            // A remaining quantity of 0 or less, or null, falls through to the multi-spec layout
            // below.
            if (remainQuantity != null && remainQuantity > 0) {
                showOperationButtons(stopSale = true, recoverSale = false, setNum = true)
                return
            }
        }
        // Reached for several selections, or for a single on-sale spec with no positive remaining
        // quantity.
        showOperationButtons(stopSale = true, recoverSale = true, setNum = false)
    }

    override fun refreshStock() {
        if (mEasyStockParams.skuIds?.isEmpty() == true) {
            view?.showToast("菜品信息异常")
            return
        }
        // With several specs, no stock flag is set; the view's progress is hidden instead.
        if (isMultiSpec()) {
            view?.hideProgress()
            return
        }
        // Only the first SKU is used, since this path runs only when there is at most one.
        val itemId = mEasyStockParams.skuIds?.get(0)?.skuId
        if (itemId == null) {
            view?.showToast("菜品信息异常")
            return
        }
        view?.setStockFlag(itemId, mEasyStockParams.isCombo)
    }

    // region 沽清操作

    /**
     * 多规格时，判断当前是否能点击选择
     * 至少需要选中一种规格
     */
    private fun checkSpecSelectable(spec: EasyStockSpecVo): Boolean {
        // 单规格，不能点击属性变换
        if (!isMultiSpec()) {
            return false
        }
        // 多规格，当前只剩被点击的规格
        val selectedSpecs = specInfoList.filter(EasyStockSpecVo::isSelect).distinct()
        // 通过skuId比较
        if (selectedSpecs.size == 1 && selectedSpecs[0].stockInfo.skuId == spec.stockInfo.skuId) {
            view?.showToast("至少选择一种规格")
            return false
        }

        return true
    }

    /**
     * 基本沽清操作
     * @param optButton 操作按钮
     * @param totalValue 设置的库存数量
     */
    private fun confirmOperation(optButton: StockOperationButton, totalValue: Double) {
        // The dialog closes if permission is denied or the permission request fails; only success
        // submits.
        checkPermission(
            successCallback = {
                // 设置沽清
                submitSetSalePlan(optButton, totalValue)
            },
            failCallBack = {
                // 权限校验失败
                view?.dismiss()
            }
        )
    }

    /**
     * 提交沽清设置
     */
    private fun submitSetSalePlan(optButton: StockOperationButton, totalValue: Double) {
        val channels = ArrayList<Int>()
        // The submission always targets the in-store channel only, matching the channel of the
        // query.
        channels.add(SaleChannel.InStore.channelCode)
        // Duplicate stock objects among the selected rows are collapsed before the request is
        // built.
        val stockInfoList = specInfoList.filter(EasyStockSpecVo::isSelect).map(EasyStockSpecVo::stockInfo).distinct()
        val setSalePlanReq = buildSetSalePlanReq(channels, optButton, totalValue, stockInfoList)
        launchRequest(
            loading = this,
            onError = { errorCode, errorMsg, throwable ->
                defaultErrorHandler(errorCode, errorMsg, throwable)
                view?.dismiss()
            }
        ) {
            FlowFactory.createFlow(stockApi::simpleSetSalePlan, setSalePlanReq)
                .flowOn(CoroutineDispatchers.ioDispatcher)
                .collect { resp ->
                    if (resp.success) {
                        view?.showToast("沽清设置成功")
                        view?.dismiss()
                    } else {
                        val errorMsg = buildString {
                            append("设置沽清信息异常\n")
                            // Only failed entries with a non-empty reason are listed; the dialog
                            // stays open so the user can retry.
                            resp.simpleSetResult?.filter { !it.success }?.forEach { simpleSetResult ->
                                if (!simpleSetResult.failReason.isNullOrEmpty()) {
                                    append(simpleSetResult.failReason).append("\n")
                                }
                            }
                        }
                        view?.showToast(errorMsg)
                    }
                }
        }
    }

    /**
     * 校验权限
     * @param successCallback 权限鉴权通过后，执行函数
     */
    private fun checkPermission(successCallback: () -> Unit, failCallBack: () -> Unit) {
        // Both denial and the request-error callback route to failCallBack; only the error path is
        // logged.
        PermissionJudgment.requestPermission(
            RequestParams(874, "设置菜品销售计划", "LOCAL_SERVER"),
            { result: RequestResult ->
                if (result.isAuthorized) {
                    successCallback.invoke()
                } else {
                    failCallBack.invoke()
                }
            },
            { errorMsg: String ->
                Logger.e(getLogTag(), "[method checkPermission] 获取权限失败2: $errorMsg")
                failCallBack.invoke()
            }
        )
    }

    /**
     * 构造请求
     * @param channelList 销售渠道列表
     * @param optButton 操作按钮
     * @param totalValue 设置的数量
     */
    private fun buildSetSalePlanReq(
        channelList: List<Int>,
        optButton: StockOperationButton,
        totalValue: Double,
        stockInfoList: List<StockInfoSimpleTo>
    ): KtSimpleSetSalePlanReq {
        val req = KtSimpleSetSalePlanReq()
        val itemInfoList = ArrayList<KtItemInfo>()
        // Every item gets the same type from getItemType, since all entries belong to one dish.
        stockInfoList.forEach {
            val itemInfo = KtItemInfo().apply {
                itemId = it.skuId
                itemName = it.name
                itemType = getItemType()
            }
            itemInfoList.add(itemInfo)
        }
        req.itemInfoList = itemInfoList
        req.channelCodeList = channelList
        // Each request sets just one of resumeSaleStatus or remainQuantity; the else branch sends
        // neither.
        when (optButton) {
            StockOperationButton.SaleOut -> {
                //停止售卖
                req.resumeSaleStatus = false
            }
            StockOperationButton.PermittedSale -> {
                //恢复售卖
                req.resumeSaleStatus = true
            }
            StockOperationButton.SetRemainStockCount -> {
                //设置沽清数量
                req.remainQuantity = totalValue
            }
            else -> {
            }
        }
        return req
    }

    /**
     * Multi-spec items use the all-rows hint; otherwise only the first plan's type is read.
     */
    private fun getPlanHint(): String {
        if (salePlans.isNullOrEmpty()) {
            return ""
        }

        if (mEasyStockParams.skuIds != null) {
            if (mEasyStockParams.skuIds!!.size > 1) {
                return getMultiSpecHint(specInfoList, salePlans)
            }
        }

        return getPlanTypeHint(salePlans[0].planType)
    }

    /**
     * 多规格沽清时，所有沽清计划都按日或按餐段生效才返回提示
     * @param specList 对应的选中规格
     * @param planList 沽清设置信息
     */
    private fun getMultiSpecHint(specList: List<EasyStockSpecVo>, planList: List<KtSalePlanSimple>): String {
        // Returns no hint when there are fewer plans than specs, so one unplanned spec suppresses
        // the message.
        if (planList.isNullOrEmpty() || specList.isNullOrEmpty() || planList.size < specList.size) {
            return ""
        }

        var allRecoverLimit = true
        // The flag stays true only if every plan has flag 8 or flag 16. Example: flags 8 and 16
        // give the hint; 8 and 0 give "".
        for (plan in planList) {
            // 是否是本营业日（包含今日）沽清设置
            val isTodaySale = StockFlagChecker.hasFlag8(plan.planType)
            val isMealSale = StockFlagChecker.hasFlag16(plan.planType)
            if (allRecoverLimit && (isMealSale || isTodaySale)) {
                continue
            }
            allRecoverLimit = false
        }

        return if (allRecoverLimit) "以下设置只对今日/本营业日/本餐段生效，明日/下一营业日/下一餐段会自动恢复限售量" else ""
    }

    /**
     * 单规格时的沽清类型提示
     * @param planType 沽清设置信息
     */
    private fun getPlanTypeHint(planType: Int?): String {
        // 是否是本营业日（包含今日）沽清设置
        val isTodaySale = StockFlagChecker.hasFlag8(planType)
        val isMealSale = StockFlagChecker.hasFlag16(planType)
        // Flag 8 is tested before flag 16, so a plan with both shows the day text. A clearingTime
        // that is null or 0 picks the "today" wording.
        return when {
            // 本日
            isTodaySale -> {
                if ((mEasyStockParams.clearingTime ?: 0) == 0) {
                    "以下设置只对今日生效，明日会自动恢复限售量"
                } else "以下设置只对本营业日生效，下一营业日会自动恢复限售量"
            }
            // 本餐
            isMealSale -> "以下设置只对本餐段生效，下一餐段会自动恢复限售量"
            else -> {
                ""
            }
        }
    }

    private fun getItemType(): Int {
        // A null goodsType yields NormalDish even for combos, because this check comes before the
        // combo check.
        if (mEasyStockParams.goodsType == null) {
            return DishType.NormalDish.type
        }
        if (mEasyStockParams.isCombo) {
            return DishType.Combo.type
        }
        // Only AddOn is passed through; any other non-null type that is not a combo maps to
        // NormalDish.
        return when (mEasyStockParams.goodsType) {
            DishType.AddOn.type -> DishType.AddOn.type
            else -> DishType.NormalDish.type
        }
    }

    /**
     * 构造沽清计划查询请求
     */
    private fun buildQueryReq(): KtGetSalePlanSimpleReq {
        val req = KtGetSalePlanSimpleReq()
        // 构造请求参数
        // 去重
        val skuIdSet = mutableSetOf<Long>()
        // SKUs with a null skuId are dropped, and the set removes repeats, so [5, 5, null] queries
        // only 5.
        mEasyStockParams.skuIds?.forEach {
            it.skuId?.let { skuId ->
                if (!skuIdSet.contains(skuId)) {
                    skuIdSet.add(skuId)
                }
            }
        }
        req.itemIds = skuIdSet
        val types = ArrayList<Int>()
        // A single item type is sent, derived the same way as in the set request.
        types.add(getItemType())
        req.itemTypes = types
        // 查询堂食渠道
        req.channelCode = SaleChannel.InStore.channelCode
        return req
    }

    // endregion 沽清操作
}
