/*
 * Exposes store configuration to the shopping cart as plain booleans, labels, lists and sets. Most
 * methods hand NullSafeUtils.getOrDefault a default and a getter that walks an unchecked chain of
 * config objects, either one of the package-private singleton suppliers or an anonymous class. The
 * sources differ by method: the deal data service, ConfigSyncManager's synced configs, the
 * IConfigService found through ServiceLocator, or BusinessConfigProvider. The two member checks
 * and isCancelVoucherDeleteDish do their own null checks or catching and log when they fall back.
 * Most integer switches count as on only when they equal 1.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BoxChargeType;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.MealCardSizeType;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateGate;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 配置中心提供的配置工具类
 */
public final class ConfigUtil {

    /**
     * Log tag shared by the fallback and error messages below.
     */
    private static final String TAG = "ConfigUtil";

    private ConfigUtil() {
    }

    /**
     * 是否开启kds缓存判断标
     */
    public static boolean isCachedFlagEnabled() {
        // Reads the display-dish-mnemonic flag through MemberStatusSupplier, with false as the
        // default.
        return NullSafeUtils.getOrDefault(MemberStatusSupplier.getInstance(), false);
    }

    /**
     * 餐盒实收是否按整单收取
     */
    public static boolean isBoxChargeByOrder() {
        // Compares type codes, not enum identity, so any BoxChargeType carrying ORDER's code
        // counts as whole-order; GOODS is the default when the config chain fails.
        return NullSafeUtils.getOrDefault(BoxChargeTypeSupplier.getInstance(), BoxChargeType.GOODS).getType() == BoxChargeType.ORDER.getType();
    }

    public static boolean isThirdMemberEnabled() {
        // Nothing here catches exceptions: a missing service or gate logs and gives false, but a
        // failure inside getRule or isEligible reaches the caller.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            LoyaltyIntegrateGate loyaltyIntegrateGate = configService.getLoyaltyIntegrateConfig();
            if (loyaltyIntegrateGate != null) {
                return loyaltyIntegrateGate.isEligible(loyaltyIntegrateGate.getRule());
            }
        }

        LogHelper.info(TAG, "{method = getEMisThirdMemberStatus, 异常兜底}");
        return false;
    }


    public static boolean isMemberEnabled() {
        // Every fallback path gives true: no service, no gate, or an exception anywhere in the
        // chain, which is caught and logged, all end at the final return true.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService != null) {
            try {
                LoyaltyIntegrateGate loyaltyIntegrateGate = configService.getLoyaltyIntegrateConfig();
                if (loyaltyIntegrateGate != null) {
                    // An inactive gate returns true at once; only an active gate is decided by its
                    // rule's options flag, and a null rule or options throws into the catch below
                    // and so also ends in true.
                    if (!loyaltyIntegrateGate.isActive()) {
                        return true;
                    }
                    return loyaltyIntegrateGate.getRule().getOptions().isEnabled();
                }

            } catch (Exception e) {
                LogHelper.error(TAG, "{method = getEMisMemberStatus, 异常}", e);
            }
        }

        LogHelper.info(TAG, "{method = getEMisThirdMemberStatus, 异常兜底}");

        return true;

    }

    /**
     * 是否开启MEMBER开关
     */
    public static boolean isPrecheckEnabled() {
        // Reads the can-switch flag through PrecheckSupplier, with false as the default.
        return NullSafeUtils.getOrDefault(PrecheckSupplier.getInstance(), false);
    }

    /**
     * 获取对于特殊操作展示文案不同
     */
    public static String getOperationLabel(OperationEnum oe) {
        // Only OP_SKU_ATTR gets a custom label; every other value returns the constant's name, and
        // a null oe throws NullPointerException at oe.name().
        if (oe == OperationEnum.OP_SKU_ATTR) {
            // operateFlag comes from the IConfigService default config's can-show flag and
            // defaults to false; bigCard comes from the deal data service's meal card size and
            // defaults to true.
            boolean operateFlag = NullSafeUtils.getOrDefault(() -> ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig().getCanShow().isCanShow(), false);
            boolean bigCard = NullSafeUtils.getOrDefault(BigCardSupplier.getInstance(), true);
            // Four outcomes: can-show with big card gives "规格/做法", can-show with small card gives
            // "做法", no can-show with big card gives "规格", and no can-show with small card gives
            // "规格/做法".
            if (operateFlag) {
                return bigCard ? "规格/做法" : "做法";
            } else {
                return bigCard ? "规格" : "规格/做法";
            }
        }
        return oe.name();
    }

    /**
     * 点餐屏上是不是非大卡模式
     *
     * @return true 小卡
     */
    public static boolean isNotBigMealCard() {
        // Reads the meal card size from the IConfigService default config, not from the deal data
        // service that BigCardSupplier uses, so the two can disagree; the false default treats a
        // failed lookup as big card.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig().getMealCardSize().getMealCardSize() != MealCardSizeType.BIG_CARD;
            }
        }, false);
    }


    /**
     * 是否支持连锁设置 多个门店是否勾选
     */
    public static boolean isBrandSettingEnabled() {
        // Reads the default config's support-member-price flag from BusinessConfigProvider.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // The provider's config must be a BusinessConfig2 for the cast; defaults to false.
                return BusinessConfigProvider.getInstance().getDefaultConfig().getSupportMemberPrice().supportMemberPrice();
            }
        }, false);
    }

    /**
     * 获取部分打包商品是否智能中选配置
     *
     * @return 是否中选  ture 中选    false 不中选
     */
    public static boolean isPartialPackageAutoSelect() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Only a stored 1 gives true; 0, any other value, or a failed lookup gives false.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig().getPartialPackageAutoSelectSetting()
                        .getPartialPackageAutoSelect() == 1;
            }
        }, false);
    }

    /**
     * 获取部分打包商品是否支持第二次称重配置
     *
     * @return 是否支持第二次称重  ture 支持    false 不支持
     */
    public static boolean isAllowSecondWeight() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Defaults to true, so second weighing stays allowed when the synced setting
                // cannot be read; otherwise only a stored 1 allows it.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getAllowSecondWeightSetting().getAllowSecondWeight() == 1;
            }
        }, true);
    }

    /**
     * 获取称重商品设置提示音配置
     *
     * @return true 无需弹窗  false 需要弹窗
     */
    public static boolean isWeightConfigPopup() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Reached through the extended universal-order settings; only a stored 1 gives
                // true, and the default is false.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting()
                        .getWeightConfigPopupSetting().getWeightConfigPopup() == 1;
            }
        }, false);
    }

    /**
     * 新增商品后，打开商品机备/暂停售卖开关
     *
     * @return true 打开开关  false 关闭开关
     */
    public static boolean isNewDishEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // Follows the same rule as the other synced switches: only 1 is on, and a missing
                // setting or parent object gives false.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getNewDishSetting().getNewDish() == 1;
            }
        }, false);
    }

    /**
     * 时价商品创建自动生成
     *
     * @return true 自动生成  false 关闭
     */
    public static boolean isTimePriceGoodsAuto() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getTimePriceGoodsAutoSetting().getTimePriceGoodsAuto() == 1;
            }
        }, false);
    }

    /**
     * 扫一下再核销开关
     *
     * @return true 打开  false 关闭
     */
    public static boolean isScanToVerificationFirst() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getScanToVerificationFirstSetting().getScanToVerificationFirst() == 1;
            }
        }, false);
    }

    /**
     * 团购核销是否取消核销并删除相关商品,
     *
     * @return true 取消相关商品  false 不取消
     */
    public static boolean isCancelVoucherDeleteDish() {
        // Looks up the service by the name "config" as well as by type; a null service is logged
        // and read as off.
        IConfigService configService = ServiceLocator.getServiceByName(IConfigService.class, "config");
        if (configService == null) {
            LogHelper.error(TAG, "{method = getCancelVoucherDeleteDishSetting} configService为空");
            return false;
        }
        ConfigsTO configs = configService.getBaseConfig().getConfigs();
        // Each level of the settings chain is checked for null, and a missing level reads as off.
        if (configs == null
                || configs.getPosBusinessSettingConfig() == null
                || configs.getPosBusinessSettingConfig().getCancelVoucherDeleteDishSetting() == null) {
            return false;
        }
        return configs.getPosBusinessSettingConfig().getCancelVoucherDeleteDishSetting().getCancelVoucherDeleteDish() == 1;
    }

    //    折扣只能整数
    public static boolean isDishDiscountFixedMode() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                // The fixed mode here is the value 2, not 1; any other dishDiscount value, or a
                // failed lookup, gives false.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting().getDishDiscountSetting().dishDiscount == 2;
            }
        }, false);
    }


    //    折扣只能整数
    public static List<String> getDishDiscountFixedList() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<List<String>>() {
            @Override
            public List<String> get() {
                // The default Collections.emptyList() is immutable, so callers must not add to the
                // result.
                return ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig()
                        .getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting().getDishDiscountFixedSetting().dishDiscountFixed;
            }
        }, Collections.emptyList());
    }

    public static boolean isCanCancelReturn() {
        // Defaults to true, so cancelling a return stays allowed when the synced setting cannot be
        // read.
        return NullSafeUtils.getOrDefault(CanCancelReturnSupplier.getInstance(), true);
    }

    public static Set<Long> getNoAuthReturnSkuIds() {
        // The default Collections.emptySet() is immutable, so callers must treat the returned set
        // as read-only.
        return NullSafeUtils.getOrDefault(NoAuthReturnSkuSupplier.getInstance(), Collections.<Long>emptySet());
    }
}
