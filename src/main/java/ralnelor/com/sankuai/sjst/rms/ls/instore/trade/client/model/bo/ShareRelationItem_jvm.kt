/*
 * Makes the Java ShareRelationItem class usable under this package's name.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

typealias ShareRelationItem = com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem
