/*
 * Declares another empty class, holding no state and defining no behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

class ReservedVoStubB
