/*
 * Adds Kotlin extension accessors for the QR code and extra map of CScanBQueryQrcodeResponse. The
 * getters read properties, and the setters forward the value to the response's setter calls.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CScanBQueryQrcodeResponse

fun CScanBQueryQrcodeResponse.getQrCode(): String? {
    return this.qrCode
}

fun CScanBQueryQrcodeResponse.setQrCode(qrCode: String?) {
    this.setQrCode(qrCode)
}

fun CScanBQueryQrcodeResponse.getExtraMap(): Map<String, String>? {
    return this.extraMap
}

fun CScanBQueryQrcodeResponse.setExtraMap(extraMap: Map<String, String>?) {
    this.setExtraMap(extraMap)
}
