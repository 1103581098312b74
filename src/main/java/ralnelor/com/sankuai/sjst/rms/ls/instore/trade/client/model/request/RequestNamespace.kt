/*
 * Empty public class with no members, created with no arguments.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

public class RequestNamespace
