/*
 * Reads individual business settings for the deal SDK from three sources: BusinessConfigProvider's
 * default config, ConfigSyncManager's synced configs, and the IConfigService found through
 * ServiceLocator. Each getter wraps its whole chain of calls in a NullSafeUtils.SafeGetter and
 * passes a fallback value to getOrDefault. Most integer flags count as on only when they equal 1.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.consants.enums.GroupCouponDefaultCountEnum;
import com.sankuai.ng.consants.enums.MealCardWarningEnum;
import com.sankuai.rmsconfig.config.thrift.model.business.MealCardNumberNotEnteredReminderSettingTO;

/**
 * 读取营业配置
 */
public final class ConfigUtil {
    private static final String TAG = "ConfigUtil";

    private ConfigUtil() {
    }

    /**
     * Returns the member price support flag of the default business config, with false as the
     * fallback.
     */
    public static boolean isBiEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return BusinessConfigProvider.getInstance().getDefaultConfig().getSupportMemberPrice().supportMemberPrice();
            }
        }, Boolean.FALSE);
    }

    /**
     * The package default count is passed to GroupCouponDefaultCountEnum.fromValue, with MAX's
     * type as the fallback value fed into that conversion.
     */
    public static GroupCouponDefaultCountEnum getDefaultGroupCouponCount() {
        return GroupCouponDefaultCountEnum.fromValue(NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig().getGrouponVerifPackageDftNumSetting().getGrouponVerifPackageDftNum();
            }
        }, GroupCouponDefaultCountEnum.MAX.getType()));
    }


    /**
     * Same as getDefaultGroupCouponCount, but reads the card default count setting instead of the
     * package one.
     */
    public static GroupCouponDefaultCountEnum getDefaultGroupCardCount() {
        return GroupCouponDefaultCountEnum.fromValue(NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig().getGrouponVerifCardDftNumSetting().getGrouponVerifCardDftNum();
            }
        }, GroupCouponDefaultCountEnum.MAX.getType()));
    }

    /**
     * True only when supportManualInputCount is exactly 1; the fallback is false.
     */
    public static boolean isManualInputCountSupported() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().getSupportManualInputCountSetting().supportManualInputCount == 1;
            }
        }, false);
    }

    /**
     * App codes 43 and 44 take the getCashierPOS value, and 45 and 58 take getOrderAssistant. Any
     * other app code keeps WARNING's type, and WARNING is also the fallback.
     */
    public static MealCardWarningEnum getMealCardWarning() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<MealCardWarningEnum>() {
            @Override
            public MealCardWarningEnum get() {
                MealCardNumberNotEnteredReminderSettingTO mealCardNumberNotEnteredReminderSetting = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().getMealCardNumberNotEnteredReminderSetting();
                int cashierWarning = MealCardWarningEnum.WARNING.getType();
                if (AppInfo.appCode == 43 || AppInfo.appCode==44) {
                    cashierWarning = mealCardNumberNotEnteredReminderSetting.getCashierPOS();
                } else if (AppInfo.appCode == 45 || AppInfo.appCode == 58) {
                    cashierWarning = mealCardNumberNotEnteredReminderSetting.getOrderAssistant();
                }
                return MealCardWarningEnum.getFromValue(cashierWarning);
            }
        }, MealCardWarningEnum.WARNING);
    }

    /**
     * Both values 1 and 4 of isNeedTableNO count as required; for example, 2 or 0 give false.
     */
    public static boolean isTableNoRequired() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                int tableNO = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().isNeedTableNO;
                return tableNO == 1 || tableNO == 4;
            }
        }, false);
    }

    /**
     * True only when generalComboMealWithReturn is 1; the fallback is false.
     */
    public static boolean isGeneralComboMealWithReturn() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().getExtendCommonBusinessSetting()
                        .getOrderTableCommonBusinessSettingTO().getGeneralComboMealWithReturnSetting().getGeneralComboMealWithReturn() == 1;
            }
        }, Boolean.valueOf(false));
    }

    /**
     * Reads the enabled flag of getRSwitchConfig on the default business config; the fallback is
     * false.
     */
    public static boolean isRSwitchEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return BusinessConfigProvider.getInstance().getDefaultConfig().getRSwitchConfig().isEnabled();
            }
        }, false);
    }

    /**
     * Returns the raw tempCombo value rather than a flag, with 1 as the fallback.
     */
    public static int getTempComboValue() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig().getExtendCommonBusinessSetting().
                        getUniversalOrderCommonBusinessSetting().tempComboSetting.tempCombo;
            }
        }, 1);
    }

    /**
     * Unlike the ServiceLocator reads above, this one goes through ConfigSyncManager. It is true
     * only when tableSplitPrint is 1.
     */
    public static boolean isTableSplitPrintEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting()
                        .getTableSplitPrintSetting().tableSplitPrint == 1;
            }
        }, false);
    }
}
