/*
 * Fills a member-pay monitoring record after a coupon write-off succeeds. Its context snapshots
 * the order being calculated: the force flag, the available coupon, the unpaid amount and the
 * order's pays and discounts. Each coupon in the verify response is then placed in the record's
 * paying, failed or paid list according to its discount status. The record also takes the business
 * type of the response order.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBase
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBusinessType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCouponList
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kStatus
class CouponWriteOffSuccessReport(private val forceOperate: Boolean, private val req: CouponApplyParams, private val verifyResp: ThirdVipPayResp) : (KtMemberPayInfo) -> Unit{

    override fun invoke(payInfo: KtMemberPayInfo) {
        payInfo.action = "ACTION_PAY_COUPON_SUCCESS"
        payInfo.apply {
            // The unpaid amount comes from getUnpaidAmount on the calculation order. Pays and
            // discounts are copied into new lists, and each becomes an empty list when the order
            // or its collection is null.
            setKContext(
                    mutableMapOf(
                            "forceOperate" to forceOperate,
                            "availableCoupon" to req.availableCoupon,
                            "needPay" to req.calReq.orderCalculateParam.order.getUnpaidAmount(),
                            "pays" to req.calReq.orderCalculateParam.order?.kPays?.toList().orEmpty(),
                            "discounts" to req.calReq.orderCalculateParam.order?.kDiscounts?.toList().orEmpty(),
                    )
            )
        }

        //接口返回的业务类型
        payInfo.kOrderType = verifyResp.kOrder?.kBase?.kBusinessType.safe()

        // Coupon status maps as follows: PLACE_PAYING goes to paying, PLACE_INVALID to failed and
        // PLACE to paid. Any other status is ignored. Insertion at index 0 reverses the response
        // order, so coupons [C1 placed, C2 placed] give kPaidList [C2, C1].
        verifyResp.kCouponList?.toList().orEmpty().forEach {
            when(it.kStatus){
                OrderDiscountStatusEnum.PLACE_PAYING.status -> {
                    payInfo.kPayingList.add(0, it.toPayInfoDetail())
                }
                OrderDiscountStatusEnum.PLACE_INVALID.status -> {
                    payInfo.kPayFailList.add(0, it.toPayInfoDetail())
                }
                OrderDiscountStatusEnum.PLACE.status -> {
                    payInfo.kPaidList.add(0,it.toPayInfoDetail())
                }
            }
        }
        payInfo.desc = "核销优惠券成功"
    }

}
