/*
 * Answers whether business features are switched on, using the default business config from
 * IConfigService. hasConfiguredBusiness looks for an enabled dish-display entry for a business
 * type. hasPoiBusinessConfig checks supply-chain visibility and a non-empty integer list, and
 * getBusinessConfig returns the default config itself. Exceptions are logged and turned into false
 * or null.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.business.setting.biz.poi.business.utils.PoiBusinessUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DishDisplayConfig;

import java.util.List;

/**
 * 发起器配置工具类
 */
public final class LauncherConfigUtil {
    private static final String TAG = "LauncherConfigUtils";
    private static final int ENABLED_VALUE = 1;

    /**
     * Resolved once when the class is initialized; if IConfigService is not registered by then,
     * this stays null and both checks that use it return false for the life of the process.
     */
    private static IConfigService configService = ServiceLocator.getService(IConfigService.class);

    /**
     * 根据配置判断业务类型是否已经配置
     *
     * @param bType 业务类型
     * @return true 已经配置该业务，false 未配置
     */
    public static boolean hasConfiguredBusiness(int bType) {
        boolean isOpenBusiness = false;
        try {
            // isConfigReady has already checked every link down to the display config list, so the
            // loop below never meets a null list.
            if (isConfigReady(configService)) {
                BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
                // 配置为空，表示未开通此业务
                if (config != null && config.getDishDisplayConfigList() != null) {
                    List<DishDisplayConfig> businesses = config.getDishDisplayConfigList().getDishDisplayConfigs();
                    for (DishDisplayConfig v : businesses) {
                        // An entry counts only if its sort index equals bType and its display
                        // column is 1. Example: for bType 3, sortIndex 3 with displayColumn 0 is
                        // skipped and scanning continues, while sortIndex 3 with displayColumn 1
                        // returns true.
                        if (v.getSortIndex() == bType && v.getDisplayColumn() == ENABLED_VALUE) {
                            isOpenBusiness = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "getBusiness config error -> " + e);
        }
        return isOpenBusiness;
    }

    /**
     * 根据配置判断是否开通poi业务
     */
    public static boolean hasPoiBusinessConfig() {
        boolean configEmpty = false;
        try {
            // Without supply-chain visibility the config is never read and the result stays false;
            // any exception inside, including one from a null cached service, is logged and gives
            // false.
            if (PoiBusinessUtils.canShowSupplyChain2()) {
                BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
                // 配置不为空，表示已经开通此业务
                // 按供应链计算菜品数量的业务列表 (dishNumCalculateBySupplySetting)
                if (businessConfig != null && businessConfig.getIntegerList() != null
                        && businessConfig.getIntegerList().getIntegerList().size() > 0) {
                    configEmpty = true;
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "getBusiness config error -> " + e);
        }
        return configEmpty;
    }


    private static boolean isConfigReady(IConfigService configService) {
        return configService != null && configService.getBusinessConfig() != null
                && configService.getBusinessConfig().getDefaultConfig() != null
                && configService.getBusinessConfig().getDefaultConfig().getDishDisplayConfigList() != null
                && configService.getBusinessConfig().getDefaultConfig().getDishDisplayConfigList().getDishDisplayConfigs() != null;
    }

    /**
     * 获取业务配置
     *
     * @return BusinessConfig2
     */
    public static BusinessConfig2 getBusinessConfig() {
        BusinessConfig2 businessConfig = null;
        try {
            // Unlike the cached field, the service is looked up afresh on each call; a missing
            // service or query service yields null.
            IConfigService config = ServiceLocator.getService(IConfigService.class);
            if (config != null) {
                ConfigQueryService businessConfigService = config.getBusinessConfig();
                if (businessConfigService != null) {
                    businessConfig = businessConfigService.getDefaultConfig();
                }
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "getBusiness config error -> " + e);
        }

        return businessConfig;
    }

}
