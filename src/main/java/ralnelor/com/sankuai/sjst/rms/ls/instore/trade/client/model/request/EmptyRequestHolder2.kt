/*
 * Declares an empty class with no members, fields or state.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class EmptyRequestHolder2
