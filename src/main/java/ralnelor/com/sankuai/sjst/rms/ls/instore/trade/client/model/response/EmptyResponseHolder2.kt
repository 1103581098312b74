/*
 * Declares an empty class with no properties or behaviour.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class EmptyResponseHolder2
