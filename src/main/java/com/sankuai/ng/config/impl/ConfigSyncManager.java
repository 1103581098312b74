/*
 * Keeps the latest synced ConfigsTO in memory and serves it through getConfigs. sync first aligns
 * the multi-channel goods switches in the incoming payload. It then stores the payload whole when
 * nothing is held yet, or else copies each non-null field onto the held object, so fields the
 * server leaves unset keep their earlier values. A null response or null payload is logged and
 * ignored.
 */
package com.sankuai.ng.config.impl;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.ConfigsInfo;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.DishCategoryMultiChannelSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.DishChannelDifferenceSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.DishMultiChannelManageSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigSyncManager implements ConfigsInfo {
    private static final String TAG = "ConfigSyncService";

    private AtomicReference<ConfigsTO> configs = new AtomicReference<>();
    private ConfigSyncManager() {

    }

    /**
     * The nested holder class is initialized on first use, which yields one lazily created
     * instance under the JVM's class initialization rules.
     */
    public static ConfigSyncManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    private static class InstanceHolder {
        static final ConfigSyncManager INSTANCE = new ConfigSyncManager();
    }

    /**
     * 直接将配置设置到该类中：首次全量设置，之后按非空字段增量更新
     */
    public void sync(ConfigRespThrift config) {
        if (null != config && null != config.getConfigsTO()) {
            ConfigsTO syncConfig = config.getConfigsTO();
            ConfigsTO curConfig = this.configs.get();
            // 统一下多渠道商品配置信息
            applyChannelSettings(syncConfig);

            if (null == curConfig) {
                LogHelper.info(TAG, "LS内存配置更新,全量更新,config.CV=" + config.cv);
                this.configs.set(syncConfig);
            } else {
                // Merging writes into the held object in place, so a ConfigsTO already returned by
                // getConfigs also shows the new fields; the atomic reference itself changes only
                // on the first sync. For example, held {A=1, B=2} and incoming {A=3, B=null} give
                // {A=3, B=2}.
                for (ConfigsTO._Fields field : ConfigsTO._Fields.values()) {
                    Object value = syncConfig.getFieldValue(field);
                    if (null != value) {
                        LogHelper.info(TAG, "LS内存配置更新,增量更新字段=" + field.getFieldName() + ",config.CV=" + config.cv);
                        curConfig.setFieldValue(field, value);
                    }
                }
            }
        } else {
            LogHelper.info(TAG, "LS内存配置更新,配置为空，不更新");
        }
    }

    /**
     * 基于多渠道商品开关，统一控制多渠道相关功能的开关
     * @param syncConfig 当前同步到SDK的配置信息
     */
    private void applyChannelSettings(ConfigsTO syncConfig){
        CommonBusinessSettingTO commonBusinessSettingTO = syncConfig.getPosBusinessSettingConfig();
        if (commonBusinessSettingTO != null) {
            DishMultiChannelManageSettingTO dishMultiChannelManageSettingTO = commonBusinessSettingTO.getDishMultiChannelManageSetting();
            // Nothing changes unless both the POS business setting and its multi-channel
            // management setting are present. In that case the single management switch is copied
            // into both the channel-difference status and the category multi-channel flag, and
            // either object is created when absent: a management switch of X leaves both at X.
            if (dishMultiChannelManageSettingTO != null) {
                DishChannelDifferenceSettingTO dishChannelDifferenceSettingTO = commonBusinessSettingTO.getDishChannelDifferenceSetting();
                if (dishChannelDifferenceSettingTO == null) {
                    dishChannelDifferenceSettingTO = new DishChannelDifferenceSettingTO();
                }
                // 用多渠道商品管理的开关来替换多渠道差异化的开关
                dishChannelDifferenceSettingTO.setStatus(dishMultiChannelManageSettingTO.getDishMultiChannelManage());

                // 同步类目维度的多渠道配置
                DishCategoryMultiChannelSettingTO categoryChannelSettingTO = commonBusinessSettingTO.getDishCategoryMultiChannelSetting();
                if (categoryChannelSettingTO == null) {
                    categoryChannelSettingTO = new DishCategoryMultiChannelSettingTO();
                }
                categoryChannelSettingTO.setDishCategoryMultiChannel(dishMultiChannelManageSettingTO.getDishMultiChannelManage());

                LogHelper.info(TAG, "replace DishChannelDifferenceSettingTO status = "+dishChannelDifferenceSettingTO.getStatus());
                // Both objects are set back because a newly created one is not yet attached to the
                // business setting.
                commonBusinessSettingTO.setDishChannelDifferenceSetting(dishChannelDifferenceSettingTO);
                commonBusinessSettingTO.setDishCategoryMultiChannelSetting(categoryChannelSettingTO);
            }
        }
    }

    @Override
    public ConfigsTO getConfigs() {
        return this.configs.get();
    }
}
