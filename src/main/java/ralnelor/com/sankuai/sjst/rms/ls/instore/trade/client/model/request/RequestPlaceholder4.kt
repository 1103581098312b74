/*
 * Declares a class with no members in this request package.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class RequestPlaceholder4
