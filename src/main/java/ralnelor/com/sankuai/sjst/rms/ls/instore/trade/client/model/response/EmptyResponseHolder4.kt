/*
 * Declares an empty class with no members or state.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class EmptyResponseHolder4
