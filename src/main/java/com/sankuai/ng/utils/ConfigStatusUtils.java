/*
 * Answers yes/no questions about store configuration by walking nested config objects and choosing
 * a default when a link is missing. The table-tab and default head-count checks read from the
 * IConfigService obtained through ServiceLocator and fall back to false. The deduction and
 * service-fee switches read the default BusinessConfig2 from DealDataService's query service and
 * fall back to true.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.UseDeductConfig;
import com.sankuai.ng.config.sdk.business.UseServiceFeeConfig;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class ConfigStatusUtils {

    private ConfigStatusUtils() {

    }


    /**
     * 业务配置项是否存在
     * @return true 存在配置项 false :不存在配置项
     */
    public static boolean hasConfigItems() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
        // True only when table tab info exists and its list is non-empty; an empty list counts as
        // no items.
        if (businessConfig != null && businessConfig.getTableTabInfo() != null
                && !CollectionUtils.isEmpty(businessConfig.getTableTabInfo().getTableTabInfos())) {
            return true;
        }
        return false;
    }

    /**
     * 开台时是否使用默认人数
     * @return 获取不到配置时返回false
     */
    public static boolean isOpenTableWithDefaultNumOfPeople() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Each getter in the chain is null-checked in turn, so a missing link at any depth falls
        // through to false instead of throwing.
        if (configService != null && configService.getBaseConfig() != null
                && configService.getBaseConfig().getConfigs() != null
                && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig() != null
                && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig()
                .getOpenTableWithDefaultNumOfPeopleSetting() != null) {
            // Only the value 1 turns it on; 0 or any other number gives false.
            return configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig()
                    .getOpenTableWithDefaultNumOfPeopleSetting().getOpenTableWithDefaultNumOfPeople() == 1;
        }
        return false;
    }

    /**
     * 是否启用抵扣配置
     * @return 获取不到配置时返回true
     */
    public static boolean isPrimaryFeatureEnabled() {
        // Each missing link returns true, so deduction is reported as enabled unless a loaded
        // config says otherwise.
        ConfigQueryService configQueryService = DealDataService.getConfigQueryService();
        if (configQueryService == null) {
            return true;
        }
        BusinessConfig2 businessConfig2 = configQueryService.getDefaultConfig();
        if (businessConfig2 == null) {
            return true;
        }
        UseDeductConfig useDeductConfig = businessConfig2.getUseDeduct();
        if (useDeductConfig == null) {
            return true;
        }
        return useDeductConfig.useDeduct();
    }

    /**
     * 是否启用服务费配置
     * @return 获取不到配置时返回true
     */
    public static boolean isSecondaryFeatureEnabled() {
        // Same fallback chain as the deduction switch: a missing link means enabled, and only a
        // loaded config can turn service fees off.
        ConfigQueryService configQueryService = DealDataService.getConfigQueryService();
        if (configQueryService == null) {
            return true;
        }
        BusinessConfig2 businessConfig2 = configQueryService.getDefaultConfig();
        if (businessConfig2 == null) {
            return true;
        }
        UseServiceFeeConfig useServiceFeeConfig = businessConfig2.getUseServiceFee();
        if (useServiceFeeConfig == null) {
            return true;
        }
        return useServiceFeeConfig.useServiceFee();
    }

}
