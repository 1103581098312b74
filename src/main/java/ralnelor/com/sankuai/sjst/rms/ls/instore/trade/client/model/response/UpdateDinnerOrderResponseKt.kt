/*
 * Adds extension accessors to UpdateDinnerOrderResponse that read and assign its success flag,
 * mandatory adjust info and extra map directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.UpdateDinnerOrderResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MandatoryAutoAdjustInfo

fun UpdateDinnerOrderResponse.isSuccess(): Boolean {
    return this.isSuccess
}

fun UpdateDinnerOrderResponse.setSuccess(success: Boolean) {
    this.isSuccess = success
}

fun UpdateDinnerOrderResponse.getMandatoryAdjustInfo(): MandatoryAutoAdjustInfo? {
    return this.mandatoryAdjustInfo
}

/**
 * Assigns whatever it is given, including null, which clears the adjust info.
 */
fun UpdateDinnerOrderResponse.setMandatoryAdjustInfo(mandatoryAdjustInfo: MandatoryAutoAdjustInfo?) {
    this.mandatoryAdjustInfo = mandatoryAdjustInfo
}

fun UpdateDinnerOrderResponse.getExtraMap(): Map<String, String>? {
    return this.extraMap
}

/**
 * Stores the given map reference as is, including null.
 */
fun UpdateDinnerOrderResponse.setExtraMap(extraMap: Map<String, String>?) {
    this.extraMap = extraMap
}
