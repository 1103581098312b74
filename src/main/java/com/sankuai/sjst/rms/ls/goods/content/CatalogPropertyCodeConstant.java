/*
 * String keys for catalog properties; CatalogPropertyEnum pairs FOOT_FALL with its allowed values.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public interface CatalogPropertyCodeConstant {

    /**
     * 客流量统计(footFall)
     */
    String FOOT_FALL = "footFall";

    String STOP_TIME = "stopTime";

}
