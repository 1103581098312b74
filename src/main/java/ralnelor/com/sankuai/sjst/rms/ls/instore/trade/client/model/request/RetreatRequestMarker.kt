/*
 * Declares an empty class with no members or behavior of its own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

public class RetreatRequestMarker
