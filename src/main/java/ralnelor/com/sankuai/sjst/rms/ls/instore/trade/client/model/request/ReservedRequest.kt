/*
 * Declares ReservedRequest, an empty class with no fields or members.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class ReservedRequest
