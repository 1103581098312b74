/*
 * A singleton that holds the current MultiPoiGoodsInfo as one value, tied to the multi-POI goods
 * update event. getPoiGoods returns the held value.
 */
package com.sankuai.ng.config.impl.multiPoiGoods;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.multiPoiGoods.MultiPoiGoodsInfo;
import com.sankuai.ng.config.sdk.multiPoiGoods.MultiPoiGoodsProvider;

public class MultiPoiGoodsManager extends ConfigHolder<MultiPoiGoodsInfo> implements MultiPoiGoodsProvider {

    /**
     * Both the class and its constructor are public and the class is not final, so other instances
     * and subclasses can exist besides the one from getInstance.
     */
    public MultiPoiGoodsManager() {
        super(ConfigUpdateEvent.MULTI_POI_GOODS);
    }

    public static MultiPoiGoodsManager getInstance() {
        return MultiPoiGoodsManager.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final MultiPoiGoodsManager INSTANCE = new MultiPoiGoodsManager();
    }


    @Override
    public MultiPoiGoodsInfo getPoiGoods() {
        return get();
    }
}
