/*
 * Implements CallNumberApi by sending call-number requests through SyncNetService to fixed
 * local-service paths and returning the parsed responses. The five order and voucher fetches wrap
 * their argument in a request object and run the POST on ioDispatcher, so network exceptions reach
 * the caller. The settings and waiting-count fetches run on the caller's dispatcher instead, and
 * catch every Exception, turning a failure into null or a fallback count. fetchWaitingCount reads
 * step and waitingCount from CallNumberController, so its result depends on that shared state.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.kmp.business.callnumber.control.CallNumberController
import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.sjst.rms.ls.kds.req.BarcodeQueryVoucherReq
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCallOrderRequest
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtPickupOrderRequest
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtQueryOrderDetailRequest
import com.sankuai.ng.kmp.business.callnumber.data.to.req.OrderNoListRequest
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.KtQueryOrderResponse
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.OrderNoListResponse
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 叫号相关接口实现，基于 SyncNetService；订单相关请求在 ioDispatcher 上执行
 */
public class CallNumberService(
    private val netService: SyncNetService = SyncNetService(),
    private val ioDispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher
) : CallNumberApi {

    /**
     * Error codes that fetchWaitingCount compares against KMPApiException.errorCode; each one only
     * picks a log message, and both still fall back to waitingCount.
     */
    private val notPurchasedCode: Int = 12003
    private val expiredCode: Int = 12004

    public override suspend fun fetchOrderNoList(timeSpan: Int): OrderNoListResponse {
        return withContext(ioDispatcher) {
            val request = OrderNoListRequest(timeSpan)
            netService.lsPost<OrderNoListResponse>("/api/v1/kds/call/order/tradeno/list", request)
        }
    }

    /**
     * tradeNos goes into one request as a whole list, so one call returns details for many orders.
     */
    public override suspend fun fetchQueryOrders(tradeNos: List<String>): KtQueryOrderResponse {
        return withContext(ioDispatcher) {
            val request = KtQueryOrderDetailRequest(tradeNos)
            netService.lsPost<KtQueryOrderResponse>("/api/v1/kds/call/order/detail/list", request)
        }
    }

    public override suspend fun fetchCfnOrder(barCode: String): KtCfnOrder {
        return withContext(ioDispatcher) {
            // Only the barcode is set; the request's second field is passed as null.
            val req = BarcodeQueryVoucherReq(barCode, null)
            netService.lsPost<KtCfnOrder>("/api/v1/kds/voucher/barcode/queryCallOrder", req)
        }
    }

    public override suspend fun fetchCfnOrderDetail(tradeNo: String): KtCfnOrder {
        return withContext(ioDispatcher) {
            val request = KtCallOrderRequest(tradeNo)
            netService.lsPost<KtCfnOrder>("/api/v1/callOrder/order/call", request)
        }
    }

    public override suspend fun fetchCfnOrderStatus(tradeNo: String): KtCfnOrder {
        return withContext(ioDispatcher) {
            val request = KtPickupOrderRequest(tradeNo)
            netService.lsPost<KtCfnOrder>("/api/v1/callOrder/order/pickup", request)
        }
    }

    /**
     * Callers must treat null as "settings unavailable", because any Exception from the GET or
     * from logging is caught and null is returned.
     */
    public override suspend fun fetchCallSettings(): CallSettings? {
        return try {
            Logger.i(tag, "开始拉取叫号设置")
            val settings : CallSettings = netService.lsGet<CallSettings>("/api/v1/kds/setting/callorder/query")
            // The settings are turned back into JSON only to log their full content.
            Logger.i(tag, "拉取到叫号设置的内容是:" + KtJsonUtil.toJson<CallSettings>(settings));
            settings
        } catch (e : Exception) {
            e.printStackTrace()
            Logger.e(tag, "叫号设置拉取错误 : $e")
            null
        }
    }

    /**
     * If the service call returns true, this yields CallNumberController.step, otherwise
     * CallNumberController.waitingCount. Every caught Exception also yields waitingCount, so
     * callers never see an error from this method.
     */
    public override suspend fun fetchWaitingCount(): Int {
        return try {
            // The POST sends no body.
            val result = netService.lsPost<Boolean>("/api/v1/kds/saas/control/order/call/service", null, false)
            Logger.i(tag, "叫号服务包请求结果为:$result");
            if (result) CallNumberController.step else CallNumberController.waitingCount
        } catch (e : Exception){
            // Only the two known codes get a specific message; any other KMPApiException falls
            // through without a log.
            if (e is KMPApiException){
                if (e.errorCode == notPurchasedCode){
                    Logger.i(tag, "叫号服务包未购买")
                } else if( e.errorCode == expiredCode){
                    Logger.i(tag, "叫号服务包已过期")
                }
            } else {
                Logger.i(tag,"叫号服务状态其他错误"+e.message)

            }
            CallNumberController.waitingCount
        }
    }

    public companion object {
        private val tag: String = "CfnService"

        /**
         * Lets other classes use the same log tag as this service.
         */
        public fun getTag(): String {
            return tag
        }
    }

}
