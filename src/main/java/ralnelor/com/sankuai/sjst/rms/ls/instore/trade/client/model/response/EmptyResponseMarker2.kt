/*
 * Declares an empty class with no fields, members or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class EmptyResponseMarker2
