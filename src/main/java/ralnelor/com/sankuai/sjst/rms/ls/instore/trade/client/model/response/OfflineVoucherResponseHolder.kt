/*
 * Declares OfflineVoucherResponseHolder, an empty class with no members.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

public class OfflineVoucherResponseHolder
