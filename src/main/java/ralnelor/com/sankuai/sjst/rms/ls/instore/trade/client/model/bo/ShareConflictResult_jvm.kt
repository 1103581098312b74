/*
 * Makes the Java ShareConflictResult class usable under this package's name without a wrapper.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

typealias ShareConflictResult = com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult
