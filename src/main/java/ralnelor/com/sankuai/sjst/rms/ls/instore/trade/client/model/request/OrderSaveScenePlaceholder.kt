/*
 * Declares OrderSaveScenePlaceholder as an empty public class with no members.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

public class OrderSaveScenePlaceholder
