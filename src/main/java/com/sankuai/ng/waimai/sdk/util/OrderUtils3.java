/*
 * Holds stateless helpers that turn takeaway order data into UI text, yes/no decisions and refund
 * payloads. Status, platform and shipping enums come in, and the helpers return hint strings,
 * flags or lists. Config-dependent checks look up IConfigService through ServiceLocator on each
 * call and answer false or empty when it or a config is missing. The dish helpers feed one
 * another: getAbortRetreatGoods picks a dish list, and toRetreatGoodsInfos converts it with
 * parseQualityWithoutPrefix. fillPartRefundVO combines the money, preparation and invoice helpers
 * into one PartRefundVO.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfig;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfigProvider;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupGateway;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RetreatGoodsInfoVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public final class OrderUtils3 {
    private static final String LOG_TAG = "WM_LOG_OrderUtils";

    /**
     * Throws so that even reflective instantiation fails; all members are static.
     */
    private OrderUtils3() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * Returns "" when statusTime is 0, which means no reference time. Branch order matters: an
     * ACCEPT order from a third-party platform is matched first. Self-pick orders in CONFIRMED,
     * PREPARED or DELIVERY come next. A self-pick order in DELIVERING is not caught there and
     * falls to the general branch, where businessType picks the delivery or pickup wording.
     * COMPLETE or DELIVERED orders get a hint only if statusTime is within the past day; every
     * other status yields "".
     */
    private static String buildTimeHint(@NonNull OrderLiteVO order) {
        String timeHint = "";
        if (order.statusTime == 0L) {
            return timeHint;
        }
        String expectedTimeStr = getExpectedTimeText(order);
        if (isAcceptedThirdParty(order)) {
            timeHint = MessageFormat.format("接单剩余时间{0} ", expectedTimeStr);
        } else if (WmPlatformTypeEnum.SELF_PICK.equals(order.platform) && (WmStatusEnum.CONFIRMED.equals(order.status) || WmStatusEnum.PREPARED.equals(order.status) || WmStatusEnum.DELIVERY.equals(order.status))) {
            timeHint = MessageFormat.format("距期望自提时间{0} ", expectedTimeStr);
        } else if (WmStatusEnum.CONFIRMED.equals(order.status) || WmStatusEnum.PREPARED.equals(order.status) || WmStatusEnum.DELIVERY.equals(order.status) || WmStatusEnum.DELIVERING.equals(order.status)) {
            if (WmBusinessTypeEnum.DELIVERY.equals(order.businessType)) {
                timeHint = MessageFormat.format("距期望送达时间{0} ", expectedTimeStr);
            } else {
                timeHint = MessageFormat.format("距期望自提时间{0} ", expectedTimeStr);
            }
        } else if ((WmStatusEnum.COMPLETE.equals(order.status) || WmStatusEnum.DELIVERED.equals(order.status)) && DateTimeUtil.isPastWithinDay(order.statusTime)) {
            timeHint = MessageFormat.format("已完成{0} ", DateTimeUtil.formatDateShort(order.statusTime));
        }
        return timeHint;
    }

    /**
     * True only for ACCEPT orders whose platform is neither SELF_RUN nor SELF_PICK.
     */
    private static boolean isAcceptedThirdParty(@NonNull OrderLiteVO order) {
        return WmStatusEnum.ACCEPT.equals(order.status) && !WmPlatformTypeEnum.SELF_RUN.equals(order.platform) && !WmPlatformTypeEnum.SELF_PICK.equals(order.platform);
    }

    /**
     * Picks between two DateTimeUtil formatters, depending on whether statusTime lies in the
     * future within one day.
     */
    private static String getExpectedTimeText(@NonNull OrderLiteVO order) {
        return DateTimeUtil.isFutureWithinDay(order.statusTime) ? DateTimeUtil.formatElapsed(order.statusTime) : DateTimeUtil.formatHoursUntil(order.statusTime);
    }

    @NonNull
    public static String getTimeHint(@NonNull OrderLiteVO order) {
        return buildTimeHint(order);
    }

    /**
     * An expectedTime of 0 means unset and is never overdue. Only the four in-progress statuses
     * can be overdue. The time is compared with nowSeconds, so it must be in epoch seconds, and
     * equality is not overdue: with now = 1000, expectedTime 999 gives true and 1000 gives false.
     */
    public static boolean isTimeOverdue(WmStatusEnum wmStatusEnum, long expectedTime) {
        if (expectedTime != 0L) {
            if (!WmStatusEnum.CONFIRMED.equals(wmStatusEnum) && !WmStatusEnum.PREPARED.equals(wmStatusEnum) && !WmStatusEnum.DELIVERY.equals(wmStatusEnum) && !WmStatusEnum.DELIVERING.equals(wmStatusEnum)) {
                return false;
            } else {
                return DateTimeUtil.nowSeconds() - expectedTime > 0L;
            }
        }
        return false;
    }


    /**
     * The switch throws NullPointerException on a null status. Math.abs makes the window symmetric
     * around time, past or future. ACCEPT allows up to 60 seconds inclusive: now 1000 and time 940
     * give 60 ≤ 60, so true. The in-progress statuses allow under 1800 seconds, exclusive. Any
     * other status returns false.
     */
    public static boolean isWithinTimeLimit(WmStatusEnum wmStatusEnum, long time) {
        boolean nowTimeGreater30 = true;
        switch (wmStatusEnum) {
            case ACCEPT:
                nowTimeGreater30 = Math.abs(DateTimeUtil.nowSeconds() - time) <= 1 * 60;// 1分钟
                break;
            case CONFIRMED:
            case PREPARED:
            case DELIVERY:
            case DELIVERING:
                nowTimeGreater30 = Math.abs(DateTimeUtil.nowSeconds() - time) < 30 * 60; // 30分钟
                break;
            default: // 其他状态
                nowTimeGreater30 = false;
                break;
        }
        return nowTimeGreater30;
    }


    /**
     * 无订单，或 page.pageNo 为 1 且订单列表为空时返回 true
     */
    public static boolean isRefundAllowed(@NonNull OrderPageVO orderPageVO2) {
        // page must be non-null, or this throws.
        if (orderPageVO2.page.totalCount == 0) {//无订单,支持退款.
            return true;
        }
        return orderPageVO2.page.pageNo == 1 && CollectionUtils.isEmpty(orderPageVO2.orders);
    }

    /**
     * Removes every "x" before parsing, so "x3" becomes 3. Empty input, or text that is still
     * non-numeric, yields 0.
     */
    public static int parseQualityWithoutPrefix(@NonNull String prefixQuality) {
        if (StringUtils.isEmpty(prefixQuality)) {
            LogHelper.warn(LOG_TAG, "getNonPrefixQuality prefixQuality is null");
            return 0;
        }
        return NumberUtils.parseIntOrDefault(prefixQuality.replace("x", ""), 0);
    }

    /**
     * Empty or unparseable input yields 0 rather than an exception.
     */
    public static int convertStringToInt(@NonNull String number) {
        if (StringUtils.isEmpty(number)) {
            LogHelper.warn(LOG_TAG, "convertIntByString number is null");
            return 0;
        }

        return NumberUtils.parseIntOrDefault(number, 0);
    }

    @NonNull
    public static String formatCustomerPayDiff(@Nullable String customerPay, @Nullable String deliveryFee) {
        long result = 0L;
        if (StringUtils.isEmpty(customerPay)) {
            return MoneyUtils.formatYuanWithSymbol(result);
        }

        String cp = customerPay.replace("顾客实付：", "");

        result = MoneyUtils.parseToCentsStrippingSymbol(cp);

        if (!StringUtils.isEmpty(deliveryFee)) {
            String df = deliveryFee.replace("配送费：", "");
            result -= MoneyUtils.parseToCentsStrippingSymbol(df);
        }

        return MoneyUtils.formatYuanWithSymbol(result);
    }

    /**
     * Checks the refund status first and the cancel status second; either one being PROCESSING is
     * enough.
     */
    public static boolean isRefundProcessing(@Nullable OrderDetailVO orderDetail) {
        if (orderDetail == null) {
            return false;
        }

        if (orderDetail.refund != null && WmRefundStatusEnum.PROCESSING.equals(orderDetail.refund.refundStatus)) {
            return true;
        }

        return orderDetail.cancel != null && WmRefundStatusEnum.PROCESSING.equals(orderDetail.cancel.cancelStatus);
    }

    @NonNull
    public static WmInvoiceTypeEnum getInvoiceType(@Nullable OrderDetailVO orderDetail) {
        WmInvoiceTypeEnum wmInvoiceTypeEnum = WmInvoiceTypeEnum.OTHER;
        if (orderDetail != null) {
            wmInvoiceTypeEnum = orderDetail.header.invoiceType;
        }
        return wmInvoiceTypeEnum;
    }

    /**
     * 判断配送方式是否可用
     *
     * @param shippingType 发货方式
     * @return 配送方式是否可用
     */
    private static boolean isShippingConfigured(@NonNull WmShippingTypeEnum shippingType) {
        if (WmShippingTypeEnum.THIRD_PARTY_DADA.equals(shippingType)) {
            return true;
        }
        // This matches any shipping type whose type code equals THIRD_PARTY_GROUP's, not just that
        // constant. The result then depends only on the waimai config's DADA bound-and-enabled flag.
        if (WmShippingTypeEnum.SELF.equals(shippingType) || WmShippingTypeEnum.THIRD_PARTY_GROUP.type == shippingType.type) {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            if (configService == null) {
                LogHelper.warn(LOG_TAG, "service == null");
                return false;
            }
            WaimaiService provider = configService.getWaimaiConfig();
            if (provider.getConfig() == null) {
                LogHelper.warn(LOG_TAG, "configProvider.get() == null");
                return false;
            }
            // For SELF and group types the answer is this waimai config flag alone; the delivery
            // configs are not consulted here.
            return provider.getConfig().isVoiceReminder();
        }
        LogHelper.warn(LOG_TAG, "shippingType not SELF and not third party but " + shippingType);
        return false;
    }

    /**
     * MT_DELIVERY 配送开关是否开启
     *
     * @param shippingType 外卖平台配送方式
     * @return MT_DELIVERY 配送开关是否开启
     */
    public static boolean isMtDeliveryEnabled(@NonNull WmShippingTypeEnum shippingType) {
        if (WmShippingTypeEnum.THIRD_PARTY_MT.equals(shippingType)) {
            return true;
        }
        if (WmShippingTypeEnum.SELF.equals(shippingType)) {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            if (configService == null) {
                LogHelper.warn(LOG_TAG, "service == null");
                return false;
            }
            DeliveryConfigProvider configProvider = configService.getDeliveryConfig();
            if (configProvider == null) {
                LogHelper.warn(LOG_TAG, "configProvider == null");
                return false;
            }
            DeliveryConfig config = configProvider.findDeliveryConfig(WmDeliveryPlatformServiceEnum.Group.MT_DELIVERY.name());
            return config != null && config.isEnabled();
        }
        LogHelper.warn(LOG_TAG, "shippingType not SELF but " + shippingType);
        return false;
    }

    /**
     * 收集已开启的跑腿配送方式
     *
     * @param selfOrThirdPartyType 自营／第三方
     * @param platform             订单所属外卖平台
     * @param shippingTypes        配送方式
     */
    private static void collectDeliveryTypes(@NonNull WmShippingTypeEnum selfOrThirdPartyType, WmPlatformTypeEnum platform, @Nonnull List<WmShippingTypeEnum> shippingTypes) {
        if (WmShippingTypeEnum.SELF.equals(selfOrThirdPartyType) || WmShippingTypeEnum.THIRD_PARTY_GROUP.type == selfOrThirdPartyType.type) {
            IConfigService service = ServiceLocator.getService(IConfigService.class);
            if (service == null) {
                LogHelper.warn(LOG_TAG, "service == null");
                return;
            }
            DeliveryConfigProvider configProvider = service.getDeliveryConfig();
            if (configProvider == null) {
                LogHelper.warn(LOG_TAG, "configProvider == null");
                return;
            }
            Collection<DeliveryConfig> list = configProvider.findAll();
            for (DeliveryConfig config : list) {
                // DADA entries are skipped because getAvailableShippingTypes adds THIRD_PARTY_DADA
                // itself at the front. For MT-platform orders, configs with providerCode 3 are
                // skipped as well.
                if (StringUtils.contentEquals(config.getPlatformType(), WmDeliveryPlatformServiceEnum.Group.DADA.name())
                        || (WmPlatformTypeEnum.MT.equals(platform) && config.getProviderCode() == 3)) {
                    // 跳过达达，及 MT 平台订单下 providerCode 为 3 的配置
                } else if (config != null && config.isEnabled()) {
                    shippingTypes.add(WmShippingTypeEnum.getType(config));
                }
            }
        } else {
            LogHelper.warn(LOG_TAG, "shippingType not SELF and not third party but " + selfOrThirdPartyType);
        }
    }

    /**
     * 获取外卖订单可用的发货方式
     * 达达配送放最前面
     *
     * @param selfOrThirdPartyType 自营／第三方
     * @return 有序可用发货方式
     */
    public static List<WmShippingTypeEnum> getAvailableShippingTypes(@NonNull WmShippingTypeEnum selfOrThirdPartyType, WmPlatformTypeEnum platform) {
        List<WmShippingTypeEnum> shippingTypes = new ArrayList<>();
        if (isShippingConfigured(selfOrThirdPartyType)) {
            shippingTypes.add(WmShippingTypeEnum.THIRD_PARTY_DADA);
        }
        collectDeliveryTypes(selfOrThirdPartyType, platform, shippingTypes);
        return shippingTypes;
    }

    /**
     * 发货方式操作成功文案
     *
     * @param shippingType 外卖平台配送方式
     * @return 文案
     */
    public static String formatShippingSuccess(WmShippingTypeEnum shippingType) {
        // The shipping type must be non-null, since its name is read directly.
        return MessageFormat.format("{0}成功", shippingType.name);
    }

    /**
     * 配送费
     *
     * @param shippingType 外卖平台配送方式
     * @return 文案
     */
    public static String formatShippingFee(WmShippingTypeEnum shippingType) {
        return MessageFormat.format("{0}费", shippingType.name);
    }

    /**
     * 确认发货方式文案
     *
     * @param shippingType 外卖平台配送方式
     * @return 文案
     */
    public static String formatConfirmText(WmShippingTypeEnum shippingType) {
        return MessageFormat.format("确认{0}", shippingType.name);
    }


    /**
     * order.delivery and its type must be non-null. True only when the type limits delivery cancel
     * and the shipping status is TAKEN.
     */
    public static boolean isLimitedDeliveryTaken(OrderDetailVO order) {
        if (order == null) {
            return false;
        }
        return order.delivery.type.limitDeliveryCancel() && WmShippingStatusEnum.TAKEN.equals(order.delivery.shippingStatus);
    }

    @NonNull
    public static ArrayList<RetreatGoodsInfoVO> getAbortRetreatGoods(OrderDetailVO orderDetail) {
        if (orderDetail == null) {
            return new ArrayList<>();
        }
        List<OrderDetailVO.Dish.DishInfo> displayPrice = null;
        if (WmAbortTypeEnum.CANCELLATION.equals(orderDetail.header.abortType)) {
            if (orderDetail.cancel != null && !CollectionUtils.isEmpty(orderDetail.cancel.cancelDishes)) {
                displayPrice = orderDetail.cancel.cancelDishes;
            }
        } else if (WmAbortTypeEnum.REFUNDING.equals(orderDetail.header.abortType)) {
            if (orderDetail.refund != null && !CollectionUtils.isEmpty(orderDetail.refund.lastRefundDetails)) {
                displayPrice = orderDetail.refund.lastRefundDetails;
            }
        }
        // This fallback writes into the caller's dish.infos, setting currentRefundNum to quantity
        // on every item, so toRetreatGoodsInfos then reports full quantities.
        if (CollectionUtils.isEmpty(displayPrice)) {//全单报损
            LogHelper.info(LOG_TAG, "getAbortRetreatGoods:全单退报损");
            displayPrice = orderDetail.dish.infos;
            for (OrderDetailVO.Dish.DishInfo info : displayPrice) {
                info.currentRefundNum = info.quantity;
            }
        }
        return toRetreatGoodsInfos(displayPrice);
    }

    @Deprecated
    @NonNull
    public static ArrayList<RetreatGoodsInfoVO> getRetreatGoodsAll(OrderDetailVO orderDetail) {
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfoVOList = new ArrayList<>();
        for (OrderDetailVO.Dish.DishInfo info : orderDetail.dish.infos) {
            int retreatNum = parseQualityWithoutPrefix(info.quantity);
            if (retreatNum == 0) {
                continue;
            }
            RetreatGoodsInfoVO tmpGoodsInfoVO = RetreatGoodsInfoVO.builder()
                    .itemNo(info.itemNo)
                    .platformSku(info.platformSku)
                    .goodName(info.name)
                    .retreatNum(retreatNum)
                    .unit(info.unit)
                    .build();
            retreatGoodsInfoVOList.add(tmpGoodsInfoVO);
        }

        return retreatGoodsInfoVOList;
    }

    @NonNull
    public static ArrayList<RetreatGoodsInfoVO> toRetreatGoodsInfos(List<OrderDetailVO.Dish.DishInfo> dishInfos) {
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfoVOList = new ArrayList<>();
        if (CollectionUtils.isEmpty(dishInfos)) {
            return retreatGoodsInfoVOList;
        }
        for (OrderDetailVO.Dish.DishInfo info : dishInfos) {
            int retreatNum = parseQualityWithoutPrefix(info.currentRefundNum);
            if (retreatNum == 0 || WmDishTypeEnum.COMBO_ITEM.equals(info.dishType)) {
                continue;
            }
            RetreatGoodsInfoVO tmpGoodsInfoVO = RetreatGoodsInfoVO.builder()
                    .itemNo(info.itemNo)
                    .platformSku(info.platformSku)
                    .goodName(info.name)
                    .retreatNum(retreatNum)
                    .unit(info.unit)
                    .build();
            retreatGoodsInfoVOList.add(tmpGoodsInfoVO);
        }
        return retreatGoodsInfoVOList;
    }

    /**
     * 判断是否支持上报报损的条件：
     * 列表中所有非套餐子项商品的 {@link OrderDetailVO.Dish.DishInfo#platformSku} 都不重复
     *
     * @return true - 所有商品的{@link OrderDetailVO.Dish.DishInfo#platformSku}都不相同; false - 存在重复的{@link OrderDetailVO.Dish.DishInfo#platformSku}
     */
    public static boolean isAllowReportLoss(List<OrderDetailVO.Dish.DishInfo> allDishList) {
        LogHelper.info(LOG_TAG, "检查： allDishList -> " + allDishList);

        Map<String, OrderDetailVO.Dish.DishInfo> needCheckMap = new HashMap<>(); // key-platformSku value-商品
        for (OrderDetailVO.Dish.DishInfo info : allDishList) {
            if (info.dishType == WmDishTypeEnum.COMBO_ITEM) {
                // skip套餐中商品item
                continue;
            }

            OrderDetailVO.Dish.DishInfo dishInfo = needCheckMap.get(info.platformSku);
            if (dishInfo == null) {
                LogHelper.info(LOG_TAG, "[put] info -> " + info);
                needCheckMap.put(info.platformSku, info);
            } else {
                LogHelper.info(LOG_TAG, "[重复] info -> " + info + ", needCheckInfo -> " + dishInfo);
                needCheckMap.clear();
                LogHelper.info(LOG_TAG, "isAllowReportLoss -> false");
                return false;
            }
        }

        LogHelper.info(LOG_TAG, "isAllowReportLoss -> true");
        return true;
    }

    /**
     * The switch throws on a null platform. waimaiGateway is dereferenced for OPEN_PLATFORM, MT
     * and ELE. OPEN_PLATFORM is enabled when any of its three sources is enabled: Douyin, MT
     * receipt printing or Eleme binding.
     */
    public static boolean isPlatformEnabled(WmPlatformTypeEnum platformTypeEnum) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }
        WaimaiService waimaiGateway = configService.getWaimaiConfig();
        SelfPickupGateway selfPickupGateway = configService.getSelfPickupConfig();
        switch (platformTypeEnum) {
            case OPEN_PLATFORM:
                return isDouyinWaimaiEnabled() ||
                        (waimaiGateway.getConfig()
                                != null &&
                                (waimaiGateway.getConfig().isPrintReceipt() || waimaiGateway.getConfig().isElemeBound()));
            case SELF_RUN:
                return ServicePackageManage.getInstance().isMtSelfRunWMSwitchOn() ||
                        ServicePackageManage.getInstance().isThirdSelfRunWMSwitchOn();
            case SELF_PICK:
                if (selfPickupGateway != null) {
                    return selfPickupGateway.isSelfPickupEnabled();
                } else {
                    return false;
                }
            case MT:
                return (waimaiGateway.getConfig() != null && waimaiGateway.getConfig().isPrintReceipt());
            case ELE:
                return (waimaiGateway.getConfig() != null && waimaiGateway.getConfig().isElemeBound());
            case DY:
                return isDouyinWaimaiEnabled();
            default:
                return false;
        }
    }

    public static boolean isDouyinWaimaiEnabled() {
        return ServicePackageManage.getInstance().canUseDouYinWaiMai();
    }

    /**
     * A null platform gets the generic hint. SELF_RUN can return null when getSelfRunHint finds
     * nothing to report.
     */
    public static String getPlatformUnboundHint(WmPlatformTypeEnum platformTypeEnum) {
        if (platformTypeEnum == null) {
            return "外卖未开启，请开启后重试";
        }
        switch (platformTypeEnum) {
            case OPEN_PLATFORM:
            case MT:
            case ELE:
            case DY:
                return "您未绑定外卖，请到\"美团管家>外卖管理\"绑定后重试";
            case SELF_RUN:
                return getSelfRunHint();
            case SELF_PICK:
                return "您未开启自提业务，请到\"美团管家>手机点餐>自提\"开启后重试";
            default:
                return "外卖未开启，请开启后重试";
        }
    }

    /**
     * Returns a hint only when an opened self-run business has its switch off. If both businesses
     * are open, both switches must be off. If neither business is open, or a required switch is
     * on, it returns null.
     */
    private static String getSelfRunHint() {
        ServicePackageManage packageManage = ServicePackageManage.getInstance();
        if (packageManage.isOpenMtSelfRun() && packageManage.isOpenThirdSelfRun()) {
            if (!packageManage.isThirdSelfRunWMSwitchOn() && !ServicePackageManage.isMtSelfRunWMSwitchOn()) {
                return "您未开启自营外卖，请到\"美团管家>手机点餐>自营外卖\"开启后重试";
            }
        } else if (packageManage.isOpenMtSelfRun()) {
            if (!ServicePackageManage.isMtSelfRunWMSwitchOn()) {
                return "您未开启自营外卖，请到\"美团管家>手机点餐>自营外卖\"开启后重试";
            }
        } else if (packageManage.isOpenThirdSelfRun()) {
            if (!packageManage.isThirdSelfRunWMSwitchOn()) {
                return "请联系销售开启\"第三方小程序自营外卖\"业务开关";
            }
        }
        return null;
    }

    /**
     * 是否需要备餐
     *
     * @return true: 需要备餐  false: 不需要备餐
     */
    public static boolean needsPreparation(@NonNull WmStatusEnum wmStatusEnum, @NonNull WmPreparationStatusEnum wmPreparationStatusEnum) {
        return isPreparationRequired(wmStatusEnum, wmPreparationStatusEnum);
    }

    /**
     * 判断是否需要备餐
     *
     * @param wmStatusEnum 外卖状态
     * @param checked      备餐状态
     * @return 是否需要备餐
     */
    public static boolean isPreparationRequired(@NonNull WmStatusEnum wmStatusEnum, @Nullable WmPreparationStatusEnum checked) {
        // 配送中且无需备餐时返回 false
        if (WmStatusEnum.DELIVERING.equals(wmStatusEnum) && WmPreparationStatusEnum.NO_PREPARATION.equals(checked)) {
            return false;
        }
        return !(WmStatusEnum.OTHER.equals(wmStatusEnum) || WmStatusEnum.ACCEPT.equals(wmStatusEnum) || WmStatusEnum.CONFIRMED.equals(wmStatusEnum));
    }


    /**
     * Unparseable or null input yields 0.
     */
    public static long parseLongOrZero(String number) {
        return NumberUtils.parseLongOrDefault(number, 0L);
    }

    /**
     * 退款信息为空，或退款状态为失败、其他时返回 true
     */
    public static boolean isRefundStatusRetryable(@Nullable OrderDetailVO.Refund refund) {
        if (refund == null) {
            return true;
        }
        return WmRefundStatusEnum.REFUND_FAIL.equals(refund.refundStatus) || WmRefundStatusEnum.OTHER.equals(refund.refundStatus);
    }

    /**
     * Checks REFUND_ING, a constant distinct from the PROCESSING state that isRefundProcessing
     * tests.
     */
    public static boolean isRefunding(@Nullable OrderDetailVO orderDetail) {
        if (orderDetail == null || orderDetail.refund == null) {
            return false;
        }
        return WmRefundStatusEnum.REFUND_ING.equals(orderDetail.refund.refundStatus);
    }

    /**
     * Fills and returns the same refundVO instance. A null order leaves it untouched.
     * order.payment and order.header must be non-null. The refund amount is the displayed total
     * minus the displayed shipping fee.
     */
    public static PartRefundVO fillPartRefundVO(@Nullable OrderDetailVO order, @NonNull PartRefundVO refundVO) {
        if (order == null) {
            LogHelper.warn(LOG_TAG, "postPartRefundEvent: orderDetail is null");
            return refundVO;
        }
        String customerPay = order.payment.displayTotalPrice;
        refundVO.refundAmount = OrderUtils3.formatCustomerPayDiff(customerPay, order.payment.displayShippingFee);

        refundVO.dishesHasPreparation = OrderUtils3.isPreparationRequired(order.header.status, order.header.preparationStatus);
        refundVO.invoiceType = OrderUtils3.getInvoiceType(order);
        refundVO.isReverseRefund = order.header.isReverseRefund;
        refundVO.wmStatus = order.header.status;
        return refundVO;
    }

    /**
     * Null arguments give false. A CANCELED shipping status counts only while the order is
     * PREPARED or DELIVERY.
     */
    public static boolean isShippingCanceled(WmStatusEnum wmStatus, WmShippingStatusEnum shippingStatus) {
        if (shippingStatus == null || wmStatus == null) {
            return false;
        }
        if (!WmStatusEnum.PREPARED.equals(wmStatus) && !WmStatusEnum.DELIVERY.equals(wmStatus)) {
            return false;
        }
        return WmShippingStatusEnum.CANCELED.equals(shippingStatus);
    }

    public static boolean isReverseRefundable(@NonNull OrderDetailVO orderDetail) {
        // Only MT and ELE orders qualify, and the header's isReverseRefund flag must also be set.
        boolean refundableWmType = WmPlatformTypeEnum.MT.equals(orderDetail.header.platform) || WmPlatformTypeEnum.ELE.equals(orderDetail.header.platform);

        return refundableWmType && orderDetail.header.isReverseRefund;
    }
}
