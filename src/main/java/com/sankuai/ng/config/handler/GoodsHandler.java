/*
 * Keeps goods configuration current. parse converts the payload's goods config with
 * AllGoodsConverter into a GoodsConfig and refreshes GoodsConfigCache with it. onConfigChanged
 * replaces the origin's goods config with the delta's when one is present. isAffected applies the
 * same non-null test that parse uses as its guard.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.goods.AllGoodsConverter;
import com.sankuai.ng.config.impl.goods.GoodsConfigCache;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public class GoodsHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.GOODS;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getGoodsConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // With no goods config the cache is not refreshed, so previously cached goods stay in use.
        if (configsTO.getGoodsConfig() == null) {
            return;
        }
        AllGoodsConverter converter = new AllGoodsConverter();
        GoodsConfig goodsConfig = (GoodsConfig) ConverterUtils2.convertOne(configsTO.getGoodsConfig(), converter);
        GoodsConfigCache.getInstance().refresh(goodsConfig);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        // The whole goods config object is swapped, not merged item by item.
        if (deltaConfig.getConfigsTO().getGoodsConfig() != null) {
            originConfig.getConfigsTO().setGoodsConfig(deltaConfig.getConfigsTO().getGoodsConfig());
        }
    }
}
