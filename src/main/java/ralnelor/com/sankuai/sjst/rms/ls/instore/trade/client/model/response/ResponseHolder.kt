/*
 * Declares ResponseHolder, an empty class with no members or constructor parameters.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class ResponseHolder
