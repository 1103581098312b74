/*
 * Declares an empty class with no members, state or behaviour.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class PayMethodsPlaceholder
