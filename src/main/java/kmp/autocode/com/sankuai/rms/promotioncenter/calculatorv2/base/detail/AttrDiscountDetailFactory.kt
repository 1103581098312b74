package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail

/**
 * AttrDiscountDetail 工厂类
 */
object AttrDiscountDetailFactory {

    /**
     * 创建AttrDiscountDetail实例
     *
     * @param id 属性ID
     * @param discountAmount 折扣金额
     * @return AttrDiscountDetail实例
     */
    fun createDetail(id: Long, discountAmount: Long): AttrDiscountDetail {
        // Arguments must stay in constructor order; both are Long, so a swap still compiles.
        return AttrDiscountDetail(id, discountAmount)
    }
}
