/*
 * Declares a second empty class, also with no members.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

class UnusedVoMarkerAlt
