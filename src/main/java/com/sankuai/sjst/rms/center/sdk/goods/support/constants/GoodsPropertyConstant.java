/*
 * Holds the property key for stop time; its text matches CatalogPropertyCodeConstant.STOP_TIME.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.constants;

public class GoodsPropertyConstant {
    public static final String STOP_TIME_KEY = "stopTime";
}
