/*
 * Handles the shared-relation config in two forms. parse converts the payload's
 * QuerySharedRelationTO with QuerySharedRelationConverter into a SharedRelationPlan and hands it
 * to SharedRelationProvider.onUpdate. It then also gives the provider the unconverted TO through
 * setSharedRelation. onConfigChanged merges a delta by replacing the origin's shared-relation
 * config when the delta carries one. parse and isAffected both key on the same non-null test.
 */
package com.sankuai.ng.config.handler;

import com.sankuai.ng.config.ConfigChangeListener;
import com.sankuai.ng.config.ConfigModule;
import com.sankuai.ng.config.ConfigModuleType;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.converter.campaign.QuerySharedRelationConverter;
import com.sankuai.ng.config.impl.campaign.SharedRelationProvider;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationPlan;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;

/**
 * @Description 优惠共享关系变更
 */
public class SharedRelationHandler implements ConfigChangeListener, ConfigModule {

    @Override
    public ConfigModuleType getModuleType() {
        return ConfigModuleType.SHARED_RELATION;
    }

    @Override
    public boolean isAffected(ConfigsTO configsTO) {
        return configsTO.getSharedRelationConfig() != null;
    }

    @Override
    public void parse(ConfigsTO configsTO) {
        // Null means no change, so neither the converted plan nor the stored raw TO is
        // overwritten.
        if (configsTO.getSharedRelationConfig() == null) {
            return;
        }

        // The same TO instance is passed to the converter and stored raw, so both views held by
        // the provider come from one payload.
        QuerySharedRelationTO querySharedRelationTO = configsTO.getSharedRelationConfig();
        SharedRelationPlan sharedRelationPlan = (SharedRelationPlan) ConverterUtils2.convertOne(querySharedRelationTO, new QuerySharedRelationConverter());
        SharedRelationProvider.getInstance().onUpdate(sharedRelationPlan); // 转换成SDK内部数据
        SharedRelationProvider.getInstance().setSharedRelation(querySharedRelationTO); // 直接存原始数据
    }

    @Override
    public void reset() {

    }

    @Override
    public void onConfigChanged(ConfigRespThrift originConfig, ConfigRespThrift deltaConfig) {
        if (deltaConfig.getConfigsTO().getSharedRelationConfig() != null) {
            originConfig.getConfigsTO().setSharedRelationConfig(deltaConfig.getConfigsTO().getSharedRelationConfig());
        }
    }
}
