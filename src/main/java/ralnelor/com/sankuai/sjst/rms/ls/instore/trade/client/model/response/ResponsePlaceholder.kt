/*
 * Declares an empty class with no members in the response package.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class ResponsePlaceholder
