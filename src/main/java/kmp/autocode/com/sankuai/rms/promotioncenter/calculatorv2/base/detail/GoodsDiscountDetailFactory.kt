/*
 * Builds a GoodsDiscountDetail by passing all four values straight to its constructor, in the same
 * order.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail

object GoodsDiscountDetailFactory {
    /**
     * A null goodsNo or null list is passed through unchanged, and the two amounts are neither
     * checked nor summed here.
     */
    fun createDetail(
        goodsNo: String?,
        goodsDiscountAmount: Long,
        attrDiscountAmount: Long,
        attrDiscountDetailList: List<AttrDiscountDetail>?
    ): GoodsDiscountDetail {
        return GoodsDiscountDetail(goodsNo, goodsDiscountAmount, attrDiscountAmount, attrDiscountDetailList)
    }
}
