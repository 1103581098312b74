/*
 * Declares a class with no members, state or behavior of its own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class EmptyResponseMarkerB
