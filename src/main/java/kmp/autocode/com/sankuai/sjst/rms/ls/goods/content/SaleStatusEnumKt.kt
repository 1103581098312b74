package kmp.autocode.com.sankuai.sjst.rms.ls.goods.content

import kmp.autocode.AddKmpIgnore
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum

/**
 * Routes through the enum's own setStatus and getStatus accessors.
 */
@AddKmpIgnore
var SaleStatusEnum.status: Int
    set(value) {
        this.setStatus(value)
    }
    get() = this.getStatus()
var SaleStatusEnum.explain: String
    set(value) {
        this.setExplain(value)
    }
    get() = this.getExplain()
