/*
 * Exposes SnackCountResponse's count through a Kotlin property and setter that forward to its own
 * accessors.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SnackCountResponse

val SnackCountResponse.count: Int
    get() = this.getCount()

fun SnackCountResponse.setCount(count: Int) {
    this.setCount(count)
}
