/*
 * Builds the ZhiFuBao dish-voucher pay rule from BuilderParam's deal info and returns it through
 * AbstractVoucherBuilder's createPayRule hook.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.ZhiFuBaoDishPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 支付宝菜品券参数构造器
 */
internal class ZhiFuBaoDishBuilder(builderParam: BuilderParam) : AbstractVoucherBuilder(builderParam) {

    private val logTag = "ZFBDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return buildWrapper()
    }

    /**
     * Creates a new wrapper on each call. Unlike the cash builder it sets no deal value, only the
     * dish pay detail type and kVoucherIncome from dealPrice.
     */
    fun buildWrapper(): ZhiFuBaoDishPayRuleJVMWrapper {
        val wrapper = ZhiFuBaoDishPayRuleJVMWrapper.create()

        wrapper.kPayDetailType = PayDetailTypeCodes.getAlipayDishType()
        wrapper.kVoucherIncome = builderParam.dealInfo.dealPrice
        GroupCouponLogger.warn(logTag, "[[build]] ---> ZFBDishBuilder = $wrapper")

        return wrapper
    }

}
