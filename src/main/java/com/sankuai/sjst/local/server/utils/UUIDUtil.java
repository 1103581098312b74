package com.sankuai.sjst.local.server.utils;

/**
 * 32-character UUID without hyphens; the same as the sale-plan core's UUIDUtil.
 */
public class UUIDUtil extends com.sankuai.sjst.rms.saleplan.core.common.util.UUIDUtil {
}
