/*
 * Exposes TableCancelResponse's isSuccess property through extension functions named getSuccess
 * and setSuccess, which read and assign it directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.TableCancelResponse

fun TableCancelResponse.getSuccess(): Boolean {
    return this.isSuccess
}

fun TableCancelResponse.setSuccess(success: Boolean) {
    this.isSuccess = success
}
