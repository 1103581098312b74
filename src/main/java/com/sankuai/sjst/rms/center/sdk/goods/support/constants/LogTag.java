/*
 * Supplies fixed string tags, MD_CHECK and QUERY_GOODS, used to label log points.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.constants;

/**
 * 打点LogTag
 */
public class LogTag {

    public static final String MD_CHECK = "mandatory";
    public static final String QUERY_GOODS = "queryGoods";

}
