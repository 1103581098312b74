/*
 * Marks the start of the calculation of the amount still to pay and of shared or exclusive
 * discount relations on a CommonBusinessInfo record. Invoking it sets the start action, stores the
 * GlobalDiscountType values to be checked and sets a fixed description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType

internal class SharedRelationStartReporter(
    private val sharedRelationTypeCheckList: List<GlobalDiscountType>
) : (CommonBusinessInfo) -> Unit {
    override fun invoke(reportCommonInfo: CommonBusinessInfo) {
        reportCommonInfo.action = "ACTION_CALCULATE_NEED_PAY_AND_SHARED_RELATION_START"

        // The list is stored as given, so an empty list still produces a record with an empty
        // entry.
        reportCommonInfo.setKContext(
            mutableMapOf(
                "sharedRelationTypeCheckList" to sharedRelationTypeCheckList,
            )
        )
        reportCommonInfo.desc = "开始计算待支付金额和同享互斥关系"
    }

}
