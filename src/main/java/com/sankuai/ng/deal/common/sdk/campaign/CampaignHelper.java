/*
 * Static helpers for an order's discounts and marketing campaigns: look-ups and filters over
 * OrderDiscount, ICampaign and AbstractCampaign lists by campaign id, mode or status, plus
 * builders that turn a promotion calculation result into a DiscountChangeParam. In
 * buildDiscountChangeParam, the after-change Order is rebuilt from the calculator's result merged
 * with the before order. Disabled-discount details, error reasons and split-goods maps are then
 * layered onto the param, and later steps overwrite earlier ones. getAllDiscounts gathers
 * campaigns, time-exempt campaign discounts and custom discounts through the small stream function
 * classes of this package. The only shared state is the static reason map, filled once at class
 * load.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DisabledDiscountBuilder;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderConverter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderGoodsBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CampaignHelper {

    private static final String TAG = "CampaignHelper";

    /**
     * Maps each conflict type that the calculator reports to user-facing reason text. A type
     * absent here gives an empty reason in getUnusableReason, and buildDiscountChangeParam then
     * filters that reason out.
     */
    private static final Map<ConflictDiscountDetailInfo.UnusableDiscountType, String> UNUSABLE_REASON_MESSAGES = new HashMap<>();

    static {
        UNUSABLE_REASON_MESSAGES.put(ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH, "优惠规则不满足");
        UNUSABLE_REASON_MESSAGES.put(ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH, "促销时间不满足");
        UNUSABLE_REASON_MESSAGES.put(ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH, "优惠条件不满足");
        UNUSABLE_REASON_MESSAGES.put(ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH, "桌台区域不满足");
    }

    private CampaignHelper() {
    }

    public static String getGoodsName(IGoods goods) {
        return goods.getName();
    }

    /**
     * Linear scan that returns the first campaign whose id equals campaignId. Returns null for a
     * null or empty list or when nothing matches, and later duplicates are never reached.
     */
    public static ICampaign findCampaignById(final List<ICampaign> campaigns, long campaignId) {
        if (campaigns == null) {
            return null;
        }



        if (!CollectionUtils.isEmpty(campaigns)) {
            for (ICampaign campaign : campaigns) {
                if (campaign.getCampaignId() == campaignId) {
                    return campaign;
                }
            }
        }
        return null;
    }

    /**
     * Removes, in place, every discount tied to campaignId from the caller's list. Matches are
     * gathered first because removing during the for-each would throw
     * ConcurrentModificationException. Returns true in every case; an empty list or a campaignId
     * of 0 leaves the list untouched.
     */
    public static boolean removeCampaignDiscounts(final List<OrderDiscount> discounts, long campaignId) {
        if (CollectionUtils.isEmpty(discounts) || campaignId == 0) {
            return true;
        }

        List<OrderDiscount> removedDiscounts = new ArrayList<OrderDiscount>();

        for(OrderDiscount orderDiscount : discounts){
            if(orderDiscount.getCampaignId() == campaignId){
                removedDiscounts.add(orderDiscount);
            }
        }

        if (!CollectionUtils.isEmpty(discounts) ) {
            discounts.removeAll(removedDiscounts);
        }
        return true;
    }

    /**
     * Removes only the one discount that OrderDiscountUtils finds for goodsNo. Returns true when
     * the input is empty or nothing matched, and false only when remove reports that the found
     * discount was not in the list.
     */
    public static boolean removeDiscountByGoodsNo(final List<OrderDiscount> discounts, final String goodsNo) {
        if (CollectionUtils.isEmpty(discounts) || StringUtils.isEmpty(goodsNo)) {
            return true;
        }

        boolean success = true;

        OrderDiscount discount = OrderDiscountUtils.findDiscountByNo(discounts, goodsNo);
        if (discount != null) {
            success &= discounts.remove(discount);
        }

        return success;
    }

    /**
     * Returns the first CUSTOM-mode discount whose sub-mode equals the type's value and whose
     * detail lists goodsNo among its discounted goods. Entries with no detail or an empty goods
     * list are skipped, and null is returned when an input is empty or nothing matches.
     */
    public static OrderDiscount findCustomDiscount(final List<OrderDiscount> discounts, final CustomType type, final String goodsNo) {
        if (CollectionUtils.isEmpty(discounts) || type == null || StringUtils.isEmpty(goodsNo)) {
            return null;
        }



        for (OrderDiscount orderDiscount : discounts) {
            if (orderDiscount.getDiscountMode() != DiscountMode.CUSTOM || orderDiscount.getSubModeValue() != type.getValue()) {
                continue;
            }
            if (orderDiscount.getDetail() == null || CollectionUtils.isEmpty(orderDiscount.getDetail().getDiscountGoodsNoList())) {
                continue;
            }
            if (orderDiscount.getDetail().getDiscountGoodsNoList().contains(goodsNo)) {
                return orderDiscount;
            }
        }
        return null;
    }

    /**
     * Never returns null: a null or empty input yields a new empty list, so callers can add to the
     * result.
     */
    public static List<OrderDiscount> getCampaignDiscounts(final List<OrderDiscount> discounts, final long campaignId) {
        List<OrderDiscount> campaignDiscounts = new ArrayList<>();

        if (!CollectionUtils.isEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                if (discount.getCampaignId() == campaignId) {
                    campaignDiscounts.add(discount);
                }
            }
        }
        return campaignDiscounts;
    }

    /**
     * Non-CAMPAIGN discounts are skipped before the sub-mode goes through CampaignType.valueOf, so
     * custom sub-mode values are never read as campaign types.
     */
    public static List<OrderDiscount> getCampaignDiscountsByType(final List<OrderDiscount> discounts, final CampaignType type) {
        List<OrderDiscount> campaignDiscounts = new ArrayList<>();

        if (!CollectionUtils.isEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                if (discount.getDiscountMode() != DiscountMode.CAMPAIGN) {
                    continue;
                }

                if (CampaignType.valueOf(discount.getSubModeValue()) == type) {
                    campaignDiscounts.add(discount);
                }
            }
        }

        return campaignDiscounts;
    }

    public static AbstractCampaign findAbstractCampaignById(final List<AbstractCampaign> campaigns, final long campaignId) {
        if (CollectionUtils.isEmpty(campaigns)) {
            return null;
        }

        for (AbstractCampaign campaign : campaigns) {
            if (campaign.getCampaignId() == campaignId) {
                return campaign;
            }
        }

        return null;
    }

    /**
     * Returns null rather than an empty list for a null or empty input; otherwise returns a new
     * list in input order. type must be non-null when campaigns is non-empty, because its value is
     * read for each element.
     */
    public static List<AbstractCampaign> filterCampaignsByType(List<AbstractCampaign> campaigns, final CampaignType type) {
        if (CollectionUtils.isEmpty(campaigns)) {
            return null;
        }

        List<AbstractCampaign> campaignList = new ArrayList<>();
        for (AbstractCampaign campaign : campaigns) {
            if (campaign.getCampaignType() == type.getValue()) {
                campaignList.add(campaign);
            }
        }

        return campaignList;
    }

    public static ICampaign findCampaignInList(final List<ICampaign> campaigns, final long campaignId) {
        if (CollectionUtils.isEmpty(campaigns)) {
            return null;
        }

        for (ICampaign campaign : campaigns) {
            if (campaign.getCampaignId() == campaignId) {
                return campaign;
            }
        }

        return null;
    }

    /**
     * Rebuilds calculator campaign objects from the details of CAMPAIGN-mode discounts, skipping
     * details that are not AbstractCampaignDetail and null parse results. A HashSet drops
     * campaigns that compare equal, so several discounts of one campaign may collapse into one
     * entry, and the returned order is unspecified.
     */
    public static List<AbstractCampaign> getCampaignsFromDiscounts(List<OrderDiscount> discounts) {
        if (CollectionUtils.isEmpty(discounts)) {
            return Collections.emptyList();
        }

        Set<AbstractCampaign> campaigns = new HashSet<>();
        for (OrderDiscount orderDiscount : discounts) {
            if (orderDiscount.getDiscountMode() != DiscountMode.CAMPAIGN) {
                continue;
            }
            if (!(orderDiscount.getCampaignDetail() instanceof AbstractCampaignDetail)) {
                continue;
            }

            AbstractCampaign campaign = CampaignParseFactory.getCampaign((AbstractCampaignDetail) orderDiscount.getCampaignDetail());
            if (campaign != null) {
                campaigns.add(campaign);
            }
        }

        return new ArrayList<>(campaigns);
    }

    /**
     * Merges two campaign lists keyed by campaign id: all targets come first in target order, then
     * the origins whose id no target has. For example, origins with ids 1 and 2 and targets with
     * ids 2 and 3 give 2 (the target's copy), 3, 1.
     */
    public static List<AbstractCampaign> mergeCampaignLists(List<AbstractCampaign> origins, List<AbstractCampaign> targets) {
        List<AbstractCampaign> result = new ArrayList<>();

        CollectionUtils.Transformer<AbstractCampaign, Long> transformer = new CollectionUtils.Transformer<AbstractCampaign, Long>() {
            @Override
            public Long transferTo(AbstractCampaign value) {
                return value.getCampaignId();
            }
        };

        Map<Long, AbstractCampaign> targetMap = ConverterFactory.toLinkedHashMap(targets, transformer);
        Map<Long, AbstractCampaign> originMap = ConverterFactory.toLinkedHashMap(origins, transformer);

        if (!CollectionUtils.isEmpty(targetMap)) {
            result.addAll(targetMap.values());
        }

        if (!CollectionUtils.isEmpty(originMap)) {
            // Removing the target ids from the origin key set leaves only the origin ids that no
            // target overrides.
            Set<Long> targetIds = targetMap.keySet();
            Set<Long> originIds = originMap.keySet();
            originIds.removeAll(targetIds);

            if (!CollectionUtils.isEmpty(originMap)) {
                for (Long id : originIds) {
                    AbstractCampaign campaign = originMap.get(id);
                    if (campaign != null) {
                        result.add(campaign);
                    }
                }
            }
        }

        return result;
    }

    /**
     * True only when the order's extra marks the member discount type as member price and the
     * order has no whole-order free or whole-order custom discount. A missing base or extra counts
     * as not a member-price order.
     */
    public static boolean isMemberPriceOrder(Order order) {
        if (order == null || order.getBase() == null || order.getBase().getExtra() == null) {
            return false;
        }

        if (!StringUtils.contentEquals(order.getBase().getExtra().getMemberDiscountType(),
                String.valueOf(MemberDiscountType.MEMBER_PRICE.getValue()))) {
            return false;
        }

        List<OrderDiscount> freeOrCustomDiscounts = OrderDiscountUtils.filterOrderDiscountsByModeAndType(order.getDiscounts(),
                DiscountMode.CUSTOM, CustomType.ORDER_FREE.getValue(), CustomType.ORDER_CUSTOM.getValue());

        if (!CollectionUtils.isEmpty(freeOrCustomDiscounts)) {
            return false;
        }

        return true;
    }

    /**
     * Collects distinct ids of CAMPAIGN-mode discounts through a HashSet, so the result order is
     * unspecified. An empty input returns an immutable empty list.
     */
    public static List<Long> getCampaignIds(List<OrderDiscount> discounts) {
        if (CollectionUtils.isEmpty(discounts)) {
            return Collections.emptyList();
        }

        Set<Long> campaignIds = new HashSet<>();
        for (OrderDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
                campaignIds.add(discount.getCampaignId());
            }
        }

        return new ArrayList<>(campaignIds);
    }

    /**
     * Returns the distinct ids from campaignIds that no campaign carries, and returns every id,
     * deduplicated, when campaigns is empty. For example, ids 1, 2, 2, 3 with one campaign of id 2
     * give 1 and 3 in unspecified order. The nested scan costs ids times campaigns.
     */
    public static List<Long> getCampaignIdsNotIn(List<AbstractCampaign> campaigns, List<Long> campaignIds) {
        if (CollectionUtils.isEmpty(campaignIds)) {
            return Collections.emptyList();
        }

        Set<Long> filteredIds = new HashSet<>();
        if (CollectionUtils.isEmpty(campaigns)) {
            filteredIds.addAll(campaignIds);
        } else {
            for (Long campaignId : campaignIds) {
                boolean contains = false;
                for (AbstractCampaign campaign : campaigns) {
                    if (campaign.getCampaignId() == campaignId) {
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    filteredIds.add(campaignId);
                }
            }
        }

        return new ArrayList<>(filteredIds);
    }

    /**
     * Delegates with the member-price skip flag set to false; a null before order returns an
     * immutable empty list.
     */
    public static List<DiscountDisabledDetail> getDisabledDetails(Order beforeOrder, Order afterOrder, DiscountMode... discountModes) {
        if (beforeOrder == null) {
            return Collections.emptyList();
        }

        return getDisabledDetails(beforeOrder, afterOrder, false, discountModes);
    }

    /**
     * DisabledDiscountBuilder compares the original and current orders to list discounts that
     * became unusable, and the flag is passed on as skipMemberPrice. A null before order returns
     * an immutable empty list without building anything.
     */
    public static List<DiscountDisabledDetail> getDisabledDetails(Order beforeOrder, Order afterOrder, boolean needExcludeVipPriceOrder, DiscountMode... discountModes) {
        if (beforeOrder == null) {
            return Collections.emptyList();
        }

        return new DisabledDiscountBuilder().setOriginalOrder(beforeOrder).setCurrentOrder(afterOrder).setSkipMemberPrice(needExcludeVipPriceOrder).getDisabledDiscounts();
    }

    /**
     * A null status means no filter and returns a new copy of the whole list. Otherwise only
     * discounts whose status is that enum constant are kept.
     */
    public static List<OrderDiscount> filterDiscountsByStatus(final List<OrderDiscount> orderDiscounts, OrderDiscountStatusEnum status) {
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Collections.emptyList();
        }

        if (status == null) {
            return new ArrayList<>(orderDiscounts);
        }

        List<OrderDiscount> discounts = new ArrayList<>();
        for (OrderDiscount discount : orderDiscounts) {
            if (discount.getStatus() == status) {
                discounts.add(discount);
            }
        }

        return discounts;
    }

    /**
     * 构建订单优惠变更参数
     *
     * @param beforeOrder 修改前的订单
     * @param result      本次优惠计算结果
     * @return 订单优惠变更
     */
    public static DiscountChangeParam buildDiscountChangeParam(Order beforeOrder, DiscountApplyResult result) {
        return buildDiscountChangeParam(beforeOrder, false, result);
    }

    /**
     * 判断冲突优惠中是否包含第三方会员价或第三方会员券
     */
    public static Boolean hasThirdMemberConflict(List<ConflictDiscountDetailInfo> conflictDiscountList) {
        if (CollectionUtils.isEmpty(conflictDiscountList)) {
            return false;
        }
        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : conflictDiscountList) {
            if (Objects.isNull(conflictDiscountDetailInfo)) {
                continue;
            }
            AbstractDiscountDetail conflictDiscountDetail = conflictDiscountDetailInfo.getConflictDiscountDetail();

            if (Objects.isNull(conflictDiscountDetail)) {
                continue;
            }

            GlobalDiscountType globalDiscountType = conflictDiscountDetail.getGlobalDiscountType();

            if (Objects.equals(globalDiscountType, GlobalDiscountType.THIRD_MEMBER_PRICE) || Objects.equals(globalDiscountType, GlobalDiscountType.THIRD_MEMBER_COUPON)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 构建订单优惠变更参数
     *
     * @param beforeOrder                      修改前的订单
     * @param needExcludeThirdVipPriceOrderNo 是否需要排除会员价订单
     * @param result                           本次优惠计算结果
     * @return 订单优惠变更
     */
    public static DiscountChangeParam buildDiscountChangeParam(Order beforeOrder, boolean needExcludeThirdVipPriceOrderNo, DiscountApplyResult result) {
        // Both inputs are required, and a null throws IllegalArgumentException instead of
        // returning an empty value as the other helpers do.
        if (beforeOrder == null || result == null) {
            throw new IllegalArgumentException("order  或者 应用优惠结果为空");
        }

        DiscountChangeParam changeParam = new DiscountChangeParam();

        // The calculator's result order is wrapped in an OrderTO and filled from beforeOrder
        // before conversion. The after order therefore carries the calculated state plus whatever
        // fillOrderTO copies over.
        OrderTO afterChangeOrderTO = new OrderTO();
        afterChangeOrderTO.setOrder(result.getOrder());
        OrderConverter.fillOrderTO(afterChangeOrderTO, beforeOrder);

        Order afterChangeOrder = ConverterFactory.getOrderConverter().from(afterChangeOrderTO);
        changeParam.setAfterOrder(afterChangeOrder);

        changeParam.setCalOrder(afterChangeOrderTO);

        // Computed up front because the third-party conflict step near the end overrides both the
        // result flag and the reasons.
        boolean hasThirdMemberConflict = hasThirdMemberConflict(result.getConflictDiscountList());

        //设置不可用优惠信息
        if (result != null && result.getHandleResult() != null &&
                !(CollectionUtils.isEmpty(result.getHandleResult().getPartUnavailableDiscountList()) && CollectionUtils.isEmpty(result.getHandleResult().getUnavailableDiscountList()))) {
            // Disabled details are diffed only when the handle result reports at least one partly
            // or wholly unavailable discount; otherwise an empty list is set.
            changeParam.setDisabledDetails(CampaignHelper.getDisabledDetails(beforeOrder, afterChangeOrder, needExcludeThirdVipPriceOrderNo));
        } else {
            changeParam.setDisabledDetails(Collections.emptyList());
        }

        //线下代金券
        if (!CollectionUtils.isEmpty(result.getConflictOfflineVoucherList())) {
            // Conflicting offline vouchers replace any disabled details set above. Each OrderPay
            // becomes one detail, details that repeat a campaign id are dropped in favour of the
            // first, and one combined message becomes the error reason.
            List<DiscountDisabledDetail> disabledDetails = Stream.of(result.getConflictOfflineVoucherList()).map(OrderPayDisabledDetailFunction.getInstance()).distinctBy(DisabledDetailCampaignIdFunction.getInstance()).toList();
            changeParam.setDisabledDetails(disabledDetails);
            changeParam.setErrReasons(Collections.singletonList(DiscountMessageHelper.buildDisabledMessage(disabledDetails)));
        }

        //优惠是否使用成功
        changeParam.setDiscountUseResult(result.isSuccess());

        //不成功提示原因
        if (!result.isSuccess()) {
            // On failure, each conflict is mapped to its reason text, and conflict types with no
            // mapped text give empty strings that are filtered out. This list replaces any voucher
            // message set above.
            if (!CollectionUtils.isEmpty(result.getConflictDiscountList())) {
                changeParam.setErrReasons(Stream.of(result.getConflictDiscountList())
                        .map(info -> getUnusableReason(info))
                        .filter(reason -> !StringUtils.isEmpty(reason))
                        .toList());
            }
        }

        // A third-party member conflict overrides every earlier step: the use result is forced to
        // false even if the calculator succeeded, and the reasons become one conflict message.
        if (!CollectionUtils.isEmpty(result.getConflictDiscountList()) && hasThirdMemberConflict) {
            String errReason = DiscountMessageHelper.buildConflictMessage(result.getConflictDiscountList());
            changeParam.setDiscountUseResult(false);
            changeParam.setErrReasons(Collections.singletonList(errReason));
        }

        //设置试算订单
        changeParam.setCalOrder(afterChangeOrderTO);

        //设置变更后的优惠信息
        changeParam.setAfterChangeDiscounts(afterChangeOrder.getDiscounts());

        // 设置活动拆分的商品信息
        Map<String, List<String>> splitMap = new HashMap<>();
        // Maps each original goods UUID to the goods that the calculator's split result produced
        // from it, looked up in the after order's goods map.
        final Map<String, List<IGoods>> map = CampaignCalculateHelper.buildSplitGoodsMap(beforeOrder, afterChangeOrder.getGoodsMap(), result.getSplitResult());
        if (!CollectionUtils.isEmpty(map)) {
            for (Map.Entry<String, List<IGoods>> entry : map.entrySet()) {
                // Converts the split goods to UUIDs; the transformer returns null for the goods
                // that still has the key's own UUID, so the original is not listed as its own
                // split.
                List<String> list = ConverterFactory.toList(entry.getValue(), new CollectionUtils.Transformer<IGoods, String>() {
                    @Override
                    public String transferTo(IGoods value) {
                        if (StringUtils.contentEquals(value.getUUID(), entry.getKey())) {
                            return null;
                        } else {
                            return value.getUUID();
                        }
                    }
                });
                splitMap.put(entry.getKey(), list);
            }
        }

        // Both the UUID view and the goods view of the same split are set. splitMap is empty, not
        // null, when nothing was split.
        changeParam.setCampaignSplitMap(splitMap);
        changeParam.setCampaignSplitResult(map);
        return changeParam;
    }

    /**
     * Returns the mapped reason text, or an empty string for a type with no text, never null.
     */
    static String getUnusableReason(ConflictDiscountDetailInfo conflictDiscountDetailInfo) {
        if (UNUSABLE_REASON_MESSAGES.containsKey(conflictDiscountDetailInfo.getType())) {
            return UNUSABLE_REASON_MESSAGES.get(conflictDiscountDetailInfo.getType());
        }

        return "";
    }

    /**
     * 获取营销活动商品条件
     *
     * @param order    餐次信息
     * @param discount 营销活动
     * @param bizTime  商品未记录下单时间时使用的时间
     * @return 商品条件列表
     */
    public static List<OrderGoodsBase> getConditionGoods(Order order, OrderDiscount discount, Date bizTime) {
        // Returns the condition goods of a CAMPAIGN discount as calculator inputs. Null arguments
        // or a discount that is not a campaign give an empty list.
        if (order == null || discount == null) {
            return Collections.emptyList();
        }

        if (discount.getDiscountMode() != DiscountMode.CAMPAIGN) {
            return Collections.emptyList();
        }

        Map<String, IGoods> goodsMap;
        // For union orders the goods map is flattened through GoodsUtils before lookup; other
        // orders use their full goods map.
        if (order.isUnionOrder()) {
            goodsMap = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        } else {
            goodsMap = order.getAllGoodsMap();
        }

        // The discount's detail is used as an AbstractCampaignDetail, and condition goods numbers
        // not found in the map are dropped.
        List<OrderGoodsBase> totalGoods = Stream.of(((AbstractCampaignDetail) discount.getDetail()).getConditionGoodsNoList())
                .map(goodsNo -> {
                    IGoods goods = goodsMap.get(goodsNo);
                    if (goods != null) {
                        OrderGoodsBase goodsBase = new OrderGoodsBase();
                        goodsBase.setNo(goodsNo);
                        // An order time of 0 means none was recorded, so bizTime is used instead;
                        // in that case bizTime must be non-null.
                        goodsBase.setOrderTime(0L == goods.getOrderTime() ? bizTime.getTime() : goods.getOrderTime());
                        return goodsBase;
                    }
                    return null;
                })
                .filter(goodsBase -> goodsBase != null)
                .toList();

        return totalGoods;
    }

    /**
     * 获取订单中所有优惠
     * 优惠信息包括营销活动、无需校验时间的活动优惠和自定义优惠
     *
     * @param order 订单
     * @return 所有优惠信息
     */
    public static List<IDiscount> getAllDiscounts(Order order) {
        // Collects, in this order, the order's campaign list, then one Campaign per campaign id
        // for CAMPAIGN discounts that need no time check, then one CustomDiscount per CUSTOM
        // discount. order must be non-null.
        List<IDiscount> total = new ArrayList<>();

        //营销活动
        List<ICampaign> campaigns = order.getCampaignList();
        if (!CollectionUtils.isEmpty(campaigns)) {
            total.addAll(campaigns);
        }

        //无需校验时间的活动优惠，按活动id聚合成活动
        List<IDiscount> campaignDiscountList = Stream.of((Map) Stream.of(order.getDiscounts())
                .filter(discount -> discount.getDiscountMode() == DiscountMode.CAMPAIGN && !discount.isNeedCheckTime())
                .map(discount -> (AbstractCampaignDetail) discount.getDetail())
                .groupBy(detail -> detail.getCampaignId())
                .collect(Collectors.toMap(EntryKeyFunction.getInstance(), EntryValueFunction.getInstance())))
                .map(EntryCampaignFunction.create(order))
                .toList();
        // These Campaigns come from time-exempt campaign details grouped by campaign id. The
        // groups are rebuilt into a map with the entry key and value functions, and
        // EntryCampaignFunction then builds each one with a TIMEOUT time state.
        if (!CollectionUtils.isEmpty(campaignDiscountList)) {
            total.addAll(campaignDiscountList);
        }

        //自定义优惠
        List<OrderDiscount> orderDiscounts = order.getDiscounts();

        // Custom discounts are picked out by IsCustomDiscountPredicate and wrapped by
        // CustomDiscountFunction.
        List<IDiscount> otherDiscounts = Stream.of(orderDiscounts).filter(IsCustomDiscountPredicate.getInstance()).map(CustomDiscountFunction.getInstance()).toList();
        if (!CollectionUtils.isEmpty(otherDiscounts)) {
            total.addAll(otherDiscounts);
        }

        return total;
    }

    /**
     * 订单是否能优惠
     *
     * @param order 餐次信息
     * @return 是否能优惠,true:可以优惠;false:不能优惠
     */
    public static boolean isCampaignApplicable(Order order) {
        // An order is eligible only if it exists, is not a banquet order, is not an adjust order
        // and is not a manual order. A non-null order must have a non-null base.
        if (order == null) {
            return false;
        }
        // 宴会订单不参与优惠
        if (order.getBase().getBusinessType() == OrderBusinessTypeEnum.BANQUET) {
            return false;
        }
        if (order.isAdjust()) {
            return false;
        }
        return !order.isManualOrder();

    }

    /**
     * 判断营销活动匹配策略是否为营销活动V2版本
     *
     * @return true为使用新的V2版本
     */
    public static boolean isCampaignMatchFlowV2Enabled() {
        // Read from the settings store on every call, with false passed as the default.
        return SettingManager.getInstance().getBoolean("campaign_match_flow_v2", false);
    }
}
