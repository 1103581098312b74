package com.sankuai.ng.kmp.business.payability.groupCouponInterface

import com.sankuai.ng.kmp.business.payability.PayabilityCallbackListener
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponBatchCancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayQueryRetryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryStateCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponQueryCompletionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayQueryCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.CancelRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq

/**
 * 团购券回调监听接口（混合类型）
 *
 * 此接口继承自 [PayabilityCallbackListener]（基类），支持两种类型的回调：
 * 1. `callback/group_coupon/` 包下定义的 `GroupCouponXXXCallback`
 * 2. `callback/group_coupon/common/` 包下定义的标准回调（如 `CancelRequestCallback`、`BatchCancelRequestCallback` 等）
 */
interface GroupCouponService : PayabilityCallbackListener {
    // ==================== 查询团购券信息接口 ====================

    /**
     * 查询团购券信息
     *
     * @param callback 回调，可为 null
     */
    fun queryGroupCoupons(
        firstList: List<String?>?,
        secondList: List<String?>?,
        thirdList: List<String?>?,
        fourthList: List<String?>?,
        callback: GroupCouponSelectionCallback?
    )

    // ==================== 撤销接口（cancelCoupon）====================

    /**
     * 撤销团购券支付。
     *
     * @param req  撤销请求参数，不能为空。参考 [CouponPayCancelReq]
     * @param callback 回调 [GroupCouponCancelCallback]，可为 null
     */
    fun cancelCoupon(
        req: CouponPayCancelReq,
        callback: GroupCouponCancelCallback?
    )

    /**
     * 撤销团购券支付。
     *
     * @param req  撤销请求参数，不能为空。参考 [CouponPayCancelReq]
     * @param callback 标准回调 [CancelRequestCallback]，可为 null
     */
    fun cancelCoupon(
        req: CouponPayCancelReq,
        callback: CancelRequestCallback?
    )

    /**
     * 撤销团购券支付。
     *
     * @param req  撤销请求参数，不能为空。参考 [CouponPayCancelReq]
     * @param callback 回调 [GroupCouponCancelStateCallback]，可为 null
     */
    fun cancelCoupon(
        req: CouponPayCancelReq,
        callback: GroupCouponCancelStateCallback?
    )

    // ==================== 批量撤销接口（cancelBatchCoupon）====================

    /**
     * 批量撤销团购券支付。
     *
     * @param req  批量撤销请求参数，不能为空。参考 [CouponPayBatchCancelReq]
     * @param callback 回调 [GroupCouponBatchCancelCallback]，可为 null
     */
    fun cancelBatchCoupon(
        req: CouponPayBatchCancelReq,
        callback: GroupCouponBatchCancelCallback?
    )

    /**
     * 批量撤销团购券支付。
     *
     * @param req  批量撤销请求参数，不能为空。参考 [CouponPayBatchCancelReq]
     * @param callback 标准回调 [BatchCancelRequestCallback]，可为 null
     */
    fun cancelBatchCoupon(
        req: CouponPayBatchCancelReq,
        callback: com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.BatchCancelRequestCallback?
    )

    /**
     * 批量撤销团购券支付。
     *
     * @param req  批量撤销请求参数，不能为空。参考 [CouponPayBatchCancelReq]
     * @param callback 回调 [GroupCouponSelectionCallback]，可为 null
     */
    fun cancelBatchCoupon(
        req: CouponPayBatchCancelReq,
        callback: GroupCouponSelectionCallback?
    )

    // ==================== 支付请求接口（payCouponV2）====================

    /**
     * 团购券支付
     *
     * @param req               团购券支付请求参数，参考 [CouponPayReqV2]
     * @param callback          回调 [GroupCouponPayCallback]，可为 null
     * @param sandardOperateType 操作类型标识
     */
    fun payCouponV2(
        req: CouponPayReqV2,
        callback: GroupCouponPayCallback?,
        sandardOperateType: Int
    )

    /**
     * 团购券支付
     *
     * @param req      团购券支付请求参数，参考 [CouponPayReqV2]
     * @param callback 标准回调 [PayRequestCallback]，可为 null
     * @param sandardOperateType 操作类型标识
     */
    fun payCouponV2(
        req: CouponPayReqV2,
        callback: PayRequestCallback?,
        sandardOperateType: Int
    )

    /**
     * 团购券支付
     *
     * @param req               团购券支付请求参数，参考 [CouponPayReqV2]
     * @param callback          回调 [GroupCouponPayStateCallback]，可为 null
     * @param sandardOperateType 操作类型标识
     */
    fun payCouponV2(
        req: CouponPayReqV2,
        callback: GroupCouponPayStateCallback?,
        sandardOperateType: Int
    )

    // ==================== 支付查询接口（queryPay）====================

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 标准回调 [PayQueryRequestCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: PayQueryRequestCallback?
    )

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 回调 [GroupCouponPayQueryCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: GroupCouponPayQueryCallback?
    )

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 回调 [GroupCouponPayQueryRetryCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: GroupCouponPayQueryRetryCallback?
    )

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 标准回调 [PayQueryRetryRequestCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: PayQueryRetryRequestCallback?
    )

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 回调 [GroupCouponQueryStateCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: GroupCouponQueryStateCallback?
    )

    /**
     * 团购券支付查询
     *
     * @param req      支付查询请求参数，参考 [PayQueryReq]
     * @param callback 回调 [GroupCouponQueryCompletionCallback]，可为 null
     */
    fun queryPay(
        req: PayQueryReq,
        callback: GroupCouponQueryCompletionCallback?
    )
}
