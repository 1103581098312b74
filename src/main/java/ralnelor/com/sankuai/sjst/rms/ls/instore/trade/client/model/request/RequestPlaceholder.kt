/*
 * Declares an empty class that has only a no-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class RequestPlaceholder()
