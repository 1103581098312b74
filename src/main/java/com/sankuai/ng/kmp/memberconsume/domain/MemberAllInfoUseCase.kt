/*
 * Runs each fetch as a coroutine in one shared scope, calls the repository's matching method and
 * reports the result through the ResultHandler. A KMPApiException becomes Result2.Failure, and any
 * other exception is dropped with no callback. execute cancels the shared scope, which ends every
 * fetch still running.
 */
package com.sankuai.ng.kmp.memberconsume.domain

import com.sankuai.ng.kmp.common.base.mvp.Result2
import com.sankuai.ng.kmp.common.base.mvp.ResultHandler
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.memberconsume.data.MemberAllInfoRepository
import com.sankuai.ng.kmp.memberconsume.data.MemberAllInfoRepositoryImpl
import com.sankuai.ng.kmp.memberconsume.data.to.req.SummaryUserCouponsReq
import com.sankuai.ng.kmp.memberconsume.data.to.resp.CompleteMemberInfoTO
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Both defaults can be replaced, for example to inject a test repository or a scope owned by the
 * caller.
 */
class MemberAllInfoUseCase(
    private val mainScope: MainScope = MainScope(),
    private val repo: MemberAllInfoRepository = MemberAllInfoRepositoryImpl(),
) : MemberAllInfoApi {

    companion object {
        const val TAG = "MemberAllInfoUseCase"
    }

    /**
     * 1、获取完整会员消费信息
     */
    override fun fetchMemberInfo(memberId: Long, needOnlineGiftCard: Boolean, callback: ResultHandler<CompleteMemberInfoTO>) {
        mainScope.launch {
            // A cancellation from execute also lands in this catch as a CancellationException. It
            // is not a KMPApiException, so the fetch ends with neither callback.
            try {
                coroutineScope {
                    val result = repo.fetchMemberInfo(memberId, needOnlineGiftCard)
                    callback.onSuccess(Result2.Success(result))
                }
            } catch (e: Exception) {
                // 仅接口异常回调失败，其余异常忽略
                if (e is KMPApiException) {
                    // The API error code, message and cause pass through unchanged.
                    callback.onFailure(Result2.Failure(e.errorCode, e.errorMsg, e.originalCause))
                }
            }
        }
    }

    /**
     * 2、优惠券信息汇总
     */
    override fun fetchCouponSummary(summaryUserCouponsReq: SummaryUserCouponsReq, callback: ResultHandler<QueryUserAvailableCouponSummaryTO>) {
        mainScope.launch {
            try {
                // Same flow as fetchMemberInfo: one repository call, then onSuccess with its
                // result.
                coroutineScope {
                    val result = repo.fetchCouponSummary(summaryUserCouponsReq)
                    callback.onSuccess(Result2.Success(result))
                }
            } catch (e: Exception) {
                // 仅接口异常回调失败，其余异常忽略
                if (e is KMPApiException) {
                    callback.onFailure(Result2.Failure(e.errorCode, e.errorMsg, e.originalCause))
                }
            }
        }
    }

    /**
     * 取消所有进行中的请求
     */
    override fun execute() {
        Logger.w(TAG, "cancel")
        // Cancels the scope that both fetch methods share. Coroutines launched into a cancelled
        // scope are cancelled too, so this instance stops delivering results.
        mainScope.cancel("MemberAllInfoUseCase cancel")
    }
}
