/*
 * Declares RetreatRequestPlaceholder, a class with no properties, members or constructor
 * parameters.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class RetreatRequestPlaceholder
