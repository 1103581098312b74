/*
 * Maps goods source types to channel codes, display names and numeric channel ids, and answers
 * channel questions from configuration: whether channel sellout is switched on, whether
 * multi-channel order mode is on, whether a channel is open and whether its sale plan is limited.
 * Most answers read the default business config through ServiceLocator on each call and treat a
 * missing config as switched off. It also converts sale plan beans into their Kt counterparts and
 * joins source types into comma-separated strings.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.onlineorder.utils.ControlInfoManager;
import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.DishMultiChannelManageSetting;
import com.sankuai.ng.config.sdk.business.DishesSupportChannelSellOutSetting;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.SkuSortRef;
import com.sankuai.ng.config.sdk.scan.ScanConfig;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtSalePlanTimeIntervalTO;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.SalePlanTimeIntervalTO;

import java.util.ArrayList;
import java.util.List;

/***
 * 渠道相关的转换与判断工具，如 GoodsSourceType --> ChannelCodeType
 *
 */
public class ChannelUtil {

    /**
     * SHOP becomes BASIC only when the channel sellout switch is off and order mode is on. For
     * example, with the switch off and getDishMultiChannelManage() equal to 1 the result is BASIC,
     * while with the switch on it is SHOP. Any unlisted type also falls back to SHOP, and a null
     * type throws NullPointerException from the switch.
     */
    public static ChannelCodeType toChannelCodeType(GoodsSourceType sourceType) {
        switch (sourceType) {
            case WAIMAI_MEITUAN:
                return ChannelCodeType.WAIMAI_MEITUAN;
            case WAIMAI_ELEME:
                return ChannelCodeType.WAIMAI_ELEME;
            case SELF_LIFTING:
                return ChannelCodeType.SELF_LIFTING;
            case PRE_ORDER:
                return ChannelCodeType.PRE_ORDER;
            case SELF_CATERING:
                return ChannelCodeType.SELF_CATERING;
            case SCAN_ORDER:
                return ChannelCodeType.SCAN_ORDER;
            case SHOP:
                boolean isSwitchOff = !isChannelSwitchOn();
                if (isSwitchOff && !isOrderModeDisabled()) {
                    return ChannelCodeType.BASIC;
                }
                return ChannelCodeType.SHOP;
            default:
                return ChannelCodeType.SHOP;
        }
    }

    /**
     * Converts each interval into a KtSalePlanTimeIntervalTO and returns an empty list for null
     * input, so callers can iterate without checks.
     */
    public static List<KtSalePlanTimeIntervalTO> toKtTimeIntervals(List<SalePlanTimeIntervalTO> intervals) {
        List<KtSalePlanTimeIntervalTO> result = new ArrayList<>();

        if (intervals == null) {
            return result;
        }

        for (SalePlanTimeIntervalTO interval : intervals) {
            // The Kotlin bean keeps only the meal id and the two quantities; a blank remain text
            // stays null.
            String remain = interval.getRemainQuantity();
            // The cast narrows the meal id to int, and a remain text that is not numeric makes
            // Double.valueOf throw NumberFormatException, which ends the whole conversion.
            result.add(new KtSalePlanTimeIntervalTO((int) interval.getMealId(), interval.getLimitQuantity(),
                remain == null || remain.trim().isEmpty() ? null : Double.valueOf(remain.trim())));
        }
        return result;
    }

    /**
     * Copies every field of the sale plan into the Kt bean in constructor order and converts the
     * interval list through toKtTimeIntervals; a null sale plan throws NullPointerException.
     */
    public static KtGoodsSalePlanTO toKtGoodsSalePlan(GoodsSalePlanTO salePlan) {
        return new KtGoodsSalePlanTO(salePlan.getId(), salePlan.getPoiId(), salePlan.getItemId(), salePlan.getItemType(),
            salePlan.getPlanType(), salePlan.getTotalQuantity(), salePlan.getRemainQuantity(), salePlan.getLimitQuantity(),
            salePlan.getStatus(), toKtTimeIntervals(salePlan.getSalePlanTimeIntervalTOList()), salePlan.getItemName(),
            salePlan.getSyncSellingOff(), salePlan.getAllowOversold(), salePlan.getScmLinkSwitch());
    }

    /**
     * Rejects a null or empty selection only while the channel sellout switch is on, showing a
     * toast first; with the switch off any selection passes.
     */
    public static boolean checkChannelSelected(List<GoodsSourceType> selectedSourceTypes) {
        if (isChannelSwitchOn() && (selectedSourceTypes == null || selectedSourceTypes.size() == 0)) {
            ToastUtils.show("请选择沽清渠道");
            return false;
        }
        return true;
    }

    public static String getChannelDisplayName(GoodsSourceType sourceType) {
        switch (sourceType) {
            case WAIMAI_MEITUAN:
                return "美团外卖";
            case WAIMAI_ELEME:
                return "饿了么外卖";
            case SELF_LIFTING:
                return "自提";
            case PRE_ORDER:
                return "预点餐";
            case SELF_CATERING:
                return "自营外卖";
            case SCAN_ORDER:
                return "扫码点餐";
            case SHOP:
                return "收银点餐";
            default:
                return "";
        }
    }

    public static boolean isWaimaiChannel(GoodsSourceType sourceType) {
        return sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN;
    }

    /**
     * True only when the opt config value for dishes_support_channel_sellout equals "1"; any
     * exception from the lookup yields false.
     */
    public static boolean isSelloutSupported() {
        boolean isFeatureOpt = false;
        try {
            isFeatureOpt = StringUtils.contentEquals(OptConfigManager.getInstance().queryOptConfig("dishes_support_channel_sellout"), "1");
        } catch (Exception e) {
            isFeatureOpt = false;
        }
        return isFeatureOpt;
    }

    /**
     * 是否开启了商品渠道沽清
     */
    public static boolean isChannelSwitchOn() {
        // The opt-config gate is checked first, so the business config is not read when the
        // feature is unsupported; a missing default config or sellout setting also yields false.
        if (!isSelloutSupported()) {
            return false;
        }
        if (ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig() == null) {
            return false;
        }
        DishesSupportChannelSellOutSetting dishesSetting = ServiceLocator.getService(IConfigService.class)
            .getBusinessConfig().getDefaultConfig().getDishesSupportChannelSellOut();
        if (dishesSetting == null) {
            return false;
        }

        return dishesSetting.getDishesSupportChannelSellOutSwitch();
    }

    /**
     * 拼接除外卖外的渠道类型，以逗号分隔
     */
    public static String getAllChannelTypes() {
        // Joins the five non-waimai types with commas, in the order SHOP, PRE_ORDER,
        // SELF_CATERING, SELF_LIFTING, SCAN_ORDER, with no trailing comma.
        String result = "";
        result += GoodsSourceType.SHOP.getType() + ",";
        result += GoodsSourceType.PRE_ORDER.getType() + ",";
        result += GoodsSourceType.SELF_CATERING.getType() + ",";
        result += GoodsSourceType.SELF_LIFTING.getType() + ",";
        result += GoodsSourceType.SCAN_ORDER.getType();
        return result;
    }

    /**
     * Appends each type followed by a comma, then cuts the last character, so [SHOP, SCAN_ORDER]
     * becomes SHOP's type, a comma, then SCAN_ORDER's type. Null or empty input gives an empty
     * string.
     */
    public static String joinChannelTypes(List<GoodsSourceType> goodsSourceTypes) {
        String result = "";
        if (goodsSourceTypes == null) {
            return result;
        }
        for (GoodsSourceType sourceType : goodsSourceTypes) {
            result += sourceType.getType();
            result += ",";
        }
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 判断是否开通了某个渠道
     */
    public static boolean isChannelEnabled(GoodsSourceType goodsSourceType) {
        // Each channel reads its own source: waimai config flags, the self-pickup config, scan
        // config params, service package switches or OnlineOrderControlCache. SHOP is always
        // enabled and unknown types never are.
        IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
        switch (goodsSourceType) {
            case WAIMAI_MEITUAN:
                WaimaiService waimaiConfig = ServiceLocator.getService(IConfigService.class).getWaimaiConfig();
                if (waimaiConfig.getConfig() != null) {
                    return waimaiConfig.getConfig().isPrintReceipt();
                }
                return false;
            case WAIMAI_ELEME:
                WaimaiService eleWaimaiConfig = ServiceLocator.getService(IConfigService.class).getWaimaiConfig();
                if (eleWaimaiConfig.getConfig() != null) {
                    return eleWaimaiConfig.getConfig().isElemeBound();
                }
                return false;
            case SELF_LIFTING:
                return iConfigService.getSelfPickupConfig().isSelfPickupEnabled();
            case PRE_ORDER: {
                ControlInfoManager.INSTANCE.getControlInfoMap();
                boolean notAdvanceAvailable = false;
                ScanConfig scanConfig = iConfigService.getScanConfig().getScanConfig();
                // Boolean.parseBoolean is true only for the text true, ignoring case, so a missing
                // or different preOdSwitch value leaves the channel disabled.
                if (scanConfig != null && scanConfig.getParams() != null) {
                    String isOdSwitchOn = scanConfig.getParams().get("preOdSwitch");
                    boolean odSwitch = Boolean.parseBoolean(isOdSwitchOn);
                    notAdvanceAvailable = odSwitch;
                }
                return notAdvanceAvailable;
            }
            case SELF_CATERING:
                return ServicePackageManage.isMtSelfRunWMSwitchOn() || ServicePackageManage.getInstance().isThirdSelfRunWMSwitchOn();
            case SCAN_ORDER: {
                // Scan ordering counts as enabled when either the purchase control is available or
                // the odSwitch param parses as true.
                boolean purchaseAvailable = OnlineOrderControlCache.getInstance().isPurchaseAvailable();
                ScanConfig scanConfig = iConfigService.getScanConfig().getScanConfig();
                boolean odSwitchValue = false;
                if (scanConfig != null && scanConfig.getParams() != null) {
                    odSwitchValue = Boolean.parseBoolean(scanConfig.getParams().get("odSwitch"));
                }
                return purchaseAvailable || odSwitchValue;
            }
            case SHOP:
                return true;
            default:
                return false;
        }
    }

    /**
     * 判断是否点单模式是否开启
     * false:开启
     * true:不开启
     */
    public static boolean isOrderModeDisabled() {
        // Here true means order mode is off: a missing default config or setting counts as off,
        // and only a getDishMultiChannelManage() value of 1 turns it on.
        if (ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig() == null) {
            return true;
        }
        DishMultiChannelManageSetting dishSetting = ServiceLocator.getService(IConfigService.class)
            .getBusinessConfig().getDefaultConfig().getDishMultiChannelManage();
        if (dishSetting == null) {
            return true;
        }
        return dishSetting.getDishMultiChannelManage() == 1 ? false : true;
    }

    /***
     * 判断当前渠道是否限售
     */
    public static boolean isSalePlanLimited(GoodsSourceType channelType, GoodsService goodsService) {
        // Returns false in the same state in which toChannelCodeType maps SHOP to BASIC, that is,
        // sellout switch off and order mode on.
        if (!isChannelSwitchOn() && !isOrderModeDisabled()) {
            return false;
        }
        // 外卖渠道不参与判断
        if (isWaimaiChannel(channelType)) {
            return false;
        }
        // Collects the sku ids of brand refs whose sort order equals this channel's id. The
        // channel is limited only when some ref matches and none of the matches is 100. For
        // example, with SCAN_ORDER (id 2), ref (2, 100) gives false, ref (2, 5) gives true, and no
        // ref with sort order 2 gives false.
        List<SkuSortRef> skuSortRefs = goodsService.getBrands();
        if (skuSortRefs == null || skuSortRefs.isEmpty()) {
            return false;
        }
        List<Long> skuIds = new ArrayList<>();
        for (SkuSortRef skuSortRef : skuSortRefs) {
            if (skuSortRef.getSortOrder() == getChannelId(channelType)) {
                skuIds.add(skuSortRef.getSkuId());
            }
        }
        if (skuIds.size() == 0) {
            return false;
        }
        return !skuIds.contains(100L);
    }

    /**
     * Numeric id for each channel, matched against SkuSortRef sort orders in isSalePlanLimited;
     * SHOP and any unlisted type get 1.
     */
    public static int getChannelId(GoodsSourceType goodsSourceType) {
        switch (goodsSourceType) {
            case WAIMAI_MEITUAN:
                return 60;
            case WAIMAI_ELEME:
                return 70;
            case SELF_LIFTING:
                return 50;
            case PRE_ORDER:
                return 30;
            case SELF_CATERING:
                return 40;
            case SCAN_ORDER:
                return 2;
            default:
                return 1;
        }
    }
}
