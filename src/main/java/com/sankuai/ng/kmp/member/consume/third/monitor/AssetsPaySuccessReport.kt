/*
 * Fills a member-pay monitoring record after a successful points and balance write-off. Invoking
 * it logs the request and response pay lists together with the force flag. It copies the business
 * type that the response order reports. It then sorts each returned payment into the record's
 * paying, failed or paid list by its status.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBase
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBusinessType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPayList
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kStatus
class AssetsPaySuccessReport(private val req: ThirdVipPayReq, private val forceOperate: Boolean, private val payResp: ThirdVipPayResp) : (KtMemberPayInfo) -> Unit{

    override fun invoke(payInfo: KtMemberPayInfo) {
        payInfo.action = "ACTION_PAY_ASSETS_SUCCESS"
        payInfo.apply {
            setKContext(
                    mutableMapOf(
                            "payList" to req.kPayList?.toList().orEmpty(),
                            "forceOperate" to forceOperate,
                            "payResultList" to payResp.kPayList?.toList().orEmpty()
                    )
            )
        }

        //接口返回的业务类型
        payInfo.kOrderType = payResp.kOrder?.kBase?.kBusinessType.safe()

        // Payments whose status is not PAYING, PAY_FAIL or PAID are skipped. Each matching payment
        // is inserted at index 0, so the lists end up in reverse response order. For example,
        // response [A paying, B paying] gives kPayingList [B, A], placed ahead of any entries
        // already there.
        payResp.kPayList?.toList().orEmpty().forEach {
            when(it.kStatus){
                OrderPayStatusEnum.PAYING.status -> {
                    payInfo.kPayingList.add(0, it.toPayInfoDetail())
                }
                OrderPayStatusEnum.PAY_FAIL.status -> {
                    payInfo.kPayFailList.add(0, it.toPayInfoDetail())
                }
                // Every matched payment is converted with toPayInfoDetail() before it is stored,
                // so the record holds detail objects rather than the response payments.
                OrderPayStatusEnum.PAID.status -> {
                    payInfo.kPaidList.add(0,it.toPayInfoDetail())
                }
            }
        }
        payInfo.desc = "核销积分余额成功"
    }

}
