/*
 * Reads the setting for whether returned dishes become sellable again after a loss report, walking
 * from the config service through the business config to its return-dish setting. Each link in
 * that chain is null-checked, and any missing link logs a warning and falls back to
 * ALL_AUTO_ENABLED, so callers always get a non-null type.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellConfig;

import io.reactivex.annotations.NonNull;

import java.text.MessageFormat;

/**
 * 报损配置项工具类
 *
 */
public final class ReportLossConfig {

    private static final String TAG = "WM_LOG_WmReportLossConfig";

    private ReportLossConfig() {
    }

    /**
     * 报损后返货可售设置
     *
     * @return 可售类型
     */
    @NonNull
    public static ReturnDishContinueSellCanSaleType getReportLossCanSaleType() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            // 降级处理，默认全部自动售
            LogHelper.warn(TAG, "IConfigService is null");
            return ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        }

        ConfigQueryService businessConfigProvider = configService.getBusinessConfig();
        if (businessConfigProvider == null) {
            LogHelper.warn(TAG, "businessConfigProvider is null");
            return ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        }

        BusinessConfig2 businessConfig = businessConfigProvider.getDefaultConfig();
        if (businessConfig == null) {
            LogHelper.warn(TAG, "businessConfig is null");
            return ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        }

        ReturnDishContinueSellConfig returnDishContinueSellSetting = businessConfig.getReturnDishContinueSell();
        if (returnDishContinueSellSetting == null) {
            LogHelper.warn(TAG, "returnDishContinueSellSetting is null");
            return ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        }

        // Only a non-null type from the setting is returned as is; every other path ends in the
        // same ALL_AUTO_ENABLED fallback, with the log message naming which link was missing.
        ReturnDishContinueSellCanSaleType canSale = returnDishContinueSellSetting.getCanSaleType();
        if (canSale == null) {
            LogHelper.warn(TAG, "canSale is null");
            return ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        }
        // Logged at info level so the value actually used can be seen alongside the warning logs
        // for the fallbacks.
        LogHelper.info(TAG, MessageFormat.format("canSale is {0}", canSale));
        return canSale;
    }
}
