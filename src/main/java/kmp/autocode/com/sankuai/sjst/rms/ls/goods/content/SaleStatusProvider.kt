package kmp.autocode.com.sankuai.sjst.rms.ls.goods.content

import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum

@AddKmpIgnore
actual object SaleStatusProvider {
    /**
     * Each getter returns the SaleStatusEnum constant itself on every read.
     */
    actual val SALEABLE
        get() = SaleStatusEnum.SALEABLE

    actual val SALE_OUT
        get() = SaleStatusEnum.SALE_OUT
}
