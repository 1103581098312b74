/*
 * Queries group coupons and member coupons for one order, works out how many of each the order can
 * use, and cancels coupon payments or queries their cancellation on the server. Query methods
 * launch a coroutine on coroutineScope, await an Rx request chain and parse the JSON into beans.
 * They then run SimpleModeCouponChecker, CouponCalculator and BasicCouponChecker, or the
 * member-coupon rules, and report through callback interfaces; the *WithCallbacks methods wrap
 * lambdas into those interfaces. Cancel and cancel-query calls first pass a health check in
 * checkNet and send the real request only from its onFinish. The state they share is order,
 * oddment and platform: responses overwrite platform and orderVersion, so a coupon query can
 * change the platform that later cancel requests send.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.campaign.getBase
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kBusinessType
import com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate.autoOddmentPayType
import com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate.autoOddmentType
import com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate.checkTime
import com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate.order
import com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate.posVersion
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.coroutines.RxCoroutineDispatcher
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiCallback
import com.sankuai.ng.kmp.common.net.CallbackNetService
import com.sankuai.ng.kmp.common.net.ErrorTypeCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.ResultCallback
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.ng.kmp.common.net.api.LsApiService
import com.sankuai.ng.kmp.common.net.api.RmsApiService
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.common.utils.TimeManager
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse
import com.sankuai.ng.kmp.groupcoupon.bean.AllDealInfoRes
import com.sankuai.ng.kmp.groupcoupon.bean.BatchCancelCouponParam
import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.bean.CouponTypeEnum
import com.sankuai.ng.kmp.groupcoupon.bean.DealWithRuleList
import com.sankuai.ng.kmp.groupcoupon.bean.GetCouponInfoParams4IOS
import com.sankuai.ng.kmp.groupcoupon.bean.GetGroupCouponInfoParams
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.bean.MemberAfterCheckParam
import com.sankuai.ng.kmp.groupcoupon.bean.Page
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionCouponQueryReq
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponQueryResp
import com.sankuai.ng.kmp.groupcoupon.bean.QuerySystemEnum
import com.sankuai.ng.kmp.groupcoupon.bean.bindgoods.BindGoodsRequest
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.ng.kmp.groupcoupon.bean.vo.PromotionCouponVOGenerator
import com.sankuai.ng.kmp.groupcoupon.calculate.CouponCalculator
import com.sankuai.ng.kmp.groupcoupon.calculate.checker.BasicCouponChecker
import com.sankuai.ng.kmp.groupcoupon.calculate.checker.CouponVerifyRules
import com.sankuai.ng.kmp.groupcoupon.calculate.checker.MemberAfterCheckRules
import com.sankuai.ng.kmp.groupcoupon.calculate.checker.SimpleModeCouponChecker
import com.sankuai.ng.kmp.groupcoupon.callback.ActionCallback
import com.sankuai.ng.kmp.groupcoupon.callback.AdviceCallback
import com.sankuai.ng.kmp.groupcoupon.callback.CouponInfoCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayBatchCancelCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayCancelCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayQueryCallback
import com.sankuai.ng.kmp.groupcoupon.exception.isDegradeCode
import com.sankuai.ng.kmp.groupcoupon.exception.isPlatformNotFoundCode
import com.sankuai.ng.kmp.groupcoupon.exception.CouponExceptionCode
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.CouponAssist
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.ng.kmp.groupcoupon.utils.formatYuan
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.CouponCalculatorHelper
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.maxUsableCount
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.Date

/**
 * Each instance is bound to one order and oddment setting. mPlatform only seeds the platform
 * field, and later query responses may overwrite it.
 */
class GroupCouponService (
     mOrder: Order,
     mOddment: CodeProvider,
     /**
      * 卡券平台code，默认值详见 CouponPlatformProvider
      */
     mPlatform: String = CouponPlatformProvider.getMeituanCouponPlatform()) {

    constructor(mOrder: Order, mOddment: CodeProvider) :
            this(mOrder, mOddment, CouponPlatformProvider.getMeituanCouponPlatform())

    /**
     * Read by every coupon calculation: each CouponCalculator and the OrderCalculateParam in
     * calculateMemberCoupon. Batch cancel, single cancel and cancel-query overwrite its
     * orderVersion.
     */
    internal var order: Order = mOrder

    /**
     * Passed whole to each CouponCalculator; its code and type also become autoOddmentType and
     * autoOddmentPayType in calculateMemberCoupon.
     */
    internal var oddment: CodeProvider = mOddment

    /**
     * Current coupon platform. It is sent with deal, coupon and cancel requests, and it picks
     * encrypted or plain codes on cancel. Query responses overwrite it, so the order of calls
     * decides which platform a later cancel uses.
     */
    private var platform: String = mPlatform

    private val logTag = "GCService"

    /**
     * Message sent with code -1 for every failure that carries no server code. It is a val, so all
     * such errors share it.
     */
    internal val errorMessage: String = ""

    /**
     * Used by the Rx-subscribed calls (checkNet, innerQueryCancel, bindGoods) for checkUiScheduler
     * and by their observers; release() calls cancelAll on it.
     */
    private val netService = CallbackNetService()

    /**
     * Its errorHandler() is plugged into onErrorResumeNext of every coroutine-awaited request
     * chain in this class.
     */
    private val netErrorHandler = SyncNetService()

    /**
     * Scope for every coroutine launched here except the one in collectAdviceList; release()
     * cancels it.
     */
    private val coroutineScope = MainScope()

    /**
     * Runs the per-deal calculations in collectAdviceList; it is RxCoroutineDispatcher cast to a
     * CoroutineDispatcher.
     */
    private val dispatcher: CoroutineDispatcher = RxCoroutineDispatcher as CoroutineDispatcher

    /**
     * Calculations read order only when a response arrives, inside the launched coroutine. Calling
     * this while a query is pending therefore changes the order that query is computed against.
     */
    @JvmName("setOrder")
    fun setOrder(order: Order) {
        GroupCouponLogger.warn(logTag, "setOrder->$order")
        this.order = order
    }

    /**
     * Like setOrder, this affects any query whose response has not yet been processed, because
     * CouponCalculator reads oddment at that point.
     */
    fun setOddment(oddment: CodeProvider) {
        this.oddment = oddment
    }

    /**
     * Fetches one page of deal rules for the current platform, always filtered to the ON_LINE
     * status. The parsed list and the raw JSON array go to collectAdviceList, which computes
     * usable counts per deal and returns the result through callback.onAdviceResult.
     */
    fun queryDealWithRules(pageNo: Int, pageSize: Int, callback: AdviceCallback) {
        val map: MutableMap<String, Any?> = mutableMapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "dealStatusShow" to "ON_LINE",
            "couponPlatform" to platform
        )

        // The request chain is awaited with awaitFirst, so any error it emits is rethrown here and
        // handled by the catch below.
        coroutineScope.launch {
            try {
                val data = (
                        NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
                            .get("/api/v1/groupon/deal/deal_with_rule/pos/ios", map, null)
                            .doOnSubscribe(SyncRequestStartListener<JsonObject>(map))
                            .compose(SyncResponseTransformer)
                            .compose(ErpObservableTransformer.transform())
                            .onErrorResumeNext(netErrorHandler!!.errorHandler())
                            .observeOn(NetGlobalConfig.uiScheduler)
                            .awaitFirst()
                       ) as JsonObject
                val jsonData = data!!.toString()
                // If parsing returns null, the !! throws, and the generic catch branch reports it
                // as code -1.
                val allDealInfoRes = KtJsonUtil.toObject<AllDealInfoRes>(jsonData)!!

                GroupCouponLogger.warn(logTag, "[getDealInfo]->[onSuccess],data->${allDealInfoRes}")
                // A response without paging info or without a rule list is reported as an error
                // instead of an empty result.
                if (allDealInfoRes.page == null || allDealInfoRes.dealWithRuleList == null) {
                    callback.onBaseError(-1, errorMessage)
                } else {
                    // The raw JsonArray travels alongside the typed list so that each
                    // DealJsonCouponCalculation can also reach the deal's original JSON.
                    collectAdviceList(
                        data["dealWithRuleList"] as JsonArray?,
                        allDealInfoRes.dealWithRuleList,
                        allDealInfoRes.page
                    ) { callback.onAdviceResult(it) }
                }
            } catch (e: Exception) {
                // Server errors keep their own code and message; any other exception, including
                // parse failures, becomes code -1.
                when (e) {
                    is KMPApiException -> {
                        GroupCouponLogger.debug(
                            logTag, "batchCancelCoupon code->" +
                                    "${e.errorCode}, msg->${e.errorMsg}"
                        )
                        callback.onBaseError(e.errorCode, e.errorMsg)
                    }
                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        callback.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Computes a usable count and amount for every deal concurrently, then builds one AdviceBean
     * per deal in the input order. It returns at once; callBlock runs later inside the coroutine.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun collectAdviceList (
        source: JsonArray?,
        dealWithRuleList: List<DealWithRuleList>,
        page: Page,
        callBlock: (AdviceResponse) -> Unit
    ) {
        // 计算时排除的字段
        val excludeKeys = setOf("availableTime", "availableWeekdays", "unavailableDate")
        // GlobalScope is not tied to coroutineScope, so release() does not cancel this job.
        // callBlock is invoked on dispatcher, not moved to NetGlobalConfig.uiScheduler.
        GlobalScope.launch (dispatcher) {
            GroupCouponLogger.warn(logTag, "协程计算开始")
            GroupCouponLogger.warn(logTag, "[[GlobalScope.launch]]--->order: ${this@GroupCouponService.order}")
            // Every async is started before any await, so the deals are computed in parallel. If
            // any calculation throws, the parent job fails and callBlock is never invoked.
            val deferred = dealWithRuleList.map {
                GroupCouponLogger.info("corouTest", "[getAllDealInfo] -- async")
                async {
                    DealJsonCouponCalculation(it, this@GroupCouponService, source, excludeKeys)()
                }
            }
            // Awaiting in list order keeps couponPayNumList index-aligned with dealWithRuleList,
            // whichever task finishes first.
            val couponPayNumList = deferred.map {
                GroupCouponLogger.info("corouTest", "[getAllDealInfo] -- await")
                it.await()
            }
            val adviceList = couponPayNumList.map {
                AdviceBean().apply {
                    // The title is the deal title, a space, then the formatted dealPrice followed
                    // by ")". When dealInfo is null the price part is empty.
                    title = (it.dealInfo?.platformDealTitle.safe()) + " " +
                            (it.dealInfo?.let {
                                "" + formatYuan(it.dealPrice) + ")"
                            } ?: "")

                    maxNum = it.maxNum

                    maxMoney = it.maxAmount

                    effectiveNum = it.effectiveNum

                    // Deals without dealInfo are tagged DEALTYPE_UNDEFINE.
                    couponType = it.dealInfo?.dealType ?: GroupCouponInfo.DEALTYPE_UNDEFINE
                }
            }
            GroupCouponLogger.warn(logTag, "")
            // The page from the request is passed back unchanged, so callers can page with it.
            callBlock.invoke(AdviceResponse().apply {
                this.page = page
                this.adviceList = adviceList
            })

        }.invokeOnCompletion {
            // invokeOnCompletion fires on normal completion, failure or cancellation alike, so
            // this log line appears in every case.
            GroupCouponLogger.warn(logTag, "[getAllDealInfo] invokeOnCompletion")
        }

    }

    /**
     * Lambda form of queryDealWithRules: successCallback receives the AdviceResponse and
     * errorCallback receives each onBaseError code and message.
     */
    fun queryAdvice(pageNo: Int, pageSize: Int, successCallback: (AdviceResponse) -> Unit, errorCallback: (Int, String) -> Unit) {
        queryDealWithRules(pageNo, pageSize, object : AdviceCallback {
            override fun onAdviceResult(response: AdviceResponse) {
                successCallback(response)
            }

            override fun onBaseError(code: Int, msg: String) {
                errorCallback(code, msg)
            }
        })
    }

    // 按扫码券码查询团购券信息
    fun getGroupCouponInfoByCouponCode(couponCode: String, isBeforePay: Boolean,
                                       isMTCouponSimpleModeEnable: Boolean, callBack: CouponInfoCallback) {

        // Looks up a coupon by its scanned code on the aggregate endpoint, which needs no
        // platform. The steps are: apply limit and count defaults, adopt the coupon's platform,
        // run the simple-mode checks, compute couponPayNum from the raw JSON, run the basic
        // checks, then call onGroupCouponLoaded.
        val map: MutableMap<String, String> = LinkedHashMap()
        GroupCouponLogger.warn(logTag, "[getGroupCouponInfoByCouponCode] -> couponCode: $couponCode")
        map["scanCouponCode"] = couponCode;
        coroutineScope.launch {
            try {
                val obj = NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
                        .get("/api/v1/groupon/deal/aggregate/coupon/info", map, null)
                        .doOnSubscribe(BatchRequestStartListener<JsonObject>(map))
                        .compose(JsonObjectResponseTransformer)
                        .compose(ErpObservableTransformer.transform())
                        .onErrorResumeNext(netErrorHandler!!.errorHandler())
                        .observeOn(NetGlobalConfig.uiScheduler)
                        .awaitFirst() as JsonObject
                // An unparsable body is reported as code -1 and the coroutine stops.
                val groupCouponInfoNullable = KtJsonUtil.toObject<GroupCouponInfo>(obj.toString())

                if (groupCouponInfoNullable == null) {
                    callBack.onBaseError(-1, errorMessage)
                    return@launch
                }

                // These are the same defaults fillCouponCount applies. Missing limit rules become
                // a DealLimitRules whose maxAvailableNum is 999.
                groupCouponInfoNullable.let {
                    if (it.dealLimitRules == null) {
                        it.dealLimitRules = GroupCouponInfo.DealLimitRules()
                        it.dealLimitRules?.maxAvailableNum = 999
                    }
                    // With three encrypted codes, count becomes 3. A null or empty list leaves
                    // count as the server sent it.
                    if (!it.couponInfo?.encryptedCodes.isNullOrEmpty()) {
                        it.couponInfo?.count = it.couponInfo?.encryptedCodes?.size ?: 0
                    }

                    // 券的平台信息更新
                    val coupon = it.couponInfo
                    val deal = it.dealInfo
                    if (coupon != null) {
                        // The platform comes from couponInfo first and falls back to dealInfo; the
                        // new value is then used by later cancel requests.
                        this@GroupCouponService.platform = coupon.couponPlatform.toString()
                    } else if (deal != null) {
                        this@GroupCouponService.platform = deal.couponPlatform.toString()
                    }

                    // 简单模式配置
                    val simpleModeCouponChecker = SimpleModeCouponChecker(
                        it,
                        isBeforePay,
                        isMTCouponSimpleModeEnable
                    )
                    // Checks may throw CouponVerifyException, which skips the calculation and the
                    // onGroupCouponLoaded call and goes to onVerifyException.
                    simpleModeCouponChecker.runChecks()

                    // This is positional destructuring, and the fourth component is ignored.
                    // Reordering GroupCouponInfo's components would change what each name
                    // receives.
                    val (couponInfoInner, dealInfo, goodsList, _, limitRule) = it
                    val couponCalculator = CouponCalculator(order, oddment, dealInfo, goodsList, couponInfoInner, limitRule, isBeforePay, isMTCouponSimpleModeEnable)
                    // The calculator is given the full response JSON string as well as the typed
                    // parts.
                    it.couponPayNum = couponCalculator.calculateCouponWithCode(obj.toString());
                    // The basic checks run after couponPayNum is filled, so BasicCouponChecker
                    // sees the computed counts.
                    val basicCouponChecker = BasicCouponChecker(it, isBeforePay);
                    basicCouponChecker.runChecks();

                    callBack.onGroupCouponLoaded(it)
                }
            } catch (e: Exception) {
                when (e) {
                    is KMPApiException -> {
                        // Codes that isDegradeCode accepts go to onRequestError; all other server
                        // codes go to onBaseError.
                        if (isDegradeCode(e.errorCode)) {
                            callBack.onRequestError(e.errorCode, e.errorMsg)
                        } else {
                            callBack.onBaseError(e.errorCode, e.errorMsg)
                        }
                    }
                    is CouponVerifyException -> {
                        callBack.onVerifyException(e)
                    }
                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        callBack.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    // 按券码和平台查询团购券信息；扫码付前信息不全时改按扫码券码查询
    fun getGroupCouponInfo2(couponCode: String, isBeforePay: Boolean,
                            isBeforeScanPay: Boolean,
                            isMTCouponSimpleModeEnable: Boolean, callBack: CouponInfoCallback) {
        // Queries by coupon code and the current platform on the v3 endpoint. Before a scan
        // payment, a response missing couponInfo or dealInfo is re-queried by scanned code, and a
        // non-degrade server error falls back to getGroupCouponInfoByCouponCode.
        val map: MutableMap<String, String> = LinkedHashMap()
        GroupCouponLogger.warn(logTag, "[getGroupCouponInfo] -> couponCode: $couponCode")
        map["couponCode"] = couponCode
        // The platform is read when the call is made; a response that arrives later may change the
        // field, but not this request.
        map["couponPlatform"] = platform
        coroutineScope.launch {
            try {
                var obj = NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
                        .get("/api/v1/groupon/deal/coupon/info/v3", map, null)
                        .doOnSubscribe(AsyncRequestStartListener<JsonObject>(map))
                        .compose(AsyncResponseTransformer)
                        .compose(ErpObservableTransformer.transform())
                        .onErrorResumeNext(netErrorHandler!!.errorHandler())
                        .observeOn(NetGlobalConfig.uiScheduler)
                        .awaitFirst() as JsonObject
                val jsonData = obj.toString()
                var groupCouponInfoNullable: GroupCouponInfo? = KtJsonUtil.toObject<GroupCouponInfo>(jsonData);
                if (groupCouponInfoNullable == null) {
                    callBack.onBaseError(-1, errorMessage)
                    return@launch
                }

                groupCouponInfoNullable.let {
                    if (it.dealLimitRules == null) {
                        it.dealLimitRules = GroupCouponInfo.DealLimitRules()
                        it.dealLimitRules?.maxAvailableNum = 999
                    }
                    if (!it.couponInfo?.encryptedCodes.isNullOrEmpty()) {
                        it.couponInfo?.count = it.couponInfo?.encryptedCodes?.size ?: 0
                    }
                }

                // Only the pre-scan-pay flow retries, and only when coupon or deal info is
                // missing. In the retry path platform is updated from the retry response; the
                // first response never changes it.
                if (isBeforeScanPay && (groupCouponInfoNullable.couponInfo == null || groupCouponInfoNullable.dealInfo == null)) {
                    // 信息不全时按扫码券码重新查询
                    val newParams: MutableMap<String, String> = LinkedHashMap()
                    newParams["scanCouponCode"] = couponCode;
                    // obj is reassigned so the calculator later gets the retry JSON, not the
                    // incomplete first response.
                    obj = NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
                        .get("/api/v1/groupon/deal/aggregate/coupon/info", newParams, null)
                        .doOnSubscribe(RetryRequestStartListener<JsonObject>(newParams))
                        .compose(RetryResponseTransformer)
                        .compose(ErpObservableTransformer.transform())
                        .onErrorResumeNext(netErrorHandler!!.errorHandler())
                        .observeOn(NetGlobalConfig.uiScheduler)
                        .awaitFirst() as JsonObject
                    groupCouponInfoNullable = KtJsonUtil.toObject<GroupCouponInfo>(obj.toString())

                    if (groupCouponInfoNullable == null) {
                        callBack.onBaseError(-1, errorMessage)
                        return@launch
                    }

                    groupCouponInfoNullable.let {
                        if (it.dealLimitRules == null) {
                            it.dealLimitRules = GroupCouponInfo.DealLimitRules()
                            it.dealLimitRules?.maxAvailableNum = 999
                        }
                        if (!it.couponInfo?.encryptedCodes.isNullOrEmpty()) {
                            it.couponInfo?.count = it.couponInfo?.encryptedCodes?.size ?: 0
                        }

                        // 券的平台信息更新
                        val coupon = it.couponInfo
                        val deal = it.dealInfo
                        if (coupon != null) {
                            this@GroupCouponService.platform = coupon.couponPlatform.toString()
                        } else if (deal != null) {
                            this@GroupCouponService.platform = deal.couponPlatform.toString()
                        }
                    }
                }

                groupCouponInfoNullable.let {
                    val dealInfo = it.dealInfo
                    // After payment, dealInfo's value and price are replaced by couponInfo's, or
                    // by 0 when couponInfo is null, before any check or calculation runs.
                    if (!isBeforePay && dealInfo != null) {
                        dealInfo.dealValue = it.couponInfo?.dealValue ?: 0
                        dealInfo.dealPrice = it.couponInfo?.dealPrice ?: 0
                    }
                    // 简单模式配置
                    val simpleModeCouponChecker = SimpleModeCouponChecker(
                        it,
                        isBeforePay,
                        isMTCouponSimpleModeEnable
                    )
                    simpleModeCouponChecker.runChecks()

                    val (couponInfoInner, dealInfoInner, goodsList, _, limitRule) = it
                    val calculator = CouponCalculator(
                        order,
                        oddment,
                        dealInfoInner,
                        goodsList,
                        couponInfoInner,
                        limitRule,
                        isBeforePay,
                        isMTCouponSimpleModeEnable
                    )
                    // obj is the retry response when the retry ran, and the first response
                    // otherwise.
                    it.couponPayNum = calculator
                        .calculateCouponWithCode(obj.toString())
                    val checker = BasicCouponChecker(it, isBeforePay)
                    checker.runChecks()

                    callBack.onGroupCouponLoaded(it)
                }
            } catch (e: Exception) {
                when (e) {
                    is KMPApiException -> {
                        // The fallback starts a new coroutine through
                        // getGroupCouponInfoByCouponCode with the same callback, so errors there
                        // are reported by that method's own rules.
                        if (isDegradeCode(e.errorCode)) {
                            callBack.onRequestError(e.errorCode, e.errorMsg)
                        } else if (isBeforeScanPay) {
                            getGroupCouponInfoByCouponCode(couponCode, isBeforePay, isMTCouponSimpleModeEnable, callBack)
                        } else {
                            callBack.onBaseError(e.errorCode, e.errorMsg)
                        }
                    }
                    is CouponVerifyException -> {
                        callBack.onVerifyException(e)
                    }
                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        callBack.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * @see getPromotionCouponInfo
     */
    fun getCouponInfoForIOS(ios: GetCouponInfoParams4IOS?) {
        // Null parameters return silently; no callback is made.
        ios?: return
        // ParamsCouponInfoCallback wraps the iOS parameter object so that results reach it instead
        // of a separate callback.
        queryPromotionCoupon(GetGroupCouponInfoParams(
            ios.couponCode,
            ios.isBeforePay,
            ios.isBeforeScanPay,
            ios.isCouponSimpleModeEnable,
            ios.isAggregate,
            ios.isDiscountSystem,
            ParamsCouponInfoCallback(ios)
        ))
    }

    /**
     * 查询团购券内容
     * */
    fun getPromotionCouponInfo(params: GetGroupCouponInfoParams) {
        // Logs the parameters and forwards them; the same params object may be changed and resent
        // by the platform-not-found retry in queryPromotionCoupon.
        GroupCouponLogger.warn(logTag, "[getPromotionCouponInfo] -> params: $params")
        queryPromotionCoupon(params)
    }

    /**
     * 查询团购券内容
     * */
    @Deprecated(message = "")
    fun getGroupCouponInfoLegacy(
        couponCode: String, isBeforePay: Boolean,
        isBeforeScanPay: Boolean,
        isMTCouponSimpleModeEnable: Boolean,
        callBack: CouponInfoCallback) {
        // false sits in the fifth position, which getCouponInfoForIOS fills with isAggregate; the
        // callback goes sixth.
        getPromotionCouponInfo(GetGroupCouponInfoParams(
                couponCode,
                isBeforePay,
                isBeforeScanPay,
                isMTCouponSimpleModeEnable,
                false,
                callBack
            ))
    }

    // 查询团购券内容
    private fun queryPromotionCoupon(params: GetGroupCouponInfoParams) {
        // Unified coupon query. It builds a PromotionCouponQueryReq and posts it.
        // parsePromotionsCouponResp then decides whether the result is a group coupon or a member
        // coupon, and the matching apply or calculate step runs. onMessage, when sent, and
        // onPromotionsCouponLoaded are reported on the same callback, in that order.
        val couponCode: String = params.couponCode;
        val isBeforePay: Boolean = params.isBeforePay;
        val isBeforeScanPay: Boolean = params.isBeforeScanPay;
        val isMTCouponSimpleModeEnable: Boolean = params.isCouponSimpleModeEnable;
        val isAggregate: Boolean = params.isAggregate;
        var isDiscountSystem: Boolean = params.isDiscountSystem;
        val callBack: CouponInfoCallback = params.callBack;
        val req = PromotionCouponQueryReq()
        // Falls back to business type 2 when the order has no base or the base has no
        // kBusinessType.
        req.businessType = order.getBase()?.kBusinessType ?: 2
        // A bracketed list is split into codes. For example, ["A1","B2"] loses its brackets and
        // quotes and becomes the list A1, B2. Spaces after commas are kept in the entries, and any
        // other input is sent as a single code.
        if (couponCode.startsWith("[") && couponCode.endsWith("]")) {
            req.codeList = couponCode.trim('[').trim(']').replace("\"", "").split(",")
        } else {
            req.codeList = listOf(couponCode)
        }
        // Aggregate queries carry no platform code, so the server resolves the platform from the
        // codes.
        if (!isAggregate) {
            // 如果是聚合，不用平台
            req.platform = getPlatformCode(this@GroupCouponService.platform)
        }
        // The member-coupon system is requested when the caller asks for the discount system, or
        // when the platform equals getCouponPlatform() on a non-aggregate query. With isAggregate
        // true, only isDiscountSystem decides.
        if (isDiscountSystem || (this@GroupCouponService.platform == CouponPlatformProvider.getCouponPlatform() && !isAggregate)) {
            req.systemCode = QuerySystemEnum.MEMBER_COUPON_SYS.value
        }
        coroutineScope.launch {
            try {
                val response = NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
                    .post("/api/v1/promotions/coupon/query", null, null, req)
                    .doOnSubscribe(PromotionsCouponRequestStartConsumer(req))
                    .compose(PromotionsCouponResponseTransformer)
                    .compose(ErpObservableTransformer.transform())
                    .onErrorResumeNext(netErrorHandler!!.errorHandler())
                    .observeOn(NetGlobalConfig.uiScheduler)
                    .awaitFirst() as PromotionsCouponQueryResp
                // 2.处理券的相关信息
                GroupCouponLogger.warn(logTag, "[getPromotionCouponInfo] -> resp: ${response}")
                val promotionsCouponInfo = parsePromotionsCouponResp(response)
                // Before payment, a Meituan-platform result that turns out to be a member coupon
                // switches the local isDiscountSystem on. This changes the member checks and
                // whether sendPromotionCouponJson emits anything.
                if (isBeforePay&&promotionsCouponInfo.commonCouponVo?.couponPlatform ==CouponPlatformProvider.getMeituanCouponPlatform() &&promotionsCouponInfo.isMemberCoupon){
                    isDiscountSystem=true
                }

                //3.根据券的类型进行校验和计算
                if (!promotionsCouponInfo.isMemberCoupon) {
                    applyGroupCoupon(promotionsCouponInfo, isBeforePay, isBeforeScanPay, isMTCouponSimpleModeEnable)
                } else if (promotionsCouponInfo.isMemberCoupon) {
                    calculateMemberCoupon(promotionsCouponInfo, isBeforePay, isDiscountSystem)
                }
                //4.调用统一回调方式
                val isMemberCoupon = promotionsCouponInfo.isMemberCoupon
                // The platform field is passed here after applyGroupCoupon may have updated it.
                // commonCouponVo!! throws if the response carried no couponView, and the generic
                // branch reports that as -1.
                sendPromotionCouponJson(isBeforePay, isMemberCoupon, isDiscountSystem, platform, promotionsCouponInfo.commonCouponVo!!, callBack);
                callBack.onPromotionsCouponLoaded(promotionsCouponInfo)
            } catch (e: Exception) {
                when (e) {
                    is KMPApiException -> {
                        // Degrade codes go to onRequestError. A platform-not-found code on a
                        // non-aggregate pre-scan-pay query triggers one aggregate retry; other
                        // codes go to onBaseError.
                        if (isDegradeCode(e.errorCode)) {
                            callBack.onRequestError(e.errorCode, e.errorMsg)
                        } else if (isPlatformNotFoundCode(e.errorCode) && !isAggregate && isBeforeScanPay) {
                            // 平台不存在时改为聚合查询再试一次
                            params.isAggregate = true
                            // The retry sets isAggregate true, so a second platform-not-found
                            // error cannot trigger another retry.
                            params.isDiscountSystem = false
                            getPromotionCouponInfo(params)
                        } else {
                            callBack.onBaseError(e.errorCode, e.errorMsg)
                        }
                    }

                    is CouponVerifyException -> {
                        callBack.onVerifyException(e)
                    }

                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        // Exceptions that wrap a server error still report its code and message;
                        // only unwrapped failures become -1.
                        val cause = e.cause
                        if (cause is KMPApiException) {
                            callBack.onBaseError(cause.errorCode, cause.errorMsg)
                            return@launch
                        }
                        callBack.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Emits the generated VO as JSON through onMessage only when isDiscountSystem is true. A null
     * serialization result sends nothing.
     */
    private fun sendPromotionCouponJson(isBeforePay: Boolean, isMemberCoupon: Boolean, isDiscountSystem: Boolean, platform:String, commonCouponVo: CommonCouponVo,callback: CouponInfoCallback ){
            //构造PromotionCouponVO，序列化后通过onMessage回调
            if (isDiscountSystem){
                val generator = PromotionCouponVOGenerator(isBeforePay, isMemberCoupon, isDiscountSystem, platform, commonCouponVo)
                val couponVO  = generator.generateVO()
                val message = KtJsonUtil.toJson(couponVO)
                message?.let { it ->
                    callback.onMessage(it)
                }
            }
    }

    // 团购券处理
    @Throws(CouponVerifyException::class)
    fun applyGroupCoupon(promotionsCouponInfo: PromotionsCouponInfo, isBeforePay: Boolean, isBeforeScanPay: Boolean, isSimpleModeEnable: Boolean) {
        // Throws a NullPointerException when the parsed result has no group coupon info or no
        // coupon view; queryPromotionCoupon reports that as code -1.
        val groupCouponInfoNullable = promotionsCouponInfo.groupCouponInfo!!
        val commonCouponVo = promotionsCouponInfo.commonCouponVo!!
        groupCouponInfoNullable.let {
            fillCouponCount(it)
            val dealInfo = it.dealInfo
            // After payment, dealInfo takes couponInfo's value and price, defaulting to 0, so the
            // calculator works with the coupon's own amounts.
            if (!isBeforePay && dealInfo != null) {
                dealInfo.dealValue = groupCouponInfoNullable.couponInfo?.dealValue ?: 0
                dealInfo.dealPrice = groupCouponInfoNullable.couponInfo?.dealPrice ?: 0
            }
            // Only the pre-scan-pay flow adopts the response platform, from couponInfo first and
            // then dealInfo. sendPromotionCouponJson then sees this value.
            if (isBeforeScanPay){
                if (groupCouponInfoNullable.couponInfo != null) {
                    this@GroupCouponService.platform = groupCouponInfoNullable.couponInfo!!.couponPlatform.toString()
                } else if (groupCouponInfoNullable.dealInfo != null) {
                    this@GroupCouponService.platform = groupCouponInfoNullable.dealInfo!!.couponPlatform.toString()
                }
            }
            // 简单模式配置
            val simpleModeCouponChecker = SimpleModeCouponChecker(
                it,
                isBeforePay,
                isSimpleModeEnable
            )
            simpleModeCouponChecker.runChecks()
            val (couponInfoInner, dealInfoInner, goodsList, _, limitRule) = it
            val calculator = CouponCalculator(
                order,
                oddment,
                dealInfoInner,
                goodsList,
                couponInfoInner,
                limitRule,
                isBeforePay,
                isSimpleModeEnable
            )
            // 获取最大可销多少张
            it.couponPayNum = calculator
                .calculateCouponWithCode(promotionsCouponInfo.groupCouponInfoRawString.toString())
            val checker = BasicCouponChecker(it, isBeforePay)
            checker.runChecks()
            // Copies the computed limits and the coupon count into the view object the callback
            // receives, using 0 when couponPayNum or couponInfo is null.
            commonCouponVo.maxConsume = it.couponPayNum?.maxNum ?: 0
            commonCouponVo.maxAmount = it.couponPayNum?.maxAmount ?: 0
            commonCouponVo.effectiveConsume = it.couponPayNum?.effectiveNum ?: 0
            commonCouponVo.currentCouponCount = couponInfoInner?.count ?: 0

        }
    }

    /**
     * Normalizes a parsed coupon before calculation. Missing limit rules get maxAvailableNum 999,
     * and count is set to the number of encrypted codes when there are any; for example, two codes
     * give count 2.
     */
    fun fillCouponCount(data: GroupCouponInfo) {
        if (data.dealLimitRules == null) {
            data.dealLimitRules = GroupCouponInfo.DealLimitRules()
            data.dealLimitRules?.maxAvailableNum = 999
        }
        if (!data.couponInfo?.encryptedCodes.isNullOrEmpty()) {
            data.couponInfo?.count = data.couponInfo?.encryptedCodes?.size ?: 0
        }
    }

    // 会员券处理
    @Throws(CouponVerifyException::class)
    fun calculateMemberCoupon(
        promotionsCouponInfo: PromotionsCouponInfo,
        isBeforePay: Boolean,
        isDiscountSystem:Boolean): PromotionsCouponInfo {
        // Throws a NullPointerException when the response carried no member coupon rule or no
        // coupon view. Returns the same object it was given, with maxConsume, usableCouponInfo and
        // maxAmount filled in.
        val couponSummaryTO = promotionsCouponInfo.couponSummaryTO!!
        val commonCouponVo = promotionsCouponInfo.commonCouponVo!!
        val memberCouponInfo = promotionsCouponInfo.memberCouponInfo

        // 1.执行 CouponVerifyRules 的所有校验
        val verifyRules = CouponVerifyRules(couponSummaryTO, commonCouponVo, memberCouponInfo, isBeforePay,isDiscountSystem)
        verifyRules.runChecks()
        // 2.匹配可用券及不可用原因
        var orderPayNum = 0
        // The order is matched as it stands now; posVersion is fixed at 0 and checkTime uses
        // TimeManager's current time.
        val param = OrderCalculateParam()
        param.order = order
        param.autoOddmentType = oddment.code
        param.autoOddmentPayType = oddment.type
        param.checkTime = Date(TimeManager.currentTime)
        param.posVersion = 0
        var unUsableReason = ""
        var usableCouponInfo: MatchCouponResult.UsableCouponInfo? = null
        // Before payment, the full match result supplies both the usable coupon and a description
        // of unusable reasons. After payment, separate helper calls are used and a null reason
        // becomes an empty string.
        if (isBeforePay) {
            val matchCouponResult = CouponCalculatorHelper.matchCoupon2(param, couponSummaryTO)
            usableCouponInfo = CouponCalculatorHelper.findUsableCouponInfo(couponSummaryTO, matchCouponResult)
            unUsableReason = CouponCalculatorHelper.describeUnusableReasons(matchCouponResult)
        } else {
            usableCouponInfo = CouponCalculatorHelper.matchUsableCoupon(param, couponSummaryTO)
            unUsableReason = CouponCalculatorHelper.getUnusableReason(param, couponSummaryTO).orEmpty()
        }

        // 3.计算最大可用张数，支付前最多为1
        if (isBeforePay) {
            // Before payment the count is capped at one. maxUsableCount 3 gives 1, 0 gives 0, and
            // a missing usable coupon or count gives 0.
            orderPayNum = usableCouponInfo?.maxUsableCount?.let {
                if (it >= 1) 1 else 0
            } ?: 0
        } else {
            orderPayNum = usableCouponInfo?.maxUsableCount ?: 0
        }
        commonCouponVo.maxConsume = orderPayNum

        // 4.代金券计算最大金额
        if (usableCouponInfo != null) {
            promotionsCouponInfo.usableCouponInfo = usableCouponInfo
            // The maximum amount is computed only for vouchers with a usable match; other coupon
            // types keep maxAmount as the server sent it.
            if (commonCouponVo.couponType == CouponTypeEnum.VOUCHER.value) {
                commonCouponVo.maxAmount = CouponCalculatorHelper.computeMemberCouponAmount(
                    param,
                    usableCouponInfo, 0,
                    CouponTypeEnum.VOUCHER.value, true)
            }
        }
        // 5.会员券 校验
        val afterCheckParam = MemberAfterCheckParam(couponSummaryTO, usableCouponInfo, unUsableReason, commonCouponVo,isDiscountSystem)
        val afterCheckRules = MemberAfterCheckRules(afterCheckParam)
        afterCheckRules.runChecks()
        return promotionsCouponInfo
    }

    fun getGroupCouponInfoWithCallbacks(
        couponCode: String,
        isBeforePay: Boolean,
        isSimpleModeEnabled: Boolean,
        successCallback: (GroupCouponInfo) -> Unit,
        netErrorBlock: (Int, String) -> Unit,
        checkErrorCallback: (CouponVerifyException) -> Unit,
        degradeBlock: (Int, String) -> Unit) {
        // isBeforeScanPay is passed as false, so neither the by-scan-code retry nor the fallback
        // in getGroupCouponInfo2 can happen.
        getGroupCouponInfo2(
            couponCode, isBeforePay, false, isSimpleModeEnabled,
            CouponInfoCallbackAdapter(
                successCallback,
                netErrorBlock,
                degradeBlock,
                checkErrorCallback
            )
        )
    }

    fun batchCancelCoupon(
        couponCodeList: List<String>?,
        payNos: List<String>,
        orderId: String,
        orderVersion: Int,
        callback: PayBatchCancelCallback?) {
        // Without a callback nothing is sent, not even the health check.
        if (callback == null) {
            return
        }
        // The cancel request is sent only after the health check succeeds; a failed check goes to
        // onBaseError with the check's code and message.
        checkNet(object : ApiCallback {
            override fun onFinish() {
                innerBatchCancelCoupon(couponCodeList, payNos, orderId, orderVersion, callback)
            }

            override fun onError(code: Int, msg: String) {
                callback.onBaseError(code, msg)
            }
        })
    }

    private fun innerBatchCancelCoupon(
        couponCodeList: List<String>?,
        payNos: List<String>,
        orderId: String,
        orderVersion: Int,
        callback: PayBatchCancelCallback) {

        GroupCouponLogger.warn(logTag, "innerBatchCancelCoupon, start")
        val req = CouponPayBatchCancelReq()
        req.setOrderId(orderId)
        req.setOrderVersion(orderVersion)
        req.setCouponPlatform(this.platform)
        // Douyin and Kuaishou codes are sent as encrypted codes; codes for every other platform go
        // in the plain coupon-code field.
        if (this.platform == CouponPlatformProvider.getDouyinCouponPlatform()
            || this.platform == CouponPlatformProvider.getKuaishouCouponPlatform()
        ) {
            req.setEncryptedCodes(couponCodeList)
        } else {
            req.setCouponCodes(couponCodeList)
        }
        req.setPayNos(payNos)
        GroupCouponLogger.warn(logTag, "innerBatchCancelCoupon, netService.lsPost start: $req")

        coroutineScope.launch {
            try {
                Logger.d("KMPNet_SyncNetService", "lsPost")
                val response = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
                    .post("/api/v2/order/pay/coupons/cancel", null, null, req)
                    .doOnSubscribe(BatchCancelCouponRequestStartConsumer(req))
                    .compose(BatchCancelCouponResponseTransformer)
                    .compose(ErpObservableTransformer.transform())
                    .onErrorResumeNext(netErrorHandler!!.errorHandler())
                    .observeOn(NetGlobalConfig.uiScheduler)
                    .awaitFirst() as CouponPayBatchCancelResp

                GroupCouponLogger.warn(logTag, "batchCancelCoupon-> onSuccess -> $response")
                // After a successful batch cancel, the order takes the version returned by the
                // server so that later calls send the current version.
                this@GroupCouponService.order.orderVersion = response.orderVersion
                callback.onBatchCancelResult(response)
            } catch (e: Exception) {
                when (e) {
                    is KMPApiException -> {
                        GroupCouponLogger.debug(logTag, "batchCancelCoupon code->" +
                                    "${e.errorCode}, msg->${e.errorMsg}")
                        if (isDegradeCode(e.errorCode)) {
                            GroupCouponLogger.debug(logTag, "${errorMessage}${e}")
                            callback.onRequestError(e.errorCode, e.errorMsg)
                            callback.onBaseError(-1, errorMessage)
                        } else {
                            callback.onBaseError(e.errorCode, e.errorMsg)
                        }
                    }
                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        callback.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    fun batchCancelCouponByParam(batchCancelCouponParam: BatchCancelCouponParam) {
        // Missing payNos, orderId or orderVersion make the call return after logging, and no
        // callback is invoked.
        if (batchCancelCouponParam.payNos == null || batchCancelCouponParam.orderId == null
            || batchCancelCouponParam.orderVersion == null
        ) {
            GroupCouponLogger.debug(logTag, "batchCancelCoupon, params is invalid")
            return
        }
        val couponCodeList: List<String>? = batchCancelCouponParam.couponCodeList
        val payNos: List<String> = batchCancelCouponParam.payNos!!
        val orderId: String = batchCancelCouponParam.orderId!!
        // The parameter's orderVersion is converted with toInt() before it is sent.
        val orderVersion: Int = batchCancelCouponParam.orderVersion!!.toInt()
        batchCancelCoupon(couponCodeList, payNos, orderId, orderVersion,
            BatchCancelCouponCallback(batchCancelCouponParam)
        )
    }

    fun cancelCoupon(
        couponNo: String?,
        payNo: String,
        orderId: String,
        orderVersion: Int,
        callback: PayCancelCallback?) {
        // Without a callback the call returns at once and nothing is sent.
        if (callback == null) {
            return
        }
        checkNet(object : ApiCallback {
            override fun onFinish() {
                innerCancelCoupon(couponNo, payNo, orderId, orderVersion, callback)
            }

            override fun onError(code: Int, msg: String) {
                callback.onBaseError(code, msg)
            }
        })
    }

    private fun innerCancelCoupon(
        couponNo: String?,
        payNo: String,
        orderId: String,
        orderVersion: Int,
        callback: PayCancelCallback) {

        val req = CouponPayCancelReq()
        req.setOrderId(orderId)
        req.setPayNo(payNo)
        req.setOrderVersion(orderVersion)
        req.setCouponPlatform(this.platform)
        // Encrypted or plain codes are chosen by platform here in the same way as for batch
        // cancel.
        if (this.platform == CouponPlatformProvider.getDouyinCouponPlatform()
            || this.platform == CouponPlatformProvider.getKuaishouCouponPlatform()
        ) {
            req.setEncryptedCode(couponNo)
        } else {
            req.setCouponNo(couponNo)
        }
        GroupCouponLogger.warn(logTag, "innerCancelCoupon, netService.lsPost, $req")

        coroutineScope.launch {
            try {
                Logger.d("KMPNet_SyncNetService", "lsPost")
                val response = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
                    .post("/api/v3/order/pay/coupon/cancel", null, null, req)
                    .doOnSubscribe(CancelCouponRequestStartConsumer(req))
                    .compose(CancelCouponResponseTransformer)
                    .compose(ErpObservableTransformer.transform())
                    .onErrorResumeNext(netErrorHandler!!.errorHandler())
                    .observeOn(NetGlobalConfig.uiScheduler)
                    .awaitFirst() as CouponPayCancelResp

                GroupCouponLogger.warn(logTag, "cancelCoupon->CouponPayCancelResp->$response")

                // The order version changes only when the response includes one.
                response.orderVersion?.let {
                    order.orderVersion = it
                }
                // couponPayRevoke!! throws when it is absent, and the generic branch reports that
                // as -1. An effective revoke goes to onPayCancelled, a rejected one to onFailed
                // with the timeout code, and any other state to onPayCancelResult.
                if (CouponAssist.isRevokeEffective(response.couponPayRevoke!!)) {
                    GroupCouponLogger.warn(logTag, "")
                    callback.onPayCancelled(response)
                } else if (CouponAssist.isRevokeRejected(response.couponPayRevoke!!)) {
                    GroupCouponLogger.warn(logTag, "")
                    callback.onFailed(CouponExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code, "访问云端网络超时")
                } else {
                    callback.onPayCancelResult(response)
                }
            } catch (e: Exception) {
                when (e) {
                    is KMPApiException -> {
                        GroupCouponLogger.warn(logTag, "innerCancelCoupon, onFailed, " +
                                "code->${e.errorCode}, msg->${e.errorMsg}")
                        if (isDegradeCode(e.errorCode)) {
                            callback.onRequestError(e.errorCode, e.errorMsg)
                        } else {
                            callback.onBaseError(e.errorCode, e.errorMsg)
                        }
                    }
                    else -> {
                        GroupCouponLogger.debug(logTag, "$errorMessage$e")
                        callback.onBaseError(-1, errorMessage)
                    }
                }
            }
        }
    }

    fun cancelCouponWithCallbacks(
        couponNo: String?,
        payNo: String,
        orderId: String,
        orderVersion: Int,
        cancelSuccessCallback: (CouponPayCancelResp) -> Unit,
        netErrorBlock: (Int, String) -> Unit,
        degradeBlock: (Int, String) -> Unit,
        cloudNetErrorBlock: (Int, String) -> Unit,
        cloudNetTimeoutBlock: (Int, String) -> Unit,
        kaidianbaoCouponCancelBlock: (CouponPayCancelResp) -> Unit
    ) {
        // The adapter takes its lambdas in a different order from this method's parameters, so the
        // positions here must match CouponPayCancelCallbackAdapter.
        cancelCoupon(
            couponNo, payNo, orderId, orderVersion,
            CouponPayCancelCallbackAdapter(
                cancelSuccessCallback,
                kaidianbaoCouponCancelBlock,
                cloudNetErrorBlock,
                cloudNetTimeoutBlock,
                degradeBlock,
                netErrorBlock
            )
        )
    }

    fun queryCancel(
        couponCodeList: List<String>,
        payNos: List<String>,
        orderId: String,
        orderVersion: Int,
        callback: PayQueryCallback) {
        // There is no null-callback guard here because callback is non-nullable; the query waits
        // for the health check just as cancel does.
        checkNet(object : ApiCallback {
            override fun onFinish() {
                innerQueryCancel(couponCodeList, payNos, orderId, orderVersion, callback)
            }

            override fun onError(code: Int, msg: String) {
                callback.onBaseError(code, msg)
            }
        })
    }

    private fun innerQueryCancel(
        couponCodeList: List<String>,
        payNos: List<String>,
        orderId: String,
        orderVersion: Int,
        callback: PayQueryCallback) {

        GroupCouponLogger.warn(logTag, "innerQueryCancel, start")
        val req = PayQueryReq()
        req.setOrderId(orderId)
        // The order version is overwritten with the caller's value before the request is sent, not
        // from the response.
        this@GroupCouponService.order.orderVersion = orderVersion
        req.setOrderVersion(orderVersion)
        req.setCouponCodeList(couponCodeList)
        req.setPayNos(payNos)
        req.setCouponPlatform(this.platform)
        GroupCouponLogger.warn(logTag, "innerQueryCancel, netService.lsPost start: $req")

        val g1 = object : com.sankuai.ng.kmp.common.net.ResultCallback<PayQueryResp> {
            override fun onSuccess(data: PayQueryResp) {
                GroupCouponLogger.warn(logTag, "innerQueryCancel, onSuccess, data->$data")
                callback.onPayQueryResult(data)
            }

            override fun onError(code: Int, msg: String) {
                GroupCouponLogger.warn(logTag, "innerQueryCancel, onFailed, code->$code, msg->$msg")
                callback.onBaseError(code, msg)
            }
        }

        // When NetGlobalConfig.interceptor is set, the request goes through its putBody with g1.
        // Otherwise it goes through the Rx LsApiService chain, whose result PayQueryObserver
        // delivers to g1.
        val b1 = NetGlobalConfig.interceptor
        if (b1 != null) {
            b1.putBody("/api/v1/order/pay/refund/result", req, g1, PayQueryResp::class.java)
        } else {
            val z1 = NetworkManager.getService(LsApiService::class.java)
                .post("/api/v1/order/pay/refund/result", null, null, req)
            netService?.checkUiScheduler()
            // The request is subscribed on the io scheduler and its results are observed on the UI
            // scheduler; checkUiScheduler runs first.
            z1.observeOn(NetGlobalConfig.uiScheduler)
                .subscribeOn(Schedulers.io())
                .compose(ErpObservableTransformer.transform())
                .subscribe(PayQueryObserver(netService, g1))
        }
    }

    fun queryCancelWithCallbacks(
        couponCodeList: List<String>,
        payNos: List<String>,
        orderId: String,
        orderVersion: Int,
        queryCancelSuccessBlock: (PayQueryResp) -> Unit,
        netErrorBlock: (Int, String) -> Unit,
        cloudNetErrorBlock: (Int, String) -> Unit
    ) {
        // Lambda form of queryCancel; the three blocks go to PayQueryCallbackAdapter in this
        // order.
        queryCancel(
            couponCodeList, payNos, orderId, orderVersion,
            PayQueryCallbackAdapter(
                queryCancelSuccessBlock,
                netErrorBlock,
                cloudNetErrorBlock
            )
        )
    }

    /**
     * Gate for cancel and cancel-query: a GET to the cashier health-check endpoint. The caller's
     * callback is wrapped with logging, and NetCheckObserver receives the wrapper.
     */
    private fun checkNet(callback: ApiCallback) {
        val req: MutableMap<String, Any?> = LinkedHashMap()

        val b2 = object : ApiCallback {
            override fun onFinish() {
                GroupCouponLogger.warn(logTag, "checkNet, onSuccess")
                callback.onFinish()
            }

            override fun onError(code: Int, msg: String) {
                GroupCouponLogger.warn(logTag, "checkNet, onFailed, code->$code, msg->$msg")
                callback.onError(code, msg)
            }
        }

        val z1 = NetworkManager.getService(RmsApiService::class.java)
            .get("/api/v1/cashier/health-check", req, null)
        netService?.checkUiScheduler()
        // Unlike the other Rx calls, this chain does not compose ErpObservableTransformer.
        z1.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(NetCheckObserver(b2, netService))
    }

    fun bindGoods(req: BindGoodsRequest, callback: ActionCallback) {
        GroupCouponLogger.warn(logTag, "bindGoods, start: $req")

        // The three outcomes map to three callbacks: success goes to onSuccess, onError goes to
        // onBaseError, and onErrorType goes to onFailure.
        var g1 = object:com.sankuai.ng.kmp.common.net.ErrorTypeCallback<Any> {
            override fun onError(code: Int, msg: String) {
                GroupCouponLogger.warn(logTag, "bindGoods, onFailed, code->$code, msg->$msg")
                callback.onBaseError(code, msg)
            }

            override fun onSuccess(o: Any) {
                GroupCouponLogger.warn(logTag, "bindGoods, onSuccess data->$o")
                callback.onSuccess()
            }

            override fun onErrorType(code: Int, msg: String) {
                GroupCouponLogger.warn(logTag, "bindGoods, onNetFailed, code->$code, msg->$msg")
                callback.onFailure(code, msg)
            }
        }

        var b1 = NetGlobalConfig.interceptor

        // As in innerQueryCancel, an installed interceptor takes the request through postBody
        // instead of the RmsApiService chain.
        if (b1 != null) {
            b1.postBody("/api/v1/groupon/deal/goods_rule", req, g1, Any::class.java)
        } else {
            var z1 = NetworkManager.getService(RmsApiService::class.java)
                .post("/api/v1/groupon/deal/goods_rule", null, null, req)
            netService?.checkUiScheduler()
            z1.observeOn(NetGlobalConfig.uiScheduler)
                .subscribeOn(Schedulers.io())
                .compose(ErpObservableTransformer.transform())
                .subscribe(JsonResultObserver(netService, g1))
        }
    }

    fun bindGoodsWithCallbacks(
        req: BindGoodsRequest,
        successBlock: () -> Unit,
        netErrorBlock: (Int, String) -> Unit,
        netTimeoutBlock: (Int, String) -> Unit) {
        // netErrorBlock and netTimeoutBlock go to SimpleCallbackAdapter in that order, after
        // successBlock.
        bindGoods(req, SimpleCallbackAdapter(successBlock, netErrorBlock, netTimeoutBlock))
    }

    /**
     * Maps a platform string to the numeric code the promotions query expects. Douyin gives 3, for
     * example. getCouponPlatform() and any unknown value give 1, the same as Meituan.
     */
    fun getPlatformCode(platform: String): Int {
        return when (platform) {
            CouponPlatformProvider.getMeituanCouponPlatform() -> 1
            CouponPlatformProvider.getKoubeiCouponPlatform() -> 2
            CouponPlatformProvider.getDouyinCouponPlatform() -> 3
            CouponPlatformProvider.getKuaishouCouponPlatform() -> 4
            CouponPlatformProvider.getXiaohongshuCouponPlatform() -> 5
            CouponPlatformProvider.getAliCouponPlatform() -> 6
            CouponPlatformProvider.getCouponPlatform() -> 1
            else -> 1
        }
    }

    @Throws(CouponVerifyException::class)
    fun parsePromotionsCouponResp(resp: PromotionsCouponQueryResp): PromotionsCouponInfo {
        val promotionsCouponInfo = PromotionsCouponInfo()
        // Exactly one non-empty list selects the group or member path, and two empty lists throw
        // CouponVerifyException. When both lists are non-empty no branch runs, and the returned
        // object keeps its defaults.
        if (!resp.groupCoupons.isNullOrEmpty() && resp.memberCoupons.isNullOrEmpty()) {
            // Only the first group coupon is used; the others in the list are ignored.
            promotionsCouponInfo.groupCouponInfoRawString = resp.groupCoupons!![0].groupCouponInfo
            // 保存的原始数据中 groupCouponRule 字段改名为 couponInfo
            val map: MutableMap<String, JsonElement> = HashMap()
            val groupCouponInfoRawString: JsonObject? = promotionsCouponInfo.groupCouponInfoRawString
            if (groupCouponInfoRawString != null) {
                map.putAll(groupCouponInfoRawString)
                // The raw copy renames groupCouponRule to couponInfo, and that renamed JSON is
                // what applyGroupCoupon later gives the calculator.
                val tmpMap =  groupCouponInfoRawString.get("groupCouponRule")
                if (tmpMap != null) {
                    map.put("couponInfo", tmpMap)
                }
                map.remove("groupCouponRule")
                val jsonData = groupCouponInfoRawString.toString()
                // The typed GroupCouponInfo is parsed from the original JSON, before the rename,
                // so it does not see the couponInfo key added above.
                val groupCouponInfoNullable = KtJsonUtil.toObject<GroupCouponInfo>(jsonData)
                promotionsCouponInfo.groupCouponInfo = groupCouponInfoNullable
            }
            promotionsCouponInfo.groupCouponInfoRawString = JsonObject(map)

            promotionsCouponInfo.commonCouponVo = resp.groupCoupons!![0].couponView
            promotionsCouponInfo.isMemberCoupon = false
        } else if (!resp.memberCoupons.isNullOrEmpty() && resp.groupCoupons.isNullOrEmpty()) {
            val memberCouponRule = resp.memberCoupons!![0].memberCouponRule
            if (memberCouponRule != null) {
                promotionsCouponInfo.couponSummaryTO = CouponCalculatorHelper.parseCouponSummary(memberCouponRule.toString())
            }
            promotionsCouponInfo.commonCouponVo = resp.memberCoupons!![0].couponView
            // Takes the first entry of the first member coupon's couponList; a null list throws,
            // and an empty one fails on index 0.
            promotionsCouponInfo.memberCouponInfo = resp.memberCoupons!![0].couponList!![0]
            promotionsCouponInfo.isMemberCoupon = true
        } else if (resp.memberCoupons.isNullOrEmpty() && resp.groupCoupons.isNullOrEmpty()) {
            throw CouponVerifyException(1, "团购券不可用", "", "", null, null, null)
        }
        GroupCouponLogger.warn(logTag, "[handlePromotionsCouponResp] -> resp: $promotionsCouponInfo")
        return promotionsCouponInfo
    }

    /**
     * Cancels pending requests on netService and the coroutineScope jobs. The GlobalScope job in
     * collectAdviceList is left running.
     */
    fun release() {
        netService.cancelAll()
        coroutineScope.cancel()
    }

}
