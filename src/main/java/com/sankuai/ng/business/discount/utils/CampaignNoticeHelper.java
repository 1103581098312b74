/*
 * Builds the notice text and button labels for the order discount bar, and checks per-goods
 * purchase limits. Order-level notices read the current order snapshot, pick the campaign list to
 * show, group it by use state and format a message. Expired campaigns are shown only when the
 * order has no usable campaigns. Goods-level notices scan the order's applied campaign discounts
 * for a purchase limit that the goods' quantity would pass. The per-SKU and whole-order counts for
 * that check come from the order's discount details.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.notice.DiscountNoticeFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 优惠通知栏提示辅助类
 */
public final class CampaignNoticeHelper {
    private static final String TAG = "CampaignNoticeHelper";
    private CampaignNoticeHelper() {
    }

    /**
     * 是否有已使用的过期促销活动，或已开启过期促销展示
     *
     * @return true：是 false：否
     */
    public static boolean hasTimeoutCampaigns() {
        // A null timeout list becomes an empty stream, so anyMatch returns false and the config
        // setting decides.
        List<ICampaign> timeOutLists = DealOperations.getOrderOperation().getOrderSnapshot().getTimeOutCampaigns();
        boolean hasTimeOutCampaigns = Stream.ofNullable(timeOutLists).anyMatch(
                UsedCampaignPredicate.getInstance());
        if (hasTimeOutCampaigns) {
            return true;
        }
        return isTimeoutCampaignConfigEnabled();
    }

    public static boolean isTimeoutCampaignConfigEnabled() {
        if (BusinessConfigProvider.getInstance().getDefaultConfig() == null) {
            return false;
        }
        // The config and its expired-promotion display setting may each be null; either case
        // counts as disabled.
        return BusinessConfigProvider.getInstance().getDefaultConfig().getExpirePromotionDisplayOnPos() != null ?
                BusinessConfigProvider.getInstance().getDefaultConfig().getExpirePromotionDisplayOnPos().getDisplayOnPos() : false;
    }

    // 有非不可用的优惠时返回订单优惠列表，否则返回过期优惠
    private static List<ICampaign> getEffectiveCampaigns() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        List<ICampaign> campaignList = order.getCampaignList();
        // Available means any state other than UNAVAILABLE; a null campaign list counts as having
        // none.
        boolean hasAvailableCampaign = !Stream.ofNullable(campaignList)
                .filter(NotUnavailablePredicate.getInstance())
                .toList()
                .isEmpty();
        // 未开启过期促销展示时，过期优惠只保留已使用的
        if (!hasAvailableCampaign && hasTimeoutCampaigns()){
            List<ICampaign> timeOutLists = order.getTimeOutCampaigns();
            return isTimeoutCampaignConfigEnabled()? timeOutLists : Stream.ofNullable(timeOutLists).filter(UsedCampaignFilter.getInstance()).toList();
        } else {
            // Also returned when every campaign is UNAVAILABLE and no timeout campaign qualifies,
            // so callers can receive a list of only unavailable campaigns, or null.
            return campaignList;
        }
    }

    /**
     * Returns "" when there is nothing to show; otherwise the text depends on whether the chosen
     * list holds expired campaigns. For modify-scan orders, any non-empty text is swapped for a
     * fixed message.
     */
    public static String getOrderDiscountNotice() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        boolean isModifyOrder = order != null && order.isModifyScanQrCodeOrder();
        List<ICampaign> campaignList = getEffectiveCampaigns();

        if (CollectionUtils.isEmpty(campaignList)) {
            return "";
        }
        // 根据第一个优惠券的时间状态判断是不是过期优惠券
        boolean isTimeOutOrder = campaignList.get(0).getCampaignTimeState() == CampaignTimeState.TIMEOUT;
        // Keys are only the states that actually occur, so the builders must treat a missing key
        // as an empty list.
        Map<DiscountUseStateEnum, List<ICampaign>> campaignByState = (Map<DiscountUseStateEnum, List<ICampaign>>) Stream.ofNullable(campaignList)
                .groupBy(ICampaign::getState)
                .collect(Collectors.toMap(EntryKeyFunction.getInstance(), EntryValueFunction.getInstance()));
        String notice;
        if (!isTimeOutOrder) {
            // 非过期优惠券
            notice = buildNormalOrderNotice(campaignByState);
        } else {
            // 过期优惠券
            notice = buildTimeoutOrderNotice(campaignByState);
        }
        // The swap happens only after a notice was built, so an order with nothing to show still
        // returns "".
        if (!StringUtils.isEmpty(notice) && isModifyOrder) {
            notice = "暂不支持修改优惠";
        }
        LogHelper.monitor(TAG, "getOrderDiscountNotice ", notice);
        return notice;
    }

    // 非过期优惠券，包括部分可用，全可用，全不可用
    private static String buildNormalOrderNotice(Map<DiscountUseStateEnum, List<ICampaign>> campaignByState) {
        List<ICampaign> used = campaignByState.containsKey(DiscountUseStateEnum.USED) ?
                campaignByState.get(DiscountUseStateEnum.USED) : new ArrayList<>();
        List<ICampaign> unused = campaignByState.containsKey(DiscountUseStateEnum.UNUSED) ?
                campaignByState.get(DiscountUseStateEnum.UNUSED) : new ArrayList<>();
        List<ICampaign> unAvailableCampaigns = campaignByState.containsKey(DiscountUseStateEnum.UNAVAILABLE) ? campaignByState.get(DiscountUseStateEnum.UNAVAILABLE) : new ArrayList<>();
        int unAvailableCount = unAvailableCampaigns.size();
        int usedCount = used.size();
        int unusedCount = unused.size();
        int count = usedCount + unusedCount;

        // Example: 1 used, 2 unused and 3 unavailable gives count 3, so the total passed is 6 and
        // the number reported as in effect is 1.
        if (count > 1) {
            return formatCampaignCountNotice(usedCount, count + unAvailableCount);
        } else if (count == 1) {
            // With exactly one usable campaign, it is whichever of the two lists holds it, and the
            // factory supplies its campaign-specific text.
            ICampaign campaign = usedCount == 1 ? used.get(0) : unused.get(0);
            return DiscountNoticeFactory.getNoticeText(campaign);
        }
        // Reached when only unavailable campaigns exist, so they produce no notice on their own.
        return "";
    }

    /**
     * UNAVAILABLE campaigns are ignored here. With none used it returns a fixed prompt. With a
     * single campaign that is used, it names that campaign's title. With several campaigns and at
     * least one used, it returns counts. Example: 2 used and 1 unused gives
     * formatCampaignCountNotice(2, 3).
     */
    public static String buildTimeoutOrderNotice(Map<DiscountUseStateEnum, List<ICampaign>> campaignByState) {
        List<ICampaign> used = campaignByState.containsKey(DiscountUseStateEnum.USED) ?
                campaignByState.get(DiscountUseStateEnum.USED) : new ArrayList<>();
        List<ICampaign> unused = campaignByState.containsKey(DiscountUseStateEnum.UNUSED) ?
                campaignByState.get(DiscountUseStateEnum.UNUSED) : new ArrayList<>();
        int usedCount = used.size();
        int count = usedCount + unused.size();
        // 券全未使用
        if (usedCount == 0 && count > 0) {
            return "可参与“今日已过期”的促销";
        }
        // 券一种已使用
        else if (usedCount == count && usedCount == 1) {
            return "已参与" + used.get(0).getDiscountTitle();
        }
        // 多券已使用
        else if (usedCount >= 1 && count > 1) {
            return formatCampaignCountNotice(usedCount, count);
        }
        return "";
    }

    /**
     * The total is printed before the used count; when usedCount is 0 or negative, only the total
     * is shown.
     */
    public static String formatCampaignCountNotice(int usedCount, int totalCount) {
        if (usedCount > 0) {
            return String.format(Locale.getDefault(), "可参与活动%d项，已生效%d项", totalCount, usedCount);
        } else {
            return String.format(Locale.getDefault(), "可参与活动%d项", totalCount);
        }

    }

    /**
     * 在订单已用优惠中查找该商品触发限购的优惠
     *
     * @param order     订单
     * @param goodsUuid 购买商品uuid
     * @return 触发限购的优惠，没有时为null
     */
    private static AbstractCampaign findPurchaseLimitCampaign(Order order, String goodsUuid) {
        // Returns the first applied campaign, in discount-list order, whose purchase limit the
        // goods' full current count would pass, or null.
        if (CollectionUtils.isEmpty(order.getDiscounts()) ||
                StringUtils.isEmpty(goodsUuid)) {
            return null;
        }
        IGoods goods = order.getGoods(goodsUuid);
        if (goods == null) {
            return null;
        }
        // Goods already flagged as discounted are not checked against any limit.
        if (goods.isDiscount()) {
            return null;
        }
        for (OrderDiscount discount : order.getDiscounts()) {
            if (!(discount.getDetail() instanceof AbstractCampaignDetail)) {
                continue;
            }
            AbstractCampaignDetail detail = (AbstractCampaignDetail) discount.getDetail();
            if (detail == null || detail.getCampaignRule() == null) {
                continue;
            }
            if (!detail.getCampaignRule().hasPurchaseLimit()) {
                continue;
            }
            AbstractCampaign tempCampaign = detail.getCampaignRule();
            // The goods' whole count is passed as the quantity being added on top of what the
            // campaign already covers.
            if (isWithinPurchaseLimit(tempCampaign, order, goods, goods.getCount())) {
                return tempCampaign;
            }
        }
        return null;
    }


    /**
     * Only campaigns executed at order time are checked against the current clock; every other
     * execution type counts as available.
     */
    private static boolean isAvailableAtCheckTime(AbstractCampaign campaign) {
        if (campaign.getExecutionType() != null && campaign.getExecutionType() == ExecutionType.ORDER_TIME.getValue()) {
            return campaign.isAvailableWhenCheckTime(new Date(TimeManager2.getInstance().now()));
        }
        return true;
    }

    /**
     * 购买商品数量限制提示
     *
     * @param campaign      优惠实体
     * @param currentSkuUid 当前商品名称
     * @return 提示语
     */
    public static String getPurchaseLimitNotice(AbstractCampaign campaign, String currentSkuUid) {
        if (campaign.getPurchaseLimit() != null) {
            PurchaseLimit purchaseLimit = campaign.getPurchaseLimit();
            // The integer campaign type picks the notice builder, which gets the whole-order and
            // same-SKU limits. The last argument is filled with the goods name by the callers
            // here.
            return DiscountNoticeFactory.getNotice(CampaignType.valueOf(campaign.getCampaignType())).buildLimitNotice(purchaseLimit.getGoodsCountForOrder(), purchaseLimit.getGoodsCountForSame(), currentSkuUid);
        }
        return "";
    }

    /**
     * Delegates to the notice implementation registered for the campaign's type.
     */
    public static String getCampaignNotice(ICampaign campaign, long totalNum, CampaignLevel campaignLevel, String currentSku) {
        return DiscountNoticeFactory.getNotice(campaign.getCampaignType()).getPurchaseLimitNotice(campaign, totalNum, campaignLevel, currentSku);
    }

    /**
     * Returns "" rather than null when no limit is hit.
     */
    public static String getGoodsDiscountNotice(Order order, IGoods goods) {
        AbstractCampaign campaign = findPurchaseLimitCampaign(order, goods.getUUID());
        if (campaign != null) {
            return getPurchaseLimitNotice(campaign, goods.getName());
        }
        return "";
    }

    /**
     * Despite the name, returns true when adding count would pass a configured per-SKU or
     * whole-order limit, and false for skipped or non-matching campaigns.
     */
    private static boolean isWithinPurchaseLimit(AbstractCampaign campaign, Order order, IGoods goods, int count) {
        // 过滤无限购优惠
        if (shouldSkipCampaign(campaign)) {
            return false;
        }
        // 商品是否满足优惠
        if (!isGoodsMatchingCampaign(campaign, goods)) {
            return false;
        }
        PurchaseLimit purchaseLimit = campaign.getPurchaseLimit();
        int orderLimit = NumberUtils.orDefaultInt(purchaseLimit.getGoodsCountForOrder(), Integer.MAX_VALUE);
        int skusLimit = NumberUtils.orDefaultInt(purchaseLimit.getGoodsCountForSame(), Integer.MAX_VALUE);
        // A limit that is null or 0 is treated as unlimited, so it never triggers.
        orderLimit = orderLimit == 0 ? Integer.MAX_VALUE : orderLimit;
        skusLimit = skusLimit == 0 ? Integer.MAX_VALUE : skusLimit;

        boolean result = false;
        // Example: SKU limit 2 and order limit 5, with 1 of this SKU already counted and count 2.
        // Since 1 + 2 exceeds 2, the result is true and the order limit is never checked.
        if (skusLimit != Integer.MAX_VALUE && orderLimit != Integer.MAX_VALUE) {
            // 每个SKU和整单都限制的情况，只要满足后续两者之一即可
            result = isSkuLimitExceeded(order, skusLimit, campaign, goods, count);
            if (!result) {
                result = isOrderLimitExceeded(order, orderLimit, campaign, count);
            }
        } else if (skusLimit != Integer.MAX_VALUE) {
            result = isSkuLimitExceeded(order, skusLimit, campaign, goods, count);
        } else if (orderLimit != Integer.MAX_VALUE) {
            result = isOrderLimitExceeded(order, orderLimit, campaign, count);
        }

        return result;
    }

    /**
     * 商品优惠提示
     * 判断购买中的商品的购买数量是否满足限购的阈值，以及显示相应的数量
     *
     * @param order 订单
     * @param goods 商品
     * @return 商品优惠提示
     */
    public static String getGoodsUsedDiscountNotice(Order order, IGoods goods, int count) {
        // A negative quantity yields null without looking at discounts.
        if (count < 0) return null;

        // Union orders look up the used discount by the goods' first union UUID; other orders use
        // the goods' own UUID.
        OrderDiscount disc = order.getGoodsUsedDiscount(order.isUnionOrder() ? goods.getUnionsUUidList().get(0) : goods.getUUID());
        if (disc != null && disc.getDetail() instanceof AbstractCampaignDetail) {
            AbstractCampaignDetail detail = (AbstractCampaignDetail) disc.getDetail();
            // The campaign is parsed from the discount detail, so the limit check uses that parsed
            // rule.
            AbstractCampaign campaign = CampaignParseFactory.getCampaign(detail);
            if (shouldSkipCampaign(campaign)) {
                return null;
            }
            if (isWithinPurchaseLimit(campaign, order, goods, count)) {
                return getPurchaseLimitNotice(campaign, goods.getName());
            }
        }
        return null;
    }

    /**
     * Short-circuits in order. A campaign is skipped if it has no purchase limit, if it is a
     * member campaign type, or if it is order-time executed and unavailable now.
     */
    private static boolean shouldSkipCampaign(AbstractCampaign campaign) {
        return !campaign.hasPurchaseLimit() ||
                OrderDiscountUtils.isVipCampaignType(DiscountMode.CAMPAIGN, campaign.getCampaignType()) ||
                !isAvailableAtCheckTime(campaign);
    }

    private static boolean isSkuLimitExceeded(Order order, int limit, AbstractCampaign campaign, IGoods goods, int count) {
        int num = countSkuPurchased(order, campaign.getCampaignId(), goods.getSkuId());
        // A strict comparison, so reaching the limit exactly is allowed. Example: limit 3 with 2
        // already bought gives false for count 1 and true for count 2.
        return limit < num + count;
    }

    private static boolean isOrderLimitExceeded(Order order, int limit, AbstractCampaign campaign, int count) {
        // The whole-order figure counts only discounted, non-weighed units across all of this
        // campaign's discounts.
        return countCampaignAdditionGoods(order.getDiscounts(), campaign.getCampaignId()) + count > limit;
    }

    private static boolean isGoodsMatchingCampaign(AbstractCampaign campaign, IGoods goods) {
        // Weighed and time-priced goods never match, so they never trigger a limit notice.
        if (goods.isWeight() || goods.isTimePriceGoods()) {
            return false;
        }
        {
            GoodsInfo info = new GoodsInfo();
            info.setSkuId(goods.getSkuId());
            info.setCateId(goods.getCateId());
            info.setSpuId(goods.getSpuId());
            // For special-price campaigns, goods whose special price is at least their normal
            // price do not match. A SKU missing from the price map counts as a special price of 0.
            if ((campaign instanceof GoodsSpecialCampaign) && NumberUtils.orDefaultLong(((GoodsSpecialCampaign) campaign).mapSpecialSkuIdPrice().get(goods.getSkuId()), 0L) >= goods.getPrice()) {
                return false;
            }
            if (!campaign.hasPurchaseLimit()) {
                return false;
            }
            if (!campaign.isGoodsMatchCampaign(info)) {
                return false;
            }
        }
        return true;
    }


    /**
     * <h3>非限购活动返回{@code null}</h3>
     */
    public static Integer getCampaignRemainingCount(ICampaign campaign, long totalNum, CampaignLevel campaignLevel) {
        // Returns null when the campaign has no rule object or when neither limit applies.
        AbstractCampaign campaignTool = campaign.getCampaign();
        if (campaignTool == null) {
            return null;
        }
        PurchaseLimit purchaseLimit = campaignTool.getPurchaseLimit();
        int origOrderLimit = purchaseLimit != null ? NumberUtils.orDefaultInt(purchaseLimit.getGoodsCountForOrder(), Integer.MAX_VALUE) : Integer.MAX_VALUE;
        // Passing Integer.MAX_VALUE as the input quantity asks the type-specific builder for its
        // limit count unconstrained by any typed amount.
        int origCountLimit = getCampaignCount(campaign, totalNum, campaignLevel, Integer.MAX_VALUE);

        int orderLimit = origOrderLimit == 0 ? Integer.MAX_VALUE : origOrderLimit;
        int skusLimit = origCountLimit == 0 ? Integer.MAX_VALUE : origCountLimit;

        // Example: order limit 5 and count limit 3 gives 3; if both are 0 or missing, the minimum
        // stays MAX_VALUE and null is returned.
        int curGoodLimit = Math.min(orderLimit, skusLimit);
        if (curGoodLimit == Integer.MAX_VALUE) {
            return null;
        } else {
            return curGoodLimit;
        }
    }

    /**
     * True only when the campaign is flagged as limiting goods and the given goods spec matches
     * it; any null input gives false.
     */
    public static boolean isGoodsLimitedByCampaign(ICampaign campaign, GoodsSpecs goods) {
        if (campaign == null || campaign.getCampaign() == null || goods == null) {
            return false;
        }
        boolean result = false;
        if (campaign.isCampaignLimitGoods() && campaign.isGoodsMatchCampaign(goods)) {
            result = true;
        }
        return result;
    }

    /**
     * 获取活动可购买商品的数量
     *
     * @param campaign      活动实体
     * @param totalNum      商品数量
     * @param level         活动级别
     * @param inputGoodsNum 当前输入的商品数量
     * @return 能够购买的商品数量
     */
    public static int getCampaignCount(ICampaign campaign, long totalNum, CampaignLevel level, int inputGoodsNum) {
        // Delegates to the notice implementation for the campaign's type.
        return DiscountNoticeFactory.getNotice(campaign.getCampaignType()).getGoodsLimitCount(campaign, totalNum, level, inputGoodsNum);
    }

    /**
     * Delegates the level-limit lookup to the notice implementation for the campaign's type.
     */
    public static Long getCampaignValue(ICampaign campaign, long inputGoodsNum) {
        return DiscountNoticeFactory.getNotice(campaign.getCampaignType()).getLevelLimit(campaign, inputGoodsNum);
    }

    /**
     * 统计订单中该活动优惠所涉及的非称重商品优惠数量
     *
     * @param discounts  订单中使用的优惠
     * @param campaignId 优惠券id
     */
    public static int countCampaignAdditionGoods(List<OrderDiscount> discounts, long campaignId) {
        if (CollectionUtils.isEmpty(discounts)) {
            return 0;
        }
        // Only discounts with campaign details for this campaign id contribute; all their
        // discounted goods beans are collected first.
        List<GoodsDetailBean> allBeans = new ArrayList<>();
        for (OrderDiscount discount : discounts) {
            if (!(discount.getDetail() instanceof AbstractCampaignDetail)) {
                continue;
            }
            // 只统计该活动的优惠商品
            if (discount.getCampaignId() == campaignId) {
                List<GoodsDetailBean> goodsDetailBeans = CampaignParseFactory.getCampaignAdditionGoodsBean(
                        (AbstractCampaignDetail) discount.getDetail());
                if (!CollectionUtils.isEmpty(goodsDetailBeans)) {
                    allBeans.addAll(goodsDetailBeans);
                }
            }
        }
        if (CollectionUtils.isEmpty(allBeans)) {
            return 0;
        }
        int result = 0;
        for (GoodsDetailBean goodsDetailBean : allBeans) {
            // Sums each bean's discounted count, not the goods' full order count, and skips
            // weighed goods.
            if (!goodsDetailBean.getIsWeight()) {
                result += goodsDetailBean.getDiscountCount();
            }
        }

        return result;
    }

    /**
     * 获取活动下特定SKU已经购买的总数量
     *
     * @param order      订单
     * @param campaignId 活动ID
     * @param skuId      SKU ID
     */
    public static int countSkuPurchased(Order order, long campaignId, long skuId) {
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return 0;
        }
        List<GoodsDetailBean> allBeans = new ArrayList<>();
        for (OrderDiscount discount : discounts) {
            if (!(discount.getDetail() instanceof AbstractCampaignDetail)) {
                continue;
            }
            // 只统计该活动的优惠商品
            if (discount.getCampaignId() == campaignId) {
                List<GoodsDetailBean> goodsDetailBeans = CampaignParseFactory
                        .getCampaignAdditionGoodsBean((AbstractCampaignDetail) discount.getDetail());
                if (!CollectionUtils.isEmpty(goodsDetailBeans)) {
                    allBeans.addAll(goodsDetailBeans);
                }
            }
        }
        if (CollectionUtils.isEmpty(allBeans)) {
            return 0;
        }
        int result = 0;
        // Unlike the whole-order count, this sums the matching goods' full order count, looked up
        // by each bean's goods number.
        Map<String, IGoods> goods = order.getGoodsMap();
        if (order.isUnionOrder()) {
            // Union orders are flattened so goods nested inside union entries can be found by
            // goods number.
            goods = GoodsUtils.flatUnionGoodsMap(goods);
        }
        for (GoodsDetailBean bean : allBeans) {
            IGoods goods1 = goods.get(bean.getGoodsNo());
            if (goods1 != null &&
                    goods1.getSkuId() == skuId &&
                    !goods1.isWeight()) {
                // Only goods with the requested SKU that are not weighed are counted.
                result += goods1.getCount();
            }
        }
        return result;
    }


    /**
     * Hidden discounts always get the view label; otherwise the label depends on whether any
     * discount is currently used.
     */
    public static String getDiscountButtonText(boolean hideDiscount) {
        if (hideDiscount) {
            return "查看优惠";
        }
        return countUsedDiscounts() > 0 ? "修改优惠" : "选择优惠";
    }

    /**
     * 已使用的优惠数量
     *
     * @return 已使用的优惠数量
     */
    public static int countUsedDiscounts() {
        // Counts from the campaign operation's discount list rather than from the order snapshot.
        List<IDiscount> discounts = DealOperations.getCampaignOperation().getDiscountList();
        if (CollectionUtils.isEmpty(discounts)) {
            return 0;
        }
        int count = 0;
        for (IDiscount iDiscount : discounts) {
            if (iDiscount.getState() == DiscountUseStateEnum.USED) {
                count++;
            }
        }
        return count;
    }

    public static String getBuyFreeNotice(AbstractCampaign campaign, String limitProductName, int remainCount, int totalCount) {
        // Only buy-free campaigns with a gift limit produce text; anything else, including null,
        // gives "".
        if (campaign == null
                || !(campaign instanceof GoodsBuyFreeCampaign)
                || !((GoodsBuyFreeCampaign) campaign).isLimitPresent()) {
            return "";
        }
        // Integer division. Example: totalCount 4, present count 2, threshold 3 gives 2 * 3 =
        // 6.
        int buyCount = totalCount / ((GoodsBuyFreeCampaign) campaign).getPresentCount() * ((GoodsBuyFreeCampaign) campaign).getCountThreshold();
        if (limitProductName == null) {
            return String.format("已买%d份，最多可赠送%d份", buyCount, totalCount);
        } else {
            return String.format("已买%d份%s，最多可赠送%d份%s", buyCount, limitProductName, totalCount, limitProductName);
        }
    }



}
