/*
 * Keeps takeaway state for the MTWM and ELEME platforms in one lazily created singleton and
 * combines it into status codes and reminder types. Purchase status, the enabled flag and pay URLs
 * live in in-memory maps that callers fill through updatePurchaseStatus, setEnabled and setPayUrl.
 * Until those calls are made, the lookups fall back to INITIALIZE, false and an empty string.
 * Binding is not stored here but read from the config service on each isBound call.
 * getPlatformStatusCode crosses binding with purchase into one of ten codes, and getNoReminderType
 * maps that code, after an expiry check, to a NoReminderTypeEnum.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.NoReminderTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServicePurchaseStatusEnum;
import com.sankuai.ng.webbase.common.utils.RmsUrlBuilders;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 外卖平台状态辅助工具类
 *
 */
public final class PlatformStatusHelper {

    /**
     * Paths used by getBindingUrl: each web path becomes the URL path and the matching RMS path
     * its fragment; the plain pair is for MTWM and the -ele pair for ELEME.
     */
    public static final String TAKEAWAY_WEB_PATH = "/web/operation/online/takeaway";
    public static final String TAKEAWAY_RMS_PATH = "/rms-online/takeaway";
    public static final String TAKEAWAY_ELE_WEB_PATH = "/web/operation/online/takeaway-ele";
    public static final String TAKEAWAY_ELE_RMS_PATH = "/rms-online/takeaway-ele";

    /**
     * 两端都绑定 && 美团饿了么外卖都开通
     */
    public static final int BOTH_BOUND_BOTH_PURCHASED = 1;
    /**
     * 美团外卖, 饿了么都绑定 && 均未开通
     */
    public static final int BOTH_BOUND_NEITHER_PURCHASED = 2;
    /**
     * 都未绑定 && 都已开通
     */
    public static final int NEITHER_BOUND_BOTH_PURCHASED = 3;
    /**
     * 都未绑定 && 都未开通
     */
    public static final int NEITHER_BOUND_NEITHER_PURCHASED = 4;
    /**
     * 一家未绑定 && 都未开通
     */
    public static final int ONE_BOUND_NEITHER_PURCHASED = 5;
    /**
     * 都未绑定 && 一家开通
     */
    public static final int NEITHER_BOUND_ONE_PURCHASED = 6;
    /**
     * 一家绑定 && 一家开通，且相匹配（1. 绑定方开通  2.开通方已绑定）
     */
    public static final int ONE_BOUND_MATCHING_PURCHASED = 7;
    /**
     * 都绑定 && 只开通一家（比如 升级绑定美团外卖，开通服务饿了么外卖）
     */
    public static final int BOTH_BOUND_ONE_PURCHASED = 8;
    /**
     * 一家绑定 && 两家都开通
     */
    public static final int ONE_BOUND_BOTH_PURCHASED = 9;
    /**
     * 剩余情况——一家绑定 && 另一家开通方没绑定 2. 一家绑定 && 另一家未开通
     */
    public static final int ONE_BOUND_OTHER_PURCHASED = 10;
    private static final String TAG = "WmPlatformStatusHelper";

    /**
     * 服务开通状态Map
     */
    private final Map<Integer, Integer> purchaseStatusMap = new HashMap<Integer, Integer>();

    /**
     * 外卖是否开启的Map
     */
    private final Map<Integer, Boolean> enabledMap = new HashMap<Integer, Boolean>();

    /**
     * Pay URL缓存
     */
    private final Map<Integer, String> payUrlMap = new HashMap<Integer, String>();

    /**
     * 保存外卖设置的存储
     */
    private final PreferenceManager2 preferences;

    /**
     * Only SingletonHolder creates an instance; the preference manager is captured once, while the
     * account and store ids are read again on each access.
     */
    private PlatformStatusHelper() {
        preferences = PreferenceManager2.getInstance();
    }

    /**
     * 获取实例
     *
     * @return PlatformStatusHelper 实例
     */
    public static PlatformStatusHelper getInstance() {
        // The holder class is initialised on the first call, so the instance is built lazily and
        // only once under Java class-initialisation rules.
        return PlatformStatusHelper.SingletonHolder.INSTANCE;
    }

    /**
     * 保存平台是否开通
     *
     * @param type    外卖平台类型
     * @param enabled 是否开通
     */
    public void savePlatformEnabled(int type, boolean enabled) {
        // Skips the write when the stored value already matches. Because an absent key reads as
        // true, saving true for a new store writes nothing and isPlatformEnabled still returns
        // true.
        if (isPlatformEnabled(type) == enabled) {
            return;
        }
        preferenceStore().putBoolean(buildPreferenceKey(type), enabled);
    }

    /**
     * 外卖平台是否开通
     *
     * @param type 外卖平台类型
     * @return 是否开通
     */
    public boolean isPlatformEnabled(int type) {
        // Defaults to true, so a platform counts as enabled until false has been saved for this
        // account and store.
        return preferenceStore().getBoolean(buildPreferenceKey(type), true);
    }

    private Preferences2 preferenceStore() {
        // Preferences are split into one store per account id, so the same store and type under
        // another account keeps its own flag.
        int id = UserCenter2.getInstance8().getAccountId();
        return preferences.getPreferences(String.valueOf(id));
    }

    /**
     * 构建外卖相关的key
     *
     * @param type 平台类型
     * @return key
     */
    private String buildPreferenceKey(int type) {
        int poiId = UserCenter2.getInstance8().getPoiId();
        // The key is the store id followed directly by the platform type, e.g. poiId 123 and type
        // 2 give "1232".
        return String.format(Locale.getDefault(), "%d%d", Integer.valueOf(poiId), Integer.valueOf(type));
    }

    /**
     * 更新服务开通状态
     *
     * @param businessType 服务类型，如美团/饿了么
     * @param status       开通状态，参考 WmServicePurchaseStatusEnum
     */
    public void updatePurchaseStatus(int businessType, int status) {
        LogHelper.debug(TAG, "[method=updatePurchaseStatus] business:" + WmServicePurchaseStatusEnum.getStatusEnum(businessType).getName()
                + " status:" + WmServicePurchaseStatusEnum.getStatusEnum(status).getStatus());
        // Overwrites any earlier status for the business type; the map lives only in memory, so
        // each new process starts empty until it is filled again.
        purchaseStatusMap.put(businessType, status);
    }

    /**
     * 获取服务开通状态
     *
     * @param businessEnum 服务类型，如美团/饿了么
     * @return 若服务开通状态不为空，则返回开通状态，若为空，则返回初始化
     */
    public WmServicePurchaseStatusEnum getPurchaseStatus(WmServiceBusinessEnum businessEnum) {
        if (purchaseStatusMap.containsKey(businessEnum.getType())) {
            return WmServicePurchaseStatusEnum.getStatusEnum(purchaseStatusMap.get(businessEnum.getType()));
        }

        return WmServicePurchaseStatusEnum.INITIALIZE;
    }

    /**
     * 返回是否绑定，获取绑定状态
     *
     * @param businessEnum 服务类型，如美团/饿了么
     * @return 是否绑定
     */
    public boolean isBound(WmServiceBusinessEnum businessEnum) {
        WaimaiConfig waimaiConfig = getWaimaiConfig();
        // Missing config means unbound for both platforms, which sends getPlatformStatusCode into
        // its neither-bound branch.
        if (waimaiConfig == null) {
            LogHelper.error(TAG, "[method=isBinding] config is null");
            return false;
        }
        LogHelper.debug(TAG, "[method=isBinding] MTWM binding=" + waimaiConfig.isPrintReceipt() + " ELEME binding=" + waimaiConfig.isElemeBound());

        // MTWM binding is taken from the config's isPrintReceipt flag and ELEME binding from
        // isElemeBound; any other business returns false.
        if (businessEnum == WmServiceBusinessEnum.MTWM) {
            return waimaiConfig.isPrintReceipt();
        } else if (businessEnum == WmServiceBusinessEnum.ELEME) {
            return waimaiConfig.isElemeBound();
        }

        return false;
    }

    /**
     * Returns the live map itself, so changes a caller makes through it are seen by isEnabled and
     * isBoundAndEnabled.
     */
    public Map<Integer, Boolean> getEnabledMap() {
        return enabledMap;
    }

    /**
     * 设置外卖是否开启
     *
     * @param type    平台
     * @param enabled 是否开启
     */
    public void setEnabled(int type, boolean enabled) {
        enabledMap.put(type, enabled);
    }

    /**
     * 返回是否开启
     *
     * @param businessEnum 平台枚举
     * @return 是否开启
     */
    public boolean isEnabled(WmServiceBusinessEnum businessEnum) {
        int type = businessEnum.getType();
        // A platform with no setEnabled call counts as disabled; the persisted flag behind
        // isPlatformEnabled is not consulted here.
        if (enabledMap.containsKey(type)) {
            return enabledMap.get(type);
        }
        return false;
    }

    /**
     * 是否绑定并开启
     *
     * @param businessEnum 平台枚举
     * @return boolean
     */
    public boolean isBoundAndEnabled(WmServiceBusinessEnum businessEnum) {
        return isBound(businessEnum) && isEnabled(businessEnum);
    }

    /**
     * 是否还有其他任意平台已开启且绑定
     *
     * @return boolean
     */
    public boolean hasAnyService() {
        // Douyin is checked first through OrderUtils3 and short-circuits, so when it is enabled
        // neither MTWM nor ELEME binding is looked up.
        return OrderUtils3.isDouyinWaimaiEnabled()
                || isBoundAndEnabled(WmServiceBusinessEnum.MTWM)
                || isBoundAndEnabled(WmServiceBusinessEnum.ELEME);
    }

    /**
     * 获取当前商户的外卖状态
     *
     * @return int
     */
    public int getPlatformStatusCode() {
        boolean mtwmBound = isBound(WmServiceBusinessEnum.MTWM);
        boolean eleBound = isBound(WmServiceBusinessEnum.ELEME);
        boolean mtwmPurchased = isPurchased(WmServiceBusinessEnum.MTWM);
        boolean elemePurchased = isPurchased(WmServiceBusinessEnum.ELEME);

        // Branches split on binding first, then on purchase. Example: MTWM bound and purchased,
        // ELEME neither bound nor purchased, lands in the last branch and returns
        // ONE_BOUND_MATCHING_PURCHASED (7).
        if (mtwmBound && eleBound) {
            // 1. 两端都绑定 && 美团饿了么外卖都开通
            if (mtwmPurchased && elemePurchased) {
                return PlatformStatusHelper.BOTH_BOUND_BOTH_PURCHASED;
            }
            // 2. 两端都绑定 && 均未开通
            else if (!mtwmPurchased && !elemePurchased) {
                return PlatformStatusHelper.BOTH_BOUND_NEITHER_PURCHASED;
            }
            // 8. 都绑定 && 只开通一家（比如 绑定美团外卖，开通服务饿了么外卖）
            return PlatformStatusHelper.BOTH_BOUND_ONE_PURCHASED;
        } else if (!mtwmBound && !eleBound) {
            // 3. 都未绑定 && 都已开通
            if (mtwmPurchased && elemePurchased) {
                return PlatformStatusHelper.NEITHER_BOUND_BOTH_PURCHASED;
            }
            // 4. 都未绑定 && 都未开通
            else if (!mtwmPurchased && !elemePurchased) {
                return PlatformStatusHelper.NEITHER_BOUND_NEITHER_PURCHASED;
            }

            // 6. 都未绑定 && 一家开通
            return PlatformStatusHelper.NEITHER_BOUND_ONE_PURCHASED;
        } else {
            // Only one platform is bound here. Order matters: both-purchased is tested before the
            // matching test, which would otherwise also match. Example: MTWM bound but not
            // purchased, ELEME purchased but not bound, fails the first three tests and returns
            // ONE_BOUND_OTHER_PURCHASED (10).
            if (mtwmPurchased && elemePurchased) {
                // 9. 一家绑定 && 两家都开通
                return PlatformStatusHelper.ONE_BOUND_BOTH_PURCHASED;
            } else if ((mtwmBound && mtwmPurchased) || (eleBound && elemePurchased)) {
                // 7. 一家绑定 && 一家开通，且相匹配
                // 1. 绑定方开通  2.开通方已绑定
                return PlatformStatusHelper.ONE_BOUND_MATCHING_PURCHASED;
            } else if (!mtwmPurchased && !elemePurchased) {
                // 5.一家未绑定 && 都未开通
                return PlatformStatusHelper.ONE_BOUND_NEITHER_PURCHASED;
            }
            // 10. 剩余情况——一家绑定 && 另一家开通方没绑定 2. 一家绑定 && 另一家未开通
            return PlatformStatusHelper.ONE_BOUND_OTHER_PURCHASED;
        }
    }

    /**
     * 服务是否开通
     *
     * @param businessEnum 外卖平台类型
     * @return 是否开通
     */
    public boolean isPurchased(WmServiceBusinessEnum businessEnum) {
        WmServicePurchaseStatusEnum status = getPurchaseStatus(businessEnum);

        // ACTIVATED and UNACTIVATED both count as purchased; INITIALIZE, EXPIRED and any other
        // status do not.
        return (status == WmServicePurchaseStatusEnum.ACTIVATED || status == WmServicePurchaseStatusEnum.UNACTIVATED);
    }

    /**
     * 获取绑定地址
     *
     * @param businessEnum 服务类型，如美团/饿了么
     * @return 为空则返回空字符串
     */
    public String getBindingUrl(WmServiceBusinessEnum businessEnum) {
        if (businessEnum == WmServiceBusinessEnum.MTWM) {
            return buildUrl(TAKEAWAY_WEB_PATH, TAKEAWAY_RMS_PATH);
        } else if (businessEnum == WmServiceBusinessEnum.ELEME) {
            return buildUrl(TAKEAWAY_ELE_WEB_PATH, TAKEAWAY_ELE_RMS_PATH);
        }

        // Any business other than MTWM or ELEME yields an empty string after logging.
        LogHelper.error(TAG, "[method=getBindingUrl]" + businessEnum.getName() + " url is null");
        return "";
    }

    /**
     * 构建指定类型服务的URL
     *
     * @param webPath 服务WEB地址
     * @param rmsPath 服务RMS地址
     * @return 指定地址的URL
     */
    private String buildUrl(String webPath, String rmsPath) {
        // buildRmsUrl(true) supplies the base; the web path is set as an already encoded path and
        // the RMS path as the fragment.
        return RmsUrlBuilders.buildRmsUrl(true)
                .encodedPath(webPath)
                .fragment(rmsPath)
                .build()
                .toString();
    }

    /**
     * 获取外卖支付地址
     *
     * @param businessEnum 外卖支付类型
     * @return 外卖支付地址
     */
    public String getPayUrl(WmServiceBusinessEnum businessEnum) {
        // Only URLs stored through setPayUrl are returned; an unknown type logs an error and gives
        // an empty string, and null comes back only if null was stored.
        if (payUrlMap.containsKey(businessEnum.getType())) {
            return payUrlMap.get(businessEnum.getType());
        }

        LogHelper.error(TAG, "[method=obtainPayUrl] urlMap not have " + businessEnum.getName() + " url");
        return "";
    }

    /**
     * 设置外卖支付地址
     *
     * @param type   外卖类型
     * @param payUrl 外卖支付地址
     */
    public void setPayUrl(int type, String payUrl) {
        payUrlMap.put(type, payUrl);
    }

    /**
     * 获取当前商户的不再提醒类型
     *
     * @return NoReminderTypeEnum
     */
    public NoReminderTypeEnum getNoReminderType() {
        WmServicePurchaseStatusEnum expired = WmServicePurchaseStatusEnum.EXPIRED;
        WmServicePurchaseStatusEnum mtwmStatus = getPurchaseStatus(WmServiceBusinessEnum.MTWM);
        WmServicePurchaseStatusEnum eleStatus = getPurchaseStatus(WmServiceBusinessEnum.ELEME);

        // Expired services are checked before the platform code, so an expiry always wins over
        // binding state. Example: MTWM EXPIRED and ELEME ACTIVATED returns RENEW_MT; with ELEME at
        // INITIALIZE it returns RENEW_MT_BUY_ELE.
        if (mtwmStatus == expired && eleStatus == expired) {
            return NoReminderTypeEnum.RENEW_MT_ELE;
        } else if (mtwmStatus == expired) {
            return isPurchased(WmServiceBusinessEnum.ELEME) ? NoReminderTypeEnum.RENEW_MT : NoReminderTypeEnum.RENEW_MT_BUY_ELE;
        } else if (eleStatus == expired) {
            return isPurchased(WmServiceBusinessEnum.MTWM) ? NoReminderTypeEnum.RENEW_ELE : NoReminderTypeEnum.RENEW_ELE_BY_MT;
        }

        int platformStatus = getPlatformStatusCode();
        switch (platformStatus) {
            case PlatformStatusHelper.BOTH_BOUND_BOTH_PURCHASED:
                // 绑定并开通双端
                return NoReminderTypeEnum.NA;
            case PlatformStatusHelper.BOTH_BOUND_NEITHER_PURCHASED:
                // 绑定双端未开通
                return NoReminderTypeEnum.BUY_MT_ELE;
            case PlatformStatusHelper.NEITHER_BOUND_BOTH_PURCHASED:
            // Both platforms are purchased; asks to bind MTWM when ELEME is bound, otherwise to
            // bind ELEME.
            case PlatformStatusHelper.ONE_BOUND_BOTH_PURCHASED:
                // 开通双端未绑定
                return isBound(WmServiceBusinessEnum.ELEME) ? NoReminderTypeEnum.BIND_MT : NoReminderTypeEnum.BIND_ELE;
            case PlatformStatusHelper.NEITHER_BOUND_NEITHER_PURCHASED:
            case PlatformStatusHelper.ONE_BOUND_NEITHER_PURCHASED:
                return NoReminderTypeEnum.BUY_MT_ELE;
            case PlatformStatusHelper.ONE_BOUND_OTHER_PURCHASED:
                // One platform is bound and the other is either not purchased or not bound; points
                // at ELEME binding when ELEME is purchased, else at MTWM.
                return isPurchased(WmServiceBusinessEnum.ELEME) ? NoReminderTypeEnum.BIND_ELE : NoReminderTypeEnum.BIND_MT;
            // Covers codes 6, 7 and 8, where exactly one platform is purchased; the prompt is to
            // buy the other one.
            default:
                return isPurchased(WmServiceBusinessEnum.ELEME) ? NoReminderTypeEnum.BUY_MT : NoReminderTypeEnum.BUY_ELE;
        }
    }

    private WaimaiConfig getWaimaiConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Returns null when either the service or its takeaway provider is missing, and isBound
        // treats that as not bound.
        if (configService == null || configService.getWaimaiConfig() == null) {
            LogHelper.error(TAG, "[method=getWaimaiConfig] ConfigService or WaiMaiConfigProvider is null");
            return null;
        }

        return configService.getWaimaiConfig().getConfig();
    }

    private static class SingletonHolder {
        private static final PlatformStatusHelper INSTANCE = new PlatformStatusHelper();
    }
}
