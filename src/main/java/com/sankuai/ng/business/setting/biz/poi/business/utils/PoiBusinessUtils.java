/*
 * Static helpers behind the store business settings screens, with no shared state beyond the log
 * tag. The oddment getters first reach the common settings through the service locator and config
 * service, and the by-id and by-name lookups then search the lists they return. Other helpers read
 * deposit availability and build refund rule text, build list rows and assign their background
 * types, test business modes, keep per-account boolean flags in preferences, and summarise
 * quick-entry items into one label.
 */
package com.sankuai.ng.business.setting.biz.poi.business.utils;

import com.sankuai.ng.business.setting.biz.poi.business.bean.DepositPoiItemDataExtra;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.bean.SettingShortcutItemVo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.LimitRefundDepositRuleType;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.IdNameConfig;
import com.sankuai.ng.config.sdk.business.IdNamePairConfig;
import com.sankuai.ng.config.sdk.business.IdNameCodeConfig;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.OddmentConfig;
import com.sankuai.ng.config.sdk.deposit.DepositStatusProvider;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 业务设置相关的工具类
 */
public final class PoiBusinessUtils {

    private static final String TAG = "PoiBusinessUtils";

    private PoiBusinessUtils() {

    }

    /**
     * Empty or null parts are replaced by fixed defaults before joining, and the charge type comes
     * first, so (null, null) gives the two default texts joined by a comma.
     */
    public static String buildPaymentLabel(String channelName, String chargeTypeName) {
        if (StringUtils.isEmpty(channelName)) {
            channelName = "实款实收";
        }
        if (StringUtils.isEmpty(chargeTypeName)) {
            chargeTypeName = "仅现金";
        }
        return chargeTypeName + "," + channelName;
    }

    /**
     * The oddment type must be non-null, because its name is read without a check.
     */
    public static String joinWithTypeName(String name, IdNameCodeConfig oddmentType) {
        return name + "," + oddmentType.getName();
    }

    /**
     * Returns the first entry whose id equals the given id, skipping null entries. It returns null
     * for an empty or null list or when nothing matches.
     */
    public static IdNamePairConfig getOddmentPaymentTypeById2(int id, List<IdNamePairConfig> oddmentPaymentTypes) {
        if (CollectionUtils.isEmpty(oddmentPaymentTypes)) {
            LogHelper.info(TAG, "getOddmentPaymentTypeById() -> oddmentPaymentTypes is null");
            return null;
        }

        for (IdNamePairConfig oddmentType : oddmentPaymentTypes) {
            if (oddmentType == null) {
                LogHelper.info(TAG, "getOddmentPaymentTypeById() -> type is null");
                continue;
            }

            if (oddmentType.getId() == id) {
                return oddmentType;
            }
        }
        LogHelper.info(TAG, "getOddmentPaymentTypeById() -> oddmentPaymentTypes is null");
        return null;
    }

    /**
     * Matches by exact, case-sensitive name equality and returns the first hit, skipping null
     * entries. It returns null for an empty list or when no name matches.
     */
    public static IdNamePairConfig getOddmentPaymentTypeByName2(String name, List<IdNamePairConfig> oddmentPaymentTypes) {
        if (CollectionUtils.isEmpty(oddmentPaymentTypes)) {
            LogHelper.info(TAG, "getOddmentPaymentTypeByName() -> oddmentPaymentTypes is null");
            return null;
        }

        for (IdNamePairConfig oddmentType : oddmentPaymentTypes) {
            if (oddmentType == null) {
                LogHelper.info(TAG, "getOddmentPaymentTypeByName() -> type is null");
                continue;
            }

            if (oddmentType.getName().equals(name)) {
                return oddmentType;
            }
        }
        LogHelper.info(TAG, "getOddmentPaymentTypeByName() -> oddmentPaymentTypes is null");
        return null;
    }


    /**
     * Only the list stored under the key type is searched, and the first entry whose name equals
     * the argument is returned. A missing key, an empty list or no match each give null.
     */
    public static IdNameCodeConfig getOddmentTypeByName2(String name, Map<Integer, List<IdNameCodeConfig>> oddmentTypeMap, int type) {
        if (CollectionUtils.isEmpty(oddmentTypeMap)) {
            LogHelper.info(TAG, "getOddmentTypeByName() -> oddmentTypes is null");
            return null;
        }

        if (oddmentTypeMap.containsKey(type)) {
            List<IdNameCodeConfig> oddmentTypes = oddmentTypeMap.get(type);
            if (CollectionUtils.isEmpty(oddmentTypes)) {
                LogHelper.info(TAG, "getOddmentTypeByName() -> oddmentTypes is null");
                return null;
            }

            for (IdNameCodeConfig oddmentType : oddmentTypes) {
                if (oddmentType == null) {
                    LogHelper.info(TAG, "getOddmentTypeByName() -> type is null");
                    continue;
                }

                if (oddmentType.getName().equals(name)) {
                    return oddmentType;
                }
            }
        }
        LogHelper.info(TAG, "getOddmentTypeByName() -> oddmentTypes is null");
        return null;
    }
    /**
     * Returns the id of the first channel whose name equals addMode. If the list is empty or
     * nothing matches, channelId2 is returned unchanged as the fallback.
     */
    public static int getOddmentChannelByName2(List<IdNameConfig> oddmentChannels, String addMode, int channelId2) {
        if (CollectionUtils.isEmpty(oddmentChannels)) {
            return channelId2;
        }

        for (IdNameConfig oddmentChannel : oddmentChannels) {
            if (oddmentChannel == null) {
                LogHelper.info(TAG, "getOddmentChannelByName() -> type is null");
                continue;
            }

            if (oddmentChannel.getName().equals(addMode)) {
                return oddmentChannel.getId();
            }
        }

        return channelId2;
    }

    /**
     * 获取业务设置信息共用的方法
     */
    public static OddmentConfig getCommonSetting() {
        // Each link from service to config to setting may be absent. A null at any step falls
        // through to the log line and returns null.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService configQueryService = configService.getBusinessConfig();
            if (configQueryService != null) {
                BusinessConfig2 businessSet = configQueryService.getBusinessSetting();
                if (businessSet != null) {
                    return businessSet.getCommonSettingDefaultTO();
                }
            }
        }

        LogHelper.info(TAG, "commonSettingDefault is null");
        return null;
    }


    /**
     * 抹零的抹零方式集合
     */
    public static Map<Integer, List<IdNameCodeConfig>> getOddmentTypeMap() {
        // Returns null when the common setting is unavailable, so callers must handle null as well
        // as an empty map.
        OddmentConfig oddmentConfig = getCommonSetting();
        if (oddmentConfig != null) {
            return oddmentConfig.getOddmentType();
        }
        return null;
    }

    /**
     * 抹零的加入方式集合
     */
    public static List<IdNameConfig> getOddmentChannels() {
        OddmentConfig oddmentConfig = getCommonSetting();
        if (oddmentConfig != null) {
            List<IdNameConfig> oddmentChannels = oddmentConfig.getRuleList();
            return oddmentChannels;
        }
        return null;
    }

    /**
     * 获取抹零支付方式集合
     */
    public static List<IdNamePairConfig> getOddmentPaymentTypes() {
        OddmentConfig oddmentConfig = getCommonSetting();
        if (oddmentConfig != null) {
            return oddmentConfig.getItemList();
        }
        return null;
    }


    /**
     * 格式化4位的都带0。例如：1格式化后：0001
     */
    public static String formatFourDigitCode(String digitCode) {
        // Null or empty input returns null, and input that is not an integer makes Integer.valueOf
        // throw NumberFormatException. The pattern pads to at least four digits, so "42" gives
        // "0042", while "12345" keeps all five digits.
        String outputCode = null;
        if (!StringUtils.isEmpty(digitCode)) {
            DecimalFormat df = new DecimalFormat("#0000");
            outputCode = df.format(Integer.valueOf(digitCode));
        }
        return outputCode;
    }

    /**
     * 是否可以使用定金功能
     */
    public static boolean canUseDeposit2() {
        // Stays false unless every provider in the chain is present and the status reports biz
        // status as true.
        boolean canUseDeposit = false;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            DepositStatusProvider depositStatusProvider = configService.getDepositConfig();
            if (depositStatusProvider != null) {
                DepositStatus2 depositStatus = depositStatusProvider.getDepositStatus();
                if (depositStatus != null) {
                    canUseDeposit = depositStatus.isBizStatus();
                }
            }
        }
        LogHelper.info(TAG, "canUseDeposit() -> canUseDeposit " + canUseDeposit);
        return canUseDeposit;
    }


    /**
     * 退订金规则文案
     */
    public static String getDepositRuleText(DepositPoiItemDataExtra depositPoiItemDataExtra) {
        Integer limitRefundDepositDays = depositPoiItemDataExtra.getLimitRefundDepositDays();
        LimitRefundDepositRuleType limitRefundDepositRuleType = depositPoiItemDataExtra.getLimitRefundDepositRuleType();
        // A missing rule type falls back to the after-close rule, so the business-day text is
        // produced.
        if (limitRefundDepositRuleType == null) {
            limitRefundDepositRuleType = LimitRefundDepositRuleType.DISABLE_REFUND_DEPOSIT_AFTER_CLOSE;
        }
        return getRefundDepositRuleText(limitRefundDepositRuleType, limitRefundDepositDays);
    }

    /**
     * 退订金规则文案
     */
    public static String getRefundDepositRuleText(LimitRefundDepositRuleType type, Integer limitRefundDepositDays) {
        String ruleText;
        if (type == LimitRefundDepositRuleType.DISABLE_REFUND_DEPOSIT_AFTER_SOME_DAY) {
            // A null day count is formatted as a single space, so the sentence is still built,
            // only without a number.
            ruleText = String.format("订金收款后%s天后，不可以在POS端退订金", limitRefundDepositDays == null ? " " : limitRefundDepositDays);
        } else {
            ruleText = "营业日结束后，不可以在POS端退订金";
        }
        return ruleText;
    }


    /**
     * Background type 5 matches the value that assignItemBgTypes gives the last row, so this row
     * can serve as a padding row at the end.
     */
    public static PoiItemData createEmptyItem() {
        return new PoiItemData.Builder()
                .setPoiType(PoiTypeEnum.EMPTY_TYPE)
                .setItemBgType(5)
                .build();
    }

    /**
     * Only the type is set, so the background type keeps the default of PoiItemData.
     */
    public static PoiItemData createFooterItem() {
        PoiItemData poiItemData = new PoiItemData();
        poiItemData.setPoiType(PoiTypeEnum.FOOTER_TYPE);
        return poiItemData;
    }

    public static PoiItemData createTitleItem(String title) {
        PoiItemData poiItemData = new PoiItemData();
        poiItemData.setPoiType(PoiTypeEnum.TITLE_TYPE);
        // Background type 1 is the same value that assignItemBgTypes gives the first row.
        poiItemData.setItemBgType(1);
        poiItemData.setTitle(title);
        return poiItemData;
    }

    /**
     * 放在两个不一样颜色的list中
     */
    public static void assignItemBgTypes(List<PoiItemData> poiList) {
        // The list must be mutable, because a padding row may be appended to it.
        if (poiList == null || poiList.size() < 1) {
            return;
        }

        PoiItemData poiItemData = poiList.get(0);
        if (poiItemData != null) {
            poiItemData.setItemBgType(1);
        }

        // Pads the list so the rows after the first come in pairs. For example, with 4 rows, 3
        // remain after the first, so an empty row is added and the size becomes 5.
        if ((poiList.size() - 1) % 2 != 0) {
            //奇数项，添加空项
            poiList.add(createEmptyItem());
        }

        int lastIndex = poiList.size() - 1;
        // With 1 row, lastIndex is 0 and only the first row was styled. With 2 rows, padding makes
        // 3 rows and lastIndex 2, so the last two rows still get types 4 and 5.
        if (lastIndex < 2) {
            return;
        }

        poiItemData = poiList.get(lastIndex - 1);
        if (poiItemData != null) {
            poiItemData.setItemBgType(4);
        }

        poiItemData = poiList.get(lastIndex);
        if (poiItemData != null) {
            poiItemData.setItemBgType(5);
        }

        // Middle rows alternate between types 2 and 3 by index. With 5 rows, row 1 gets 2, row 2
        // gets 3, row 3 gets 4 and row 4 gets 5.
        for (int i = 1; i < poiList.size() - 2; i++) {
            poiItemData = poiList.get(i);
            if (poiItemData != null) {
                poiItemData.setItemBgType(i % 2 != 0 ? 2 : 3);
            }
        }
    }

    public static boolean isDinnerMode(BusinessModeType businessModeType) {
        // The combined mode counts as dinner here and as fast in isFastMode. A null argument gives
        // false because equals is called on the constant.
        return BusinessModeType.DINNER.equals(businessModeType) || BusinessModeType.DINNER_AND_FAST.equals(businessModeType);
    }

    public static boolean isFastMode(BusinessModeType businessModeType) {
        return BusinessModeType.FAST.equals(businessModeType) || BusinessModeType.DINNER_AND_FAST.equals(businessModeType);
    }

    /**
     * 判断供应链相关功能的可见性
     */
    public static boolean canShowSupplyChain2() {
        String supply = OptConfigManager.getInstance().queryOptConfig("dish_num_calculate_by_supply");
        LogHelper.info(TAG, "canShowSupplyChain(), dish_num_calculate_by_supply: " + supply);
        boolean canShowSupplyChain = false;
        try {
            // A null or non-numeric value throws inside the try and leaves the result false. Only
            // a value that parses to 1, such as "1" or "01", returns true.
            canShowSupplyChain = Integer.parseInt(supply) == 1;
        } catch (Exception e) {
            LogHelper.info(TAG, "canShowSupplyChain(), dish_num_calculate_by_supply is null or convert failed");
        }
        return canShowSupplyChain;
    }

    // Flag stored per account id, defaults to true until cleared
    public static boolean readPoiFlag(String key) {
        // Each key names its own preferences store, and inside it the entry is keyed by the
        // current account id as a string. A null key reads as false, not as the true default.
        if (key == null) {
            return false;
        }
        return PreferenceManager2.getInstance()
                .getPreferences(key)
                .getBoolean(UserCenter2.getInstance8().getAccountId() + "", true);


    }

    public static void clearPoiFlag(String key) {
        if (key == null) {
            return;
        }
        // Writing false under the account id makes later readPoiFlag calls for the same key and
        // account return false. A null key writes nothing.
        PreferenceManager2.getInstance()
                .getPreferences(key)
                .putBoolean(UserCenter2.getInstance8().getAccountId() + "", false)
                .apply();
    }

    /**
     * The list must be non-null. Items whose show rule is hidden are skipped before the limit
     * check, so up to three visible items are joined.
     */
    public static String buildQuickEntryNames(List<QuickEntryItem> quickEntryItems) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (QuickEntryItem qe : quickEntryItems) {
            SettingShortcutItemVo.SubItem subItem = SettingShortcutItemVo.SubItem.valueOf(qe.showRule.intValue());
            if (!subItem.isShow()) {
                continue;
            }
            // Checked after the visibility test, so hidden items never use up one of the three
            // slots.
            if (index >= 3) {
                break;
            }
            SettingShortcutItemVo.ItemType itemType = SettingShortcutItemVo.ItemType.valueOf(qe.itemType.intValue());
            sb.append(itemType.shortName);
            sb.append("、");
            index++;
        }
        if (sb.length() > 0) {
            // Removes the single trailing separator character added after the last name.
            sb.deleteCharAt(sb.length() - 1);
        }
        String names = sb.toString();
        if (StringUtils.isEmpty(names)) {
            // When no visible item exists, the fixed fallback text is returned instead of an empty
            // string.
            names = "去配置";
        }
        return names;
    }

    public static boolean isItemEnabled(DiyOptionConfig item) {
        // The order value acts as the marker. Orders 1102 and 1106 are always disabled, 1112
        // follows its need-switch flag, and any other order is enabled.
        int marker = item.getOrder();
        if (marker == 1102 || marker == 1106) {
            return false;
        } else if (marker == 1112) {
            return item.getNeedSwitch();
        }
        return true;
    }


}
