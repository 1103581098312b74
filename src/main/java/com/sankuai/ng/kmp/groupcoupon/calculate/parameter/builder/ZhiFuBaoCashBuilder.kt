/*
 * Builds the ZhiFuBao cash-voucher pay rule from the deal info in BuilderParam and returns it
 * through the createPayRule hook of AbstractVoucherBuilder.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.ZhiFuBaoCashPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 支付宝代金券参数构造器
 */
internal class ZhiFuBaoCashBuilder(builderParam: BuilderParam) : AbstractVoucherBuilder(builderParam) {

    private val logTag = "ZFBCashBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return buildWrapper()
    }

    /**
     * Creates a new wrapper on each call. It sets the ZhiFuBao cash pay detail type, takes
     * kDealValue from dealValue and takes kVoucherIncome from dealPrice.
     */
    fun buildWrapper(): ZhiFuBaoCashPayRuleJVMWrapper {
        val wrapper = ZhiFuBaoCashPayRuleJVMWrapper.create()

        wrapper.kPayDetailType = PayDetailTypeCodes.getAlipayCashType()
        wrapper.kDealValue = builderParam.dealInfo.dealValue
        wrapper.kVoucherIncome = builderParam.dealInfo.dealPrice
        // Logs the complete wrapper at warn level on every build.
        GroupCouponLogger.warn(logTag, "[[build]] ---> ZFBCashBuilder = $wrapper")

        return wrapper
    }
}
