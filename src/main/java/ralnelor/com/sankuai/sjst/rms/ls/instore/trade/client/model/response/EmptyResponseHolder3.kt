/*
 * Declares EmptyResponseHolder3, a class with no members.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class EmptyResponseHolder3
