package com.sankuai.sjst.local.server.utils;

/**
 * Gson 工具; the work is done by the same-shaped GsonUtil of the in-store trade client.
 */
public class GsonUtil extends com.sankuai.sjst.rms.ls.instore.trade.client.utils.GsonUtil {
}
