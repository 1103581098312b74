/*
 * Gives SubPropsControlCheckResult explicit get/set extension functions for goodsInfo, checkResult
 * and categoryId, each reading or assigning the property directly; goodsInfo accepts null, while
 * checkResult and categoryId take non-null Int and Long values.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.SubPropsControlCheckResult

fun SubPropsControlCheckResult.getGoodsInfo(): GoodsSimpleInfo? = goodsInfo

fun SubPropsControlCheckResult.setGoodsInfo(value: GoodsSimpleInfo?) {
    goodsInfo = value
}

fun SubPropsControlCheckResult.getCheckResult(): Int = checkResult

fun SubPropsControlCheckResult.setCheckResult(value: Int) {
    checkResult = value
}

fun SubPropsControlCheckResult.getCategoryId(): Long = categoryId

fun SubPropsControlCheckResult.setCategoryId(value: Long) {
    categoryId = value
}
