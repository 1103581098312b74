/*
 * Declares an empty class with no members, state or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class UnusedRequestHolder
