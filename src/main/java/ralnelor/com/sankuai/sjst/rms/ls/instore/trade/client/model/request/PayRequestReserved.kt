/*
 * Declares an empty class PayRequestReserved with no members or state.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class PayRequestReserved
