/*
 * Exposes the SALEABLE and SALE_OUT constants of SaleStatusEnum through getters on a single
 * object.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.goods.content

import kmp.autocode.AddKmpIgnore
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum

@AddKmpIgnore
object SaleStatusProvider {
    val SALEABLE
        get() = SaleStatusEnum.SALEABLE

    val SALE_OUT
        get() = SaleStatusEnum.SALE_OUT
}
