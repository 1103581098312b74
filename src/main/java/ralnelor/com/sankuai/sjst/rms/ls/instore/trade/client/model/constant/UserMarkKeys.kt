/*
 * Holds one compile-time string constant, userMarkKey, which is inlined wherever it is used.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.constant

object UserMarkKeys {
    
    const val userMarkKey = "userMark"

}
