/*
 * Declares an empty public class with no members, constructible only through its implicit
 * no-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

public class PayMethodSupportHolder
