/*
 * Declares an empty class with no members, parameters or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class EmptyRequestHolder5
