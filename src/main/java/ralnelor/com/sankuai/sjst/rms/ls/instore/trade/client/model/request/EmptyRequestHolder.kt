/*
 * Declares an internal class with no members, visible only within its module.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

internal class EmptyRequestHolder
