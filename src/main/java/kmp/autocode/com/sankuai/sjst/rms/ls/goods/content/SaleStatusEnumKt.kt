package kmp.autocode.com.sankuai.sjst.rms.ls.goods.content

import kmp.autocode.AddKmpIgnore
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum

/**
 * Routes through the enum's own getStatus and getDesc accessors; the enum's fields are final, so
 * both are read-only.
 */
@AddKmpIgnore
val SaleStatusEnum.status: Int
    get() = this.getStatus()
val SaleStatusEnum.explain: String
    get() = this.getDesc()
