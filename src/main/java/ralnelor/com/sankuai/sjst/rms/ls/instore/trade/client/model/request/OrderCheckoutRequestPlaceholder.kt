/*
 * Declares an empty internal class that has no members, fields or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

internal class OrderCheckoutRequestPlaceholder
