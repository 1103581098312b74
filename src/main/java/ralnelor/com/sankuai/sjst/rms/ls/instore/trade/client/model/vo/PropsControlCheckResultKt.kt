/*
 * Adds Kotlin extension properties over PropsControlCheckResult's Java getters and setters for
 * goods info, check result code, category id and child result list. Each accessor forwards
 * straight to the Java method. Goods info and the child list are typed nullable here, so Kotlin
 * callers must handle null, while the check result and category id are primitives.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.SubPropsControlCheckResult

/**
 * Java引用点扩展 - PropsControlCheckResult
 */
var PropsControlCheckResult.goodsInfo: GoodsSimpleInfo?
    get() = getGoodsInfo()
    set(value) {
        setGoodsInfo(value)
    }

var PropsControlCheckResult.checkResult: Int
    get() = getCheckResult()
    set(value) {
        setCheckResult(value)
    }

var PropsControlCheckResult.categoryId: Long
    get() = getCategoryId()
    set(value) {
        setCategoryId(value)
    }

var PropsControlCheckResult.childCheckResultList: List<SubPropsControlCheckResult>?
    get() = getChildCheckResultList()
    set(value) {
        setChildCheckResultList(value)
    }
