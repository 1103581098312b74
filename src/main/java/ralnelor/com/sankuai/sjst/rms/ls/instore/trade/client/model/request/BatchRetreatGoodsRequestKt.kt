/*
 * Adds four read-write extension properties to BatchRetreatGoodsRequest; each getter and setter
 * forwards to this.<same name> on the request, so nothing is stored here.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.BatchRetreatGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO

/**
 * BatchRetreatGoodsRequest 便捷访问器
 */
var BatchRetreatGoodsRequest.goodsNos: List<String>?
    get() = this.goodsNos
    set(value) { this.goodsNos = value }

/**
 * Typed as a non-null Int, unlike the nullable list and the nullable common params.
 */
var BatchRetreatGoodsRequest.noType: Int
    get() = this.noType
    set(value) { this.noType = value }

var BatchRetreatGoodsRequest.manualBreakType: Int
    get() = this.manualBreakType
    set(value) { this.manualBreakType = value }

var BatchRetreatGoodsRequest.commonParams: RetreatCommonParamsTO?
    get() = this.commonParams
    set(value) { this.commonParams = value }
