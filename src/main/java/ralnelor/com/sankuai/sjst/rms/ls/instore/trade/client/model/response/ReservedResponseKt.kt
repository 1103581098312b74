/*
 * Declares a response type with no fields and no behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class ReservedResponse()
