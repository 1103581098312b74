/*
 * Builds the VoucherPayAvailableNumParm for a group voucher from a BuilderParam, and leaves the
 * rule for each voucher type to subclasses. getPayAvailableNumParm asks the subclass for a rule
 * through createPayRule. It then adds the deal's restriction and the goods SKU ids, keeps that
 * rule or swaps in builderParam's raw rule, and wraps the result with the order and the oddment
 * settings.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.GoodsTypeProvider
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.setOrderPayRule
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm

internal abstract class AbstractVoucherBuilder(
    protected val builderParam: BuilderParam
) : PayAvailableNumProvider{

    private val tag = "CommonBuilder"

    abstract fun createPayRule(): AbstractOrderPayRule

    override fun getPayAvailableNumParm(): VoucherPayAvailableNumParm {
        GroupCouponLogger.warn(tag, "[build] ---> oddment = ${builderParam.oddment.type} , ${builderParam.oddment.code}")
        GroupCouponLogger.warn(tag, "[build] ---> order = ${builderParam.order}")

        // A goods type of 20 becomes the combo goods type and any other value the normal one. A
        // null goodsRules gives an empty SKU list.
        val skuIds = builderParam.goodsRules?.map { goods ->
            OrderGoodsSkuId().apply {
                skuId = goods.goodsId
                goodsType = if (goods.goodsType == 20) GoodsTypeProvider.getComboGoodsType() else GoodsTypeProvider.getNormalGoodsType()
            }
        } ?: listOf()
        // apply runs after createPayRule returns, so these two fields overwrite whatever the
        // subclass left in them.
        val payRule = createPayRule().apply {
            this.kBlackOrWhite = builderParam.dealInfo.ruleRestriction
            this.kOrderGoodsSkuIds = skuIds
        }

        //替換使用sdk rule 轉換結果
        val finalPayRule = if (GroupCouponRuleConverter().isModelConvertEnabled && builderParam.rawRule != null) {
            // This branch is reached only when the converter flag is on and rawRule was non-null.
            // The rule built above, with its restriction and SKU ids, is then not passed on.
            GroupCouponLogger.warn(tag, "use sdk coupon rule convert result")
            builderParam.rawRule!!
        } else {
            payRule
        }

        val parm = VoucherPayAvailableNumParm().apply {
            this.order = builderParam.order
            this.autoOddmentPayType = builderParam.oddment.type
            this.autoOddmentType = builderParam.oddment.code
            this.setOrderPayRule(finalPayRule)
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> skuIdList = $skuIds")
        return parm
    }
}
