package unnamed

import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 第三方会员同步服务封装
 *
 * 提供第三方会员相关接口的调用方法、
 * 内部维护网络服务实例及一个 IO 调度器，所有公开方法均使用该调度器执行，
 * 确保调用方调用方法时会切换提供的ioDispatchers，为ipDispatchers不需要为IO线程的时候，可提供其他的调度器
 */
class ThirdVipSyncService(
    /**
     * 同步网络服务实例
     *
     * 默认新建一个SyncNetService实例，也可通过构造函数注入自定义实例
     */
    internal val netService: SyncNetService = SyncNetService(),
    /**
     * IO 调度器（默认使用公共 IO 调度器）
     *
     * 所有公开方法均切换到该调度器上执行
     */
    private val ioDispatcher: CoroutineDispatcher =
        CoroutineDispatchers.ioDispatcher,
) {
    /**
     * 登录第三方会员
     *
     * @param request 登录请求参数
     * @return 登录结果（Int 类型）
     *
     * 接口：POST /api/v1/orders/third-vip/login
     * 服务：lsApi
     */
    suspend fun login(request: VipLoginReq): Int =
        withContext(ioDispatcher) {
            // lsPost takes the result type as a type argument and decodes a plain Int. The
            // lsPostThrift calls below instead name the response class through clazz.
            netService.lsPost<Int>(
                path = "/api/v1/orders/third-vip/login",
                body = request,
            )
        }


    /**
     * 注销第三方会员（退出会员登录）
     *
     * @param request 注销请求参数
     * @return 注销结果
     *
     * 接口：POST /api/v1/orders/third-vip/logout
     * 服务：lsApi
     */
    suspend fun logout(request: VipLogoutReq): ThirdVipLogoutResp =
        withContext(ioDispatcher) {
            // Only orderId and orderVersion are forwarded. Any other field set on the request is
            // dropped before the call.
            val body = mapOf(
                "orderId" to request.orderId,
                "orderVersion" to request.orderVersion,
            )
            // The map goes in as queryMap, not as body, so this call sends no request object,
            // unlike pay and payBack.
            netService.lsPostThrift(
                path = "/api/v1/orders/third-vip/logout",
                queryMap = body,
                clazz = ThirdVipLogoutResp::class.java,
            )
        }


    /**
     * 第三方会员消费支付
     *
     * @param request 支付请求参数
     * @param forceOperate 是否强制操作（true-强制，false-非强制）
     * @return 支付结果
     *
     * 接口：POST /api/v1/orders/third-vip/pay
     * 服务：lsApi
     */
    suspend fun pay(
        request: ThirdVipPayReq,
        forceOperate: Boolean,
    ): ThirdVipPayResp =
        withContext(ioDispatcher) {
            // A false flag maps to "2", not "0" or an absent key, so forceOperate is always
            // present in params.
            val params = mapOf(
                // 强制操作传 "1"，否则传 "2"
                "forceOperate" to if (forceOperate) "1" else "2",
            )
            // The flag travels in params beside the body, so the request object itself never
            // carries it.
            netService.lsPostThrift(
                path = "/api/v1/orders/third-vip/pay",
                body = request,
                params = params,
                clazz = ThirdVipPayResp::class.java,
            )
        }


    /**
     * 查询会员折扣信息
     *
     * @param request 折扣查询请求参数
     * @return 折扣信息响应
     *
     * 接口：POST /api/v2/orders/vip/discount
     * 服务：lsApi
     */
    suspend fun queryVipDiscount(request: VipDiscountReq): VipDiscountResp =
        withContext(ioDispatcher) {
            netService.lsPostThrift(
                path = "/api/v2/orders/vip/discount",
                body = request,
                clazz = VipDiscountResp::class.java,
            )
        }

    /**
     * 第三方会员退款
     *
     * @param request 退款请求参数
     * @return 退款结果
     *
     * 接口：POST /api/v1/orders/third-vip/pay/cancel
     * 服务：lsApi
     */
    suspend fun payBack(request: ThirdVipPayBackReq): ThirdVipPayBackResp =
        withContext(ioDispatcher) {
            netService.lsPostThrift(
                path = "/api/v1/orders/third-vip/pay/cancel",
                body = request,
                clazz = ThirdVipPayBackResp::class.java,
            )
        }

    /**
     * 取消订单码验证操作
     *
     * @param request 取消验证请求参数
     * @return 取消结果（Int 类型）
     *
     * 接口：POST api/v1/orders/third-vip/ordercodeverificationcancel
     * 服务：lsApi
     */
    suspend fun cancelOrderCodeVerification(request: OrderCodeVerificationCancelReq): Int =
        withContext(ioDispatcher) {
            // This is decoded as a plain Int through lsPost, like login, rather than as a Thrift
            // response class.
            netService.lsPost<Int>(
                path = "api/v1/orders/third-vip/ordercodeverificationcancel",
                body = request,
            )
        }

    /**
     * 查询支付结果
     *
     * @param request 支付结果查询请求参数
     * @return 支付结果响应
     *
     * 接口：POST /api/v1/order/pay/result
     * 服务：lsApi
     */
    suspend fun queryPayResult(request: PayQueryReq): PayQueryResp =
        withContext(ioDispatcher) {
            // The pay and refund result queries share PayQueryReq and PayQueryResp and differ only
            // in path, so changing either type affects both.
            netService.lsPostThrift(
                path = "/api/v1/order/pay/result",
                body = request,
                clazz = PayQueryResp::class.java,
            )
        }

    /**
     * 查询退款结果
     *
     * @param request 退款结果查询请求参数
     * @return 退款结果响应
     *
     * 接口：POST /api/v1/order/pay/refund/result
     * 服务：lsApi
     */
    suspend fun queryRefundResult(request: PayQueryReq): PayQueryResp =
        withContext(ioDispatcher) {
            // This uses the same request and response types as queryPayResult, with the refund
            // result path.
            netService.lsPostThrift(
                path = "/api/v1/order/pay/refund/result",
                body = request,
                clazz = PayQueryResp::class.java,
            )
        }

    /**
     * 搜索第三方会员
     *
     * @param searchValue 搜索值
     * @param searchType 搜索类型
     * @return 会员搜索结果
     */
    suspend fun searchMember(
        searchValue: String,
        searchType: Int,
    ): ThirdVipMemberSearchTO =
        withContext(ioDispatcher) {
            // The search runs in SearchThirdVipMemberCoroutine. Wrapping it here is what moves it
            // onto ioDispatcher, so callers need not switch threads themselves.
            SearchThirdVipMemberCoroutine(searchValue, searchType, this@ThirdVipSyncService)()
        }

    /**
     * 计算会员信息
     *
     * @param request 会员计算请求参数
     * @return 会员计算结果
     *
     * 接口：POST /api/v1/solution/integrate/calculator
     * 服务：rmsAPI
     */
    suspend fun calculateMember(request: ThirdVipMemberCalculateReq): ThirdVipMemberCalculateTO =
        withContext(ioDispatcher) {
            val url = "/api/v1/solution/integrate/calculator"
            // This goes through rmsPost, not the ls calls used above, so it targets the rms
            // service named in the method doc.
            netService.rmsPost<ThirdVipMemberCalculateTO>(
                path = url,
                body = request,
            )
        }

    /**
     * 查询会员价格
     *
     * @param request 价格查询请求参数
     * @return 价格查询结果
     *
     * 接口：POST /api/v1/solution/integrate/query/member/price
     * 服务：rmsAPI
     */
    suspend fun queryMemberPrice(request: QueryMemberPriceReq): ThirdVipPriceQueryTO =
        withContext(ioDispatcher) {
            val url = "/api/v1/solution/integrate/query/member/price"
            // This also uses rmsPost, with the same service routing as calculateMember.
            netService.rmsPost<ThirdVipPriceQueryTO>(
                path = url,
                body = request,
            )
        }

    /**
     * 获取共享关系
     *
     * @param order 订单信息
     * @param discountTypes 折扣类型列表
     * @return 共享关系列表
     */
    suspend fun calculateSharedRelations(
        order: Order?,
        discountTypes: List<GlobalDiscountType>?,
    ): List<SharedRelationResult> =
        withContext(ioDispatcher) {
            // A null order or null discountTypes is passed through unchanged. What an empty or
            // null input yields is up to querySharedRelations.
            SharedRelationQueryCoroutine(order, discountTypes)()
        }

    /**
     * 计算订单
     *
     * @param param 订单计算参数
     * @return 订单计算结果
     */
    suspend fun calculateOrder(param: OrderCalculateParam): OrderCalculateResult =
        withContext(ioDispatcher) {
            // 调用同包的计算协程，而不是本方法
            CalculateOrderCoroutine(param)()
        }
}
