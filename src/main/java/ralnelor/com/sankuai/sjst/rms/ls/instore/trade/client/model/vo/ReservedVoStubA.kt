/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

class ReservedVoStubA
