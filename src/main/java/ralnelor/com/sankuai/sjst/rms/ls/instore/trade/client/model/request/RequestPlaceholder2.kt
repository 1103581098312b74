/*
 * Declares an empty class with no members or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class RequestPlaceholder2
