/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

class ReservedOrderPlaceholder
