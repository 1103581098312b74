/*
 * Adds get/set extension functions for PropsControlCheckResultVO's list of check results; the
 * getter returns the propsControlCheckResultList property as is, null included.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResultVO

fun PropsControlCheckResultVO.getPropsControlCheckResultList(): List<PropsControlCheckResult>? =
    propsControlCheckResultList

fun PropsControlCheckResultVO.setPropsControlCheckResultList(value: List<PropsControlCheckResult>?) {
    setPropsControlCheckResultList(value)
}
