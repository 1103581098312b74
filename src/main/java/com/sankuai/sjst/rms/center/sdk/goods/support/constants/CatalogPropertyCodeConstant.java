/*
 * Holds string keys for catalog properties; FOOT_FALL is the code that CatalogPropertyEnum matches
 * against.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.constants;

public interface CatalogPropertyCodeConstant {

    /**
     * 客流量
     */
    String FOOT_FALL = "footFall";

    /**
     * 停售
     */
    String STOP_TIME = "stopTime";
}
