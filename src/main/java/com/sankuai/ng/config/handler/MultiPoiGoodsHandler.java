/*
 * Moves the multi-store goods section of a synced ConfigsTO into the shared MultiPoiGoodsManager
 * singleton. onConfigChanged merges a newly received section into the held response. isAffected
 * reports whether the section is present. parse converts it with MultiPoiGoodsConverter into a
 * MultiPoiGoodsInfo for the manager, and reset leaves the manager as it is.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.multipoigoods.MultiPoiGoodsConverter;
import com.sankuai.ng.config.impl.multiPoiGoods.MultiPoiGoodsManager;
import com.sankuai.ng.config.sdk.multiPoiGoods.MultiPoiGoodsInfo;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

/**
 * <p>
 * 多门店商品 handler
 * </p>
 */
public class MultiPoiGoodsHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public void onConfigChanged(ConfigRespThrift old, ConfigRespThrift updateRef) {
        // Only the multi-store goods section is copied, and only when the update carries one;
        // every other section of the old ConfigsTO is left untouched.
        if (updateRef.getConfigsTO().getMultiPoiGoodsConfig() != null) {
            old.getConfigsTO().setMultiPoiGoodsConfig(updateRef.getConfigsTO().getMultiPoiGoodsConfig());
        }
    }

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.MULTI_POI_GOODS;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getMultiPoiGoodsConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // A missing section returns before any conversion, so the manager keeps the goods info
        // from the last successful parse.
        if (configsTO.getMultiPoiGoodsConfig() == null) {
            return;
        }
        MultiPoiGoodsConverter multiPoiGoodsConverter = new MultiPoiGoodsConverter();

        MultiPoiGoodsInfo multiPoiGoodsInfo = (MultiPoiGoodsInfo) ConverterUtils2.convertOne(configsTO.getMultiPoiGoodsConfig(), multiPoiGoodsConverter);
        MultiPoiGoodsManager.getInstance().onUpdate(multiPoiGoodsInfo);
    }

    @Override
    public void reset() {

    }
}
