/*
 * Adds four read-write extension properties to RetreatComboSubGoodsRequest. Getters read
 * this.<same name>, while setters call the matching setX method, so writes go through the
 * request's own setters and nothing is stored here.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatComboSubGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO

/**
 * RetreatComboSubGoodsRequest 便捷访问器
 */
var RetreatComboSubGoodsRequest.mainNo: String?
    get() = this.mainNo
    set(value) { this.setMainNo(value) }

/**
 * Typed as Double, so fractional counts pass through unchanged.
 */
var RetreatComboSubGoodsRequest.modifyMainCount: Double
    get() = this.modifyMainCount
    set(value) { this.setModifyMainCount(value) }

var RetreatComboSubGoodsRequest.comboSubItems: List<ComboSubRetreatBreakItemTO>?
    get() = this.comboSubItems
    set(value) { this.setComboSubItems(value) }

var RetreatComboSubGoodsRequest.commonParams: RetreatCommonParamsTO?
    get() = this.commonParams
    set(value) { this.setCommonParams(value) }
