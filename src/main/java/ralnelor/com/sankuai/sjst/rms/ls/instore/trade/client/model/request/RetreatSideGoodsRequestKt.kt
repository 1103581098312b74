/*
 * Adds get/set extension functions for three RetreatSideGoodsRequest properties: mainGoodsNo,
 * retreatSides and commonParams. Each getter returns the property as read from the receiver, nulls
 * included. Each setter passes its argument on to the receiver's same-named setX call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatSideGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SideRetreatItemTO

public fun RetreatSideGoodsRequest.getMainGoodsNo(): String? = mainGoodsNo

public fun RetreatSideGoodsRequest.setMainGoodsNo(v: String?) {
    setMainGoodsNo(v)
}

public fun RetreatSideGoodsRequest.getRetreatSides(): List<SideRetreatItemTO>? = retreatSides

public fun RetreatSideGoodsRequest.setRetreatSides(v: List<SideRetreatItemTO>?) {
    setRetreatSides(v)
}

public fun RetreatSideGoodsRequest.getCommonParams(): RetreatCommonParamsTO? = commonParams

public fun RetreatSideGoodsRequest.setCommonParams(v: RetreatCommonParamsTO?) {
    setCommonParams(v)
}
