/*
 * Declares an empty internal class, visible only within this module.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

internal class WaitCallResponsePlaceholder
