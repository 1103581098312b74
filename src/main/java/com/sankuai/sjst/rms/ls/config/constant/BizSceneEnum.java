package com.sankuai.sjst.rms.ls.config.constant;

/**
 * 业务场景, carried by the billing income/discount query results. No caller names a scene yet.
 */
public enum BizSceneEnum {
}
