package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatMainGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO

/**
 * Java-style getter for mainCountMap
 */
fun RetreatMainGoodsRequest.getMainCountMap(): Map<String, Double>? = this.mainCountMap

/**
 * Java-style setter for mainCountMap
 */
fun RetreatMainGoodsRequest.setMainCountMap(value: Map<String, Double>?) {
    // Stores the value as passed, null included. These setters do no validation.
    this.mainCountMap = value
}

/**
 * Java-style getter for manualBreakType
 */
fun RetreatMainGoodsRequest.getManualBreakType(): Int = this.manualBreakType

/**
 * Java-style setter for manualBreakType
 */
fun RetreatMainGoodsRequest.setManualBreakType(value: Int) {
    // Any Int is accepted, with no range check here.
    this.manualBreakType = value
}

/**
 * Java-style getter for mainBreakageCount
 */
fun RetreatMainGoodsRequest.getMainBreakageCount(): Double = this.mainBreakageCount

/**
 * Java-style setter for mainBreakageCount
 */
fun RetreatMainGoodsRequest.setMainBreakageCount(value: Double) {
    // No bound is enforced, so negative or NaN counts are stored as given.
    this.mainBreakageCount = value
}

/**
 * Java-style getter for comboSubListBreakageList
 */
fun RetreatMainGoodsRequest.getComboSubListBreakageList(): List<ComboSubBreakItemTO>? = this.comboSubListBreakageList

/**
 * Java-style setter for comboSubListBreakageList
 */
fun RetreatMainGoodsRequest.setComboSubListBreakageList(value: List<ComboSubBreakItemTO>?) {
    // A null list stays null and is not replaced by an empty list.
    this.comboSubListBreakageList = value
}

/**
 * Java-style getter for commonParams
 */
fun RetreatMainGoodsRequest.getCommonParams(): RetreatCommonParamsTO? = this.commonParams

/**
 * Java-style setter for commonParams
 */
fun RetreatMainGoodsRequest.setCommonParams(value: RetreatCommonParamsTO?) {
    // Passing null clears commonParams.
    this.commonParams = value
}
