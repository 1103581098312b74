/*
 * Static helpers that group, classify, filter and edit an order's discounts. They handle two
 * discount types: the SDK's OrderDiscount, which carries a parsed detail, and the order library's
 * OrderDiscount, which stores int mode and type fields. The grouping methods bucket discounts
 * first by DiscountMode and then by a group id, which is a campaign id, a coupon id or a sub type
 * chosen by getDiscountGroupId or getDetailGroupId. The filter and remove methods match on
 * discount number, or on mode plus an optional list of types. Two lookup tables, built once in the
 * static initializer, answer which sub types count as VIP campaign types or as supported for each
 * mode. The remaining helpers answer yes/no questions about an order or a campaign, or hand work
 * to calculator utilities; methods that edit lists change the caller's lists in place.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.Optional;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.FilterShareGroupRequest;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderGoodsBase;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Final with a private constructor, so the class is used only through its static members.
 */
public final class OrderDiscountUtils {
    private OrderDiscountUtils() {
    }

    /**
     * 拆分折扣信息
     *
     * @param discounts    原始折扣List
     * @param campaignList 营销活动List
     * @param vipList      会员折扣List
     * @param couponList   优惠券折扣List
     * @param customList   手工折扣List
     */
    @Deprecated
    public static void splitDiscounts(List<OrderDiscount> discounts, Map<Long, List<OrderDiscount>> campaignList, Map<Long, List<OrderDiscount>> vipList,
                                      List<OrderDiscount> couponList, List<OrderDiscount> customList) {
        // Grouping is done once. The campaign and VIP targets receive the inner id-keyed maps as
        // they are, while the coupon and custom targets get every inner list appended in turn, in
        // the inner map's first-seen id order.
        Map<DiscountMode, Map<Long, List<OrderDiscount>>> map = groupDiscountsByMode(discounts);
        // An empty or null input gives an empty map, so all four targets are left untouched.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(map)) {
            return;
        }
        // Any target may be null to skip that mode. putAll puts the list objects built by the
        // grouping into the caller's map, so the caller then holds those same lists.
        if (campaignList != null && map.containsKey(DiscountMode.CAMPAIGN)) {
            campaignList.putAll(map.get(DiscountMode.CAMPAIGN));
        }
        if (vipList != null && map.containsKey(DiscountMode.VIP)) {
            vipList.putAll(map.get(DiscountMode.VIP));
        }
        if (couponList != null && map.containsKey(DiscountMode.COUPON)) {
            for (List<OrderDiscount> list : map.get(DiscountMode.COUPON).values()) {
                couponList.addAll(list);
            }
        }
        if (customList != null && map.containsKey(DiscountMode.CUSTOM)) {
            for (List<OrderDiscount> list : map.get(DiscountMode.CUSTOM).values()) {
                customList.addAll(list);
            }
        }

    }

    /**
     * 根据优惠折扣模式对折扣分组
     *
     * @param discounts 原始折扣数据集合
     * @return 分组的OrderDiscount
     */
    public static Map<DiscountMode, Map<Long, List<OrderDiscount>>> groupDiscountsByMode(List<OrderDiscount> discounts) {
        // Null or empty input returns Collections.emptyMap(), which is immutable, so callers must
        // not add to the result in that case.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts)) {
            return Collections.emptyMap();
        }
        // The outer map is a HashMap, so mode order is not kept. Each inner map is a
        // LinkedHashMap, so group ids keep first-seen order, and each list keeps input order.
        Map<DiscountMode, Map<Long, List<OrderDiscount>>> map = new HashMap();
        Map<Long, List<OrderDiscount>> discountMap;
        List<OrderDiscount> orderDiscounts;
        DiscountMode discountMode;
        Long subDiscountType;
        for (OrderDiscount discount : discounts) {
            discountMode = discount.getDiscountMode();
            // Discounts with no mode or no detail are dropped. This also keeps getDiscountGroupId
            // from passing a null detail on for campaign and coupon discounts.
            if (discountMode == null || discount.getDetail() == null) {
                continue;
            }
            discountMap = map.get(discountMode);
            if (discountMap == null) {
                discountMap = new LinkedHashMap<>();
                map.put(discountMode, discountMap);
            }
            // The group id depends on the mode. For example, campaign discounts a and b with
            // campaign id 7 and c with id 9 give CAMPAIGN -> {7: [a, b], 9: [c]}.
            subDiscountType = getDiscountGroupId(discount);
            orderDiscounts = discountMap.get(subDiscountType);
            if (orderDiscounts == null) {
                orderDiscounts = new ArrayList<>();
                discountMap.put(subDiscountType, orderDiscounts);
            }
            orderDiscounts.add(discount);
        }
        return map;
    }

    /**
     * Same two-level grouping as groupDiscountsByMode, but over bare details: the mode is read
     * from the detail's int value and the group id comes from getDetailGroupId.
     */
    public static Map<DiscountMode, Map<Long, List<AbstractDiscountDetail>>> groupDetailsByMode(List<AbstractDiscountDetail> details) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(details)) {
            return Collections.emptyMap();
        }
        Map<DiscountMode, Map<Long, List<AbstractDiscountDetail>>> map = new HashMap();
        Map<Long, List<AbstractDiscountDetail>> discountMap;
        List<AbstractDiscountDetail> discountDetails;
        DiscountMode discountMode;
        Long subDiscountType;
        for (AbstractDiscountDetail detail : details) {
            // Details whose int mode resolves to null are skipped instead of being grouped.
            discountMode = DiscountMode.valueOf(detail.getDiscountMode());
            if (discountMode == null) {
                continue;
            }
            discountMap = map.get(discountMode);
            if (discountMap == null) {
                discountMap = new LinkedHashMap<>();
                map.put(discountMode, discountMap);
            }
            subDiscountType = getDetailGroupId(detail);
            discountDetails = discountMap.get(subDiscountType);
            if (discountDetails == null) {
                discountDetails = new ArrayList<>();
                discountMap.put(subDiscountType, discountDetails);
            }
            discountDetails.add(detail);
        }
        return map;
    }

    /**
     * The id starts at 0, so details of modes not handled below, and coupons without coupon info,
     * all share group 0.
     */
    private static Long getDetailGroupId(AbstractDiscountDetail discount) {
        Long id = 0L;
        switch (DiscountMode.valueOf(discount.getDiscountMode())) {
            case CAMPAIGN:
                // The cast assumes every CAMPAIGN-mode detail is an AbstractCampaignDetail; any
                // other class throws ClassCastException here.
                id = ((AbstractCampaignDetail) discount).getCampaignId();
                break;
            case VIP:
            case CUSTOM:
                // VIP and CUSTOM details group by their sub type within the mode, widened from int
                // to long.
                id = (long) discount.getSubDiscountTypeOfMode();
                break;
            case COUPON:
                CouponDetail couponDetail = (CouponDetail) discount;
                // Coupons group by the coupon id from their coupon info; without coupon info the
                // id stays 0.
                if (couponDetail != null && couponDetail.getCouponInfo() != null) {
                    id = couponDetail.getCouponInfo().getCouponId();
                }
                break;
            default:
                break;
        }
        return id;
    }

    private static Long getDiscountGroupId(OrderDiscount discount) {
        Long id = 0L;
        // A null mode returns group 0 before the enum switch, which would otherwise throw on null.
        if (discount.getDiscountMode() == null) {
            return id;
        }
        // The switch has no default, so any mode not listed keeps id 0.
        switch (discount.getDiscountMode()) {
            case CAMPAIGN:
            case COUPON:
                // Campaign and coupon discounts delegate to getDetailGroupId, which switches on
                // the detail's own int mode, not on the discount's enum mode.
                id = getDetailGroupId(discount.getDetail());
                break;
            case VIP:
                // For VIP the id depends on the detail's class. A campaign-style detail groups by
                // campaign id, a member detail by its member detail type, and any other class or a
                // null detail by 0.
                AbstractDiscountDetail detail = discount.getDetail();
                if (detail != null) {
                    if (detail instanceof AbstractCampaignDetail) {
                        id = ((AbstractCampaignDetail) detail).getCampaignId();
                    } else if (detail instanceof AbstractMemberDetail) {
                        id = (long) ((AbstractMemberDetail) detail).getMemberDetailType();
                    }
                }
                break;
            case CUSTOM:
                // Custom discounts group by the discount's own sub mode value without reading the
                // detail.
                id = (long) discount.getSubModeValue();
                break;
        }
        return id;
    }

    @Deprecated
    public static List<OrderDiscount> mergeCustomDiscounts(List<OrderDiscount> discounts, List<IGoods> goodsList) {
        // Null or empty discounts give an immutable empty list. With no goods, the input list
        // itself is returned rather than a new list.
        if (CollectionUtils.isEmpty(discounts)) {
            return Collections.emptyList();
        }
        if (CollectionUtils.isEmpty(goodsList)) {
            return discounts;
        }
        // Goods lookups below search the list from GoodsUtils.flatUnionGoods, not the list passed
        // in.
        List<IGoods> goodsList1 = GoodsUtils.flatUnionGoods(goodsList);
        List<OrderDiscount> allDiscounts = new ArrayList<>();
        Map<String, List<OrderDiscount>> groups = new HashMap<>();
        for (OrderDiscount discount : discounts) {
            AbstractDiscountDetail detail = discount.getDetail();
            // Only GoodsCustomDetail discounts are grouped per goods. If such a discount's goods
            // number matches no goods, it goes into no group and so does not appear in the result,
            // because addToGoodsGroup ignores null goods.
            if (detail instanceof GoodsCustomDetail) {
                addToGoodsGroup(groups, discount, findGoodsByUuid(goodsList1, ((GoodsCustomDetail) detail).getGoodsNo()));
            } else {
                allDiscounts.add(discount);
            }
        }
        if (!CollectionUtils.isEmpty(groups)) {
            List<OrderDiscount> value;
            OrderDiscount discount;
            // Groups are read from a HashMap, so the merged discounts follow no set order. They
            // are appended after all the non-grouped discounts.
            for (Map.Entry<String, List<OrderDiscount>> entry : groups.entrySet()) {
                value = entry.getValue();
                discount = mergeDiscounts(value);
                if (discount != null) {
                    allDiscounts.add(discount);
                }
            }
        }
        return allDiscounts;
    }

    /**
     * The group key is the goods' union uuid when that is non-empty, else the goods' own uuid, so
     * items that share a union uuid merge into one group.
     */
    private static void addToGoodsGroup(Map<String, List<OrderDiscount>> groups, OrderDiscount discount, IGoods goods) {
        // Null goods add nothing, which drops the discount from the merge.
        if (goods != null) {
            String uuid;
            if (StringUtils.isEmpty(goods.getUnionUuid())) {
                uuid = goods.getUUID();
            } else {
                uuid = goods.getUnionUuid();
            }
            List<OrderDiscount> list = groups.get(uuid);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(uuid, list);
            }
            list.add(discount);
        }
    }

    /**
     * Linear scan returning the first goods whose UUID equals the given uuid by content, or null
     * for an empty list or no match.
     */
    private static IGoods findGoodsByUuid(List<IGoods> goodsList, String uuid) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        for (IGoods goods : goodsList) {
            if (StringUtils.contentEquals(goods.getUUID(), uuid)) {
                return goods;
            }
        }
        return null;
    }

    @Deprecated
    private static OrderDiscount mergeDiscounts(List<OrderDiscount> discounts) {
        if (CollectionUtils.isEmpty(discounts)) {
            return null;
        }
        // The merged detail starts empty. Amounts are added to whatever amount a new
        // GoodsCustomDetail starts with, and not-discount goods lists are concatenated.
        GoodsCustomDetail customDetail = new GoodsCustomDetail();
        long createdTime = 0;
        for (OrderDiscount discount : discounts) {
            // createdTime is overwritten on every loop pass, so the merged discount takes the
            // created time of the last input, while its reason comes from the first.
            createdTime = discount.getCreatedTime();
            if (discount.getDetail() instanceof GoodsCustomDetail) {
                GoodsCustomDetail detail = (GoodsCustomDetail) discount.getDetail();
                // Custom type, name, rate and mode are overwritten on each pass, so the last
                // matching input wins. The amounts accumulate: inputs of 300 and 200 give 500.
                customDetail.setCustomType(detail.getCustomType());
                customDetail.setDiscountName(detail.getDiscountName());
                customDetail.setDiscountRate(detail.getDiscountRate());
                customDetail.setDiscountMode(detail.getDiscountMode());
                customDetail.setDiscountAmount(customDetail.getDiscountAmount() + detail.getDiscountAmount());
                customDetail.setNotDiscountGoodsList(com.sankuai.ng.commonutils.CollectionUtils.concat(customDetail.getNotDiscountGoodsList(), detail.getNotDiscountGoodsList()));
            } else if (discount.getDetail() instanceof GoodsCustomReduceDetail) {
                // A GoodsCustomReduceDetail sets no rate, so the merged rate keeps the value from
                // an earlier GoodsCustomDetail, or the default if there was none.
                GoodsCustomReduceDetail detail = (GoodsCustomReduceDetail) discount.getDetail();
                customDetail.setCustomType(detail.getCustomType());
                customDetail.setDiscountName(detail.getDiscountName());
                customDetail.setDiscountMode(detail.getDiscountMode());
                customDetail.setDiscountAmount(customDetail.getDiscountAmount() + detail.getDiscountAmount());
                customDetail.setNotDiscountGoodsList(com.sankuai.ng.commonutils.CollectionUtils.concat(customDetail.getNotDiscountGoodsList(), detail.getNotDiscountGoodsList()));
            }
        }
        // Built from the combined detail plus the first input's reason; inputs that are neither
        // detail class still count toward createdTime and reason.
        OrderDiscount discount = OrderDiscount.buildOrderDiscount(customDetail, discounts.get(0).getReason());
        discount.setCreatedTime(createdTime);
        return discount;
    }

    /**
     * @param discounts 折扣列表
     * @param details   计算类折扣details
     * @return 与details的折扣编号对应的折扣
     */
    public static List<OrderDiscount> findDiscountsByDetails(List<OrderDiscount> discounts, List<? extends AbstractDiscountDetail> details) {
        // The result is always a new mutable list, even when empty, so callers can add to it.
        List<OrderDiscount> result = new ArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(details)) {
            return result;
        }
        // Output follows the order of details, not of discounts. Details with no match are
        // skipped, and a discount matched by two details appears twice.
        for (AbstractDiscountDetail detail : details) {
            OrderDiscount discount = findDiscountByNo(discounts, detail.getDiscountNo());
            if (discount != null) {
                result.add(discount);
            }
        }
        return result;
    }

    /**
     * 按折扣模式将detail分类，属于营销活动类型的会员detail归入营销活动
     *
     * @param details      计算类detail对象
     * @param campaignList 营销活动（key:campaignId，value.营销活动折扣；）
     * @param vipList      会员（key,type,value=会员折扣；）
     * @param couponList   优惠券
     * @param customList   手工折扣（key,type,value=手工折扣；）
     */
    public static void classifyDetails(List<AbstractDiscountDetail> details, Map<Long, List<AbstractCampaignDetail>> campaignList,
                                       Map<Integer, List<AbstractDiscountDetail>> vipList, List<CouponDetail> couponList, Map<Integer, List<AbstractCustomDetail>> customList) {
        // Nothing is classified if details are empty or if any of the four targets is null, so
        // callers must pass all four targets.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(details)) {
            return;
        }
        if (campaignList == null || vipList == null || couponList == null || customList == null) {
            return;
        }
        DiscountMode discountMode;
        for (AbstractDiscountDetail detail : details) {
            discountMode = DiscountMode.valueOf(detail.getDiscountMode());
            // A VIP detail whose sub type is a known CampaignType is routed as a campaign, so such
            // a detail must be an AbstractCampaignDetail for the cast below.
            if (isValidVipCampaignType(discountMode, detail.getSubDiscountTypeOfMode())) {
                discountMode = DiscountMode.CAMPAIGN;
            }
            switch (discountMode) {
                case CAMPAIGN:
                    AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                    // Campaign details group by campaign id and are appended to a list the
                    // caller's map may already hold, so repeated calls accumulate.
                    if (campaignList.containsKey(campaignDetail.getCampaignId())) {
                        campaignList.get(campaignDetail.getCampaignId()).add(campaignDetail);
                    } else {
                        List<AbstractCampaignDetail> list = new ArrayList<>();
                        list.add(campaignDetail);
                        campaignList.put(campaignDetail.getCampaignId(), list);
                    }
                    break;
                case VIP:
                    // VIP details that stay VIP group by their sub type within the mode.
                    if (vipList.containsKey(detail.getSubDiscountTypeOfMode())) {
                        vipList.get(detail.getSubDiscountTypeOfMode()).add(detail);
                    } else {
                        List<AbstractDiscountDetail> list = new ArrayList<>();
                        list.add(detail);
                        vipList.put(detail.getSubDiscountTypeOfMode(), list);
                    }
                    break;
                case CUSTOM:
                    AbstractCustomDetail customDetail = (AbstractCustomDetail) detail;
                    // Custom details group by the detail's custom type, read after casting to
                    // AbstractCustomDetail.
                    if (customList.containsKey(customDetail.getCustomType())) {
                        customList.get(customDetail.getCustomType()).add(customDetail);
                    } else {
                        List<AbstractCustomDetail> list = new ArrayList<>();
                        list.add(customDetail);
                        customList.put(customDetail.getCustomType(), list);
                    }
                    break;
                case COUPON:
                    // Coupons are not grouped; each is appended to the flat list.
                    couponList.add((CouponDetail) detail);
                    break;
                default:
                    break;
            }
        }

    }

    public static OrderDiscount findDiscountByNo(List<OrderDiscount> discounts, String discountNo) {
        // Returns null for an empty list or an empty number, so callers must null-check the
        // result.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || StringUtils.isEmpty(discountNo)) {
            return null;
        }
        OrderDiscount result = null;
        for (OrderDiscount discount : discounts) {
            // The first discount whose number equals discountNo by content wins, and later
            // duplicates are ignored.
            if (StringUtils.contentEquals(discountNo, discount.getDisCountNo())) {
                result = discount;
                break;
            }
        }
        return result;
    }

    /**
     * Works on the order library's OrderDiscount. It keeps input order and returns a new mutable
     * list, which is empty if either argument is empty.
     */
    public static List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> filterDiscountsByNo(List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts, List<String> discountNos) {
        List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> result = new ArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountNos)) {
            return result;
        }
        for (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount discount : discounts) {
            if (discountNos.contains(discount.getDiscountNo())) {
                result.add(discount);
            }
        }
        return result;
    }

    /**
     * Removes listed goods from the goods list that CampaignParseFactory returns for the detail.
     * Only CAMPAIGN and VIP details are read; other modes leave goodsList null and return early.
     */
    public static void removeGoodsByNo(AbstractDiscountDetail detail, List<String> notDiscountGoodsNos) {
        if (detail == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(notDiscountGoodsNos)) {
            return;
        }
        List<GoodsDetailBean> goodsList = null;
        switch (DiscountMode.valueOf(detail.getDiscountMode())) {
            case CAMPAIGN:
                goodsList = CampaignParseFactory.getCampaignAdditionGoodsBean((AbstractCampaignDetail) detail);
                break;
            case VIP:
                // A VIP detail with a known campaign type is read as a campaign detail; any other
                // VIP detail is cast to MemberDiscountDetail.
                if (isValidVipCampaignType(DiscountMode.valueOf(detail.getDiscountMode()), detail.getSubDiscountTypeOfMode())) {
                    goodsList = CampaignParseFactory.getCampaignAdditionGoodsBean((AbstractCampaignDetail) detail);
                } else {
                    goodsList = CampaignParseFactory.getMemberPriceAdditionGoodsBean((MemberDiscountDetail) detail);
                }
                break;
            default:
                break;
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        // Matches are collected first and removed after the loop, because removing during the
        // for-each would throw ConcurrentModificationException.
        List<GoodsDetailBean> removeList = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            if (notDiscountGoodsNos.contains(goodsDetailBean.getGoodsNo())) {
                removeList.add(goodsDetailBean);
            }
        }
        goodsList.removeAll(removeList);
    }

    public static String formatDecimal(float rate) {
        // The pattern keeps at most one fraction digit and drops a trailing zero, with the default
        // locale's separator. For example, 8.5f gives "8.5", 9.0f gives "9" and 8.56f rounds to
        // "8.6".
        DecimalFormat format = new DecimalFormat("##.#");
        return format.format(rate);
    }

    /**
     * 移除指定模式及类型的订单折扣
     */
    public static boolean removeDiscountsByModeAndType(List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts, DiscountMode mode, Integer... types) {
        // Returns true when there is nothing to do: an empty list, a null mode or no match.
        // Otherwise it returns whatever removeAll reports.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || mode == null) {
            return true;
        }
        List<Integer> typeList = new ArrayList<>();
        // A null or empty types array leaves typeList empty, which matches every discount of the
        // mode. With types given, a discount's type must be among them.
        if (types != null && types.length > 0) {
            typeList.addAll(Arrays.asList(types));
        }
        List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> removeList = new ArrayList<>();
        for (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount discount : discounts) {
            // The stored int mode is converted with DiscountMode.valueOf before the identity
            // comparison.
            if (DiscountMode.valueOf(discount.getMode()) == mode
                    && (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(typeList) || typeList.contains(discount.getType()))) {
                removeList.add(discount);
            }
        }
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(removeList)) {
            return discounts.removeAll(removeList);
        }
        return true;
    }

    /**
     * Removes in place every discount whose number is in discountNos; empty arguments leave the
     * list unchanged.
     */
    public static void removeDiscountsByNo(List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts, List<String> discountNos) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountNos) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts)) {
            return;
        }
        List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> removeList = new ArrayList<>();
        for (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount discount : discounts) {
            if (discountNos.contains(discount.getDiscountNo())) {
                removeList.add(discount);
            }
        }
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(removeList)) {
            discounts.removeAll(removeList);
        }
    }

    /**
     * 过滤出指定模式及类型的订单折扣
     */
    public static List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> filterDiscountsByModeAndType(List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> discounts, DiscountMode mode, Integer... types) {
        // Same matching rule as removeDiscountsByModeAndType, but matches are copied to a new
        // list. Empty input or a null mode gives an immutable empty list.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || mode == null) {
            return Collections.emptyList();
        }
        List<Integer> typeList = new ArrayList<>();
        if (types != null && types.length > 0) {
            typeList.addAll(Arrays.asList(types));
        }
        List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> result = new ArrayList<>();
        for (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount discount : discounts) {
            if (DiscountMode.valueOf(discount.getMode()) == mode
                    && (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(typeList) || typeList.contains(discount.getType()))) {
                result.add(discount);
            }
        }
        return result;
    }

    /**
     * 过滤出指定模式及子类型的订单折扣
     */
    public static List<OrderDiscount> filterOrderDiscountsByModeAndType(List<OrderDiscount> discounts, DiscountMode mode, Integer... types) {
        // Version for the SDK OrderDiscount: the enum mode is compared directly, and types are
        // matched against the sub mode value.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || mode == null) {
            return Collections.emptyList();
        }
        List<Integer> typeList = new ArrayList<>();
        if (types != null && types.length > 0) {
            typeList.addAll(Arrays.asList(types));
        }
        List<OrderDiscount> result = new ArrayList<>();
        for (OrderDiscount discount : discounts) {
            if (discount.getDiscountMode() == mode
                    && (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(typeList) || typeList.contains(discount.getSubModeValue()))) {
                result.add(discount);
            }
        }
        return result;
    }

    /**
     * Only the first element is inspected. A non-empty list counts as disabled details when its
     * head is a DiscountDisabledDetail, whatever the rest holds.
     */
    public static boolean isDisabledDetailList(Object data) {
        if (data == null) {
            return false;
        }
        if (!(data instanceof List)) {
            return false;
        }
        List list = (List) data;
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(list)) {
            return false;
        }
        Object obj = list.get(0);
        return obj instanceof DiscountDisabledDetail;
    }

    /**
     * 是否存在点菜券支付或菜品券优惠
     */
    public static boolean getDishVoucherPayGoods(Order order) {
        // Pays are kept when their pay detail type is a kind of dish voucher according to
        // PayDetailTypeEnum.
        List<OrderPay> dishVoucherPays = com.sankuai.ng.commonutils.CollectionUtils.filter2(order.getPays(), new com.sankuai.ng.commonutils.CollectionUtils.Filter2<OrderPay>() {
            @Override
            public boolean filter(OrderPay orderPay) {
                return isDishVoucherPay(orderPay);
            }

            public boolean isDishVoucherPay(OrderPay orderPay) {
                PayDetailTypeEnum.getByType(orderPay.getPayDetailType());
                return PayDetailTypeEnum.isKindOfDishVoucher(orderPay.getPayDetailType());
            }
        });

        // Discounts are kept when they are coupon-mode with the goods coupon sub type.
        List<OrderDiscount> couponGoodsDiscounts = com.sankuai.ng.commonutils.CollectionUtils.filter2(order.getDiscounts(), new com.sankuai.ng.commonutils.CollectionUtils.Filter2<OrderDiscount>() {
            @Override
            public boolean filter(OrderDiscount discount) {
                return isCouponGoodsDiscount(discount);
            }

            public boolean isCouponGoodsDiscount(OrderDiscount discount) {
                return discount.getDiscountMode() == DiscountMode.COUPON
                        && discount.getSubModeValue() == CouponType.GOODS.getValue();
            }
        });

        // True if either filter found at least one item.
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishVoucherPays) || !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(couponGoodsDiscounts);
    }

    /**
     * 判断营销活动是否存在时间不匹配的情况
     */
    public static boolean isCampaignInTimeRange(OrderDiscount discount, List<OrderGoodsBase> orderGoods, Date orderTime, Date date) {
        // Returns true only for a campaign discount whose detail
        // DiscountUtils.filterTimeNotMatchCampaignDetails returns in a non-empty list. Any other
        // mode, a null detail, or a null date or discount gives false.
        if (date == null || discount == null) {
            return false;
        }
        if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
            if (discount.getDetail() != null) {
                // The cast assumes a campaign-mode discount carries an AbstractCampaignDetail.
                AbstractCampaignDetail discountDetail = (AbstractCampaignDetail) discount.getDetail();
                if (discountDetail != null) {
                    List<AbstractCampaignDetail> details = new ArrayList<>();
                    details.add(discountDetail);
                    // The detail is wrapped in a one-item list because the calculator utility
                    // takes and returns lists.
                    List<AbstractCampaignDetail> campaignDetails = DiscountUtils.filterTimeNotMatchCampaignDetails(details, orderGoods, orderTime, date);
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaignDetails)) {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 给营销活动details设置applyTime
     * 按原applyTime排序后，执行类型为按应用时间的活动依次设置递增的applyTime
     */
    public static void assignApplyTimes(List<AbstractCampaignDetail> details, long applyTimeBase) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(details)) {
            return;
        }
        // Sorting a copy leaves the caller's list order unchanged, while the detail objects
        // themselves get their apply times updated.
        List<AbstractCampaignDetail> temps = new ArrayList<>(details);
        // Collections.sort is stable, so details with equal apply times keep their list order.
        Collections.sort(temps, new Comparator<AbstractCampaignDetail>() {
            @Override
            public int compare(AbstractCampaignDetail detail1, AbstractCampaignDetail detail2) {
                return Long.compare(detail1.getApplyTime(), detail2.getApplyTime());
            }
        });
        for (AbstractCampaignDetail temp : temps) {
            // Non-campaign details are skipped without using up a counter value.
            if (temp.getDiscountMode() != DiscountMode.CAMPAIGN.getValue()) {
                continue;
            }
            // Every campaign detail advances the counter, but only those with APPLY_TIME execution
            // take its value. With base 100 and sorted campaigns A(APPLY_TIME), B(other),
            // C(APPLY_TIME), A gets 100, B keeps its time and C gets 102.
            if (ExecutionType.valueOf(temp.getCampaignRule().getExecutionType()) == ExecutionType.APPLY_TIME) {
                temp.setApplyTime(applyTimeBase);
            }
            applyTimeBase++;

        }
    }

    /**
     * 判断是否是VIP营销活动类型
     *
     * @param mode              折扣模式
     * @param campaignTypeValue 营销活动类型值
     */
    public static boolean isVipCampaignType(DiscountMode mode, int campaignTypeValue) {
        // Looks the pair up in vipCampaignTypes; a mode or sub type missing from the table gives
        // false.
        if (vipCampaignTypes.containsKey(mode)) {
            Map<Integer, Boolean> result = vipCampaignTypes.get(mode);
            if (result.containsKey(campaignTypeValue)) {
                return result.get(campaignTypeValue);
            }
        }
        return false;
    }

    /**
     * Unlike isVipCampaignType, any VIP sub type that CampaignType recognizes counts, not only the
     * five in the table. Every other mode gives false.
     */
    public static boolean isValidVipCampaignType(DiscountMode mode, int campaignTypeValue) {
        if (mode == DiscountMode.VIP) {
            return CampaignType.valueOf(campaignTypeValue) != CampaignType.UNKNOWN;
        }
        return false;
    }

    public static boolean isSupportedDiscountType(DiscountMode mode, int campaignTypeValue) {
        // Looks the pair up in discountModeSubTypes; an unlisted mode or sub type gives false.
        if (discountModeSubTypes.containsKey(mode)) {
            Map<Integer, Boolean> result = discountModeSubTypes.get(mode);
            if (result.containsKey(campaignTypeValue)) {
                return result.get(campaignTypeValue);
            }
        }
        return false;
    }

    /**
     * CAMPAIGN and VIP both point at the same inner map of five campaign types, so a change to one
     * mode's entry shows under the other.
     */
    static final Map<DiscountMode, Map<Integer, Boolean>> vipCampaignTypes = new HashMap<>();

    /**
     * Supported sub types for each mode; assigned once in the static block below.
     */
    static final Map<DiscountMode, Map<Integer, Boolean>> discountModeSubTypes;

    static {

        // The five campaign types that count as VIP campaign types for both CAMPAIGN and VIP.
        Map<Integer, Boolean> types = new HashMap<>();
        types.put(CampaignType.GOODS_BUY_FREE.getValue(), true);
        types.put(CampaignType.GOODS_FULL_ADDITION.getValue(), true);
        types.put(CampaignType.ORDER_FULL_ADDITION.getValue(), true);
        types.put(CampaignType.ORDER_FULL_FREE.getValue(), true);
        types.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), true);
        vipCampaignTypes.put(DiscountMode.CAMPAIGN, types);
        vipCampaignTypes.put(DiscountMode.VIP, types);

        discountModeSubTypes = new HashMap<>();
        // Campaign sub types accepted for CAMPAIGN; this map is reused inside the VIP map below.
        Map<Integer, Boolean> campaignSubTypesMap = new HashMap<>();
        campaignSubTypesMap.put(CampaignType.GOODS_BUY_FREE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_DISCOUNT.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_FULL_ADDITION.getValue(), true);
        campaignSubTypesMap.put(CampaignType.ORDER_FULL_ADDITION.getValue(), true);
        campaignSubTypesMap.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.ORDER_FULL_FREE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_NTH_REDUCE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), true);
        campaignSubTypesMap.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), true);
        campaignSubTypesMap.put(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue(), true);
        discountModeSubTypes.put(DiscountMode.CAMPAIGN, campaignSubTypesMap);

        // CUSTOM accepts the goods and service-fee custom types listed here.
        Map<Integer, Boolean> subTypesMap = new HashMap<>();
        subTypesMap.put(CustomType.GOODS_CUSTOM.getValue(), true);
        subTypesMap.put(CustomType.GOODS_PRESENT.getValue(), true);
        subTypesMap.put(CustomType.GOODS_REDUCE.getValue(), true);
        subTypesMap.put(CustomType.SERVICE_FEE_CUSTOM.getValue(), true);
        subTypesMap.put(CustomType.SERVICE_FEE_REDUCE.getValue(), true);
        discountModeSubTypes.put(DiscountMode.CUSTOM, subTypesMap);

        // VIP accepts the member goods discount type plus every campaign sub type listed for
        // CAMPAIGN, because VIP discounts can carry campaign types.
        Map<Integer, Boolean> vipSubTypesMap = new HashMap<>();
        vipSubTypesMap.put(MemberDiscountType.GOODS_DISCOUNT.getValue(), true);
        vipSubTypesMap.putAll(campaignSubTypesMap);
        discountModeSubTypes.put(DiscountMode.VIP, vipSubTypesMap);

        // subTypesMap is pointed at a new map, so the CUSTOM entry keeps its own map while COUPON
        // gets the goods and goods-addition coupon types.
        subTypesMap = new HashMap<>();
        subTypesMap.put(CouponType.GOODS.getValue(), true);
        subTypesMap.put(CouponType.GOODS_ADDITION.getValue(), true);
        discountModeSubTypes.put(DiscountMode.COUPON, subTypesMap);
    }

    /**
     * 获取点菜券支付的菜品及对应支付明细
     */
    public static Map<String, List<AbstractOrderPayDetail>> getDishVoucherPayGoodsMap(com.sankuai.sjst.rms.ls.order.bo.Order order) {
        // A null order gives an immutable empty map; otherwise OrderPayUtil builds the map.
        if (order == null) {
            return Collections.emptyMap();
        }
        return OrderPayUtil.getDishVoucherPayGoodsMap(order);
    }

    /**
     * Maps each discounted goods number to the details that should label that goods.
     */
    public static Map<String, List<AbstractDiscountDetail>> groupDetailsByGoodsNo(List<OrderDiscount> allDiscounts) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allDiscounts)) {
            return Collections.emptyMap();
        }
        Map<String, List<AbstractDiscountDetail>> map = new HashMap<>();
        for (OrderDiscount discount : allDiscounts) {
            // Discounts whose status is PLACE_INVALID are left out.
            if (discount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID) {
                continue;
            }
            // The parser is chosen by mode and sub mode. Discounts with no parser, or whose parser
            // says their goods need no label, are skipped.
            IDiscountDetailParser parser = DiscountParserFactory.getDiscountDetailParser(discount.getDiscountMode(), discount.getSubModeValue());
            if (parser == null) {
                continue;
            }
            AbstractDiscountDetail detail = discount.getDetail();
            if (!parser.isDiscountGoodsNeedLabel(detail)) {
                continue;
            }
            List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountGoodsNoList)) {
                continue;
            }
            // A detail that covers several goods is added under each number, and a goods number
            // hit by several discounts collects all their details in discount order.
            for (String no : discountGoodsNoList) {
                List<AbstractDiscountDetail> details = map.get(no);
                if (details == null) {
                    details = new ArrayList<>();
                }
                details.add(detail);
                map.put(no, details);
            }
        }
        return map;
    }

    /**
     * True if any discount, other than a VIP member-price one, lists the goods number among its
     * condition goods.
     */
    public static boolean isGoodsInConditions(List<OrderDiscount> discounts, String goodsNo) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discounts) || StringUtils.isEmpty(goodsNo)) {
            return false;
        }
        for (OrderDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP
                    && discount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                continue;
            }
            if (discount.getDetail() == null) {
                continue;
            }
            List<String> conditionGoodsNoList = discount.getDetail().getConditionGoodsNoList();
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(conditionGoodsNoList)) {
                continue;
            }
            if (conditionGoodsNoList.contains(goodsNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 营销活动是否存在限购
     */
    public static boolean isPurchaseLimitCampaign(AbstractDiscountDetail detail) {
        // The cast assumes a campaign-mode detail is an AbstractCampaignDetail with a non-null
        // campaign rule; other modes and null give false.
        if (detail != null && detail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()) {
            return ((AbstractCampaignDetail) detail).getCampaignRule().hasPurchaseLimit();
        }
        return false;
    }

    /**
     * 判断订单类型是否是非宴会预点
     */
    public static boolean isNonBanquetOrderTo(OrderTO to) {
        // Compares the raw int business type. It also requires the shared OrderDataCenter not to
        // be booking, so the result depends on global state as well as on the order.
        return to != null && to.getOrder() != null && to.getOrder().getBase() != null
                && to.getOrder().getBase().getBusinessType() != OrderBusinessTypeEnum.BANQUET.getType() && !OrderDataCenter.getInstance().isBooking();
    }
    /**
     * 判断订单类型是否是非宴会预点
     */
    public static boolean isNonBanquetOrder(Order order) {
        // SDK Order version: the business type is compared as an enum, with the same booking
        // check.
        return order != null && order.getBase() != null
                && order.getBase().getBusinessType() != OrderBusinessTypeEnum.BANQUET && !OrderDataCenter.getInstance().isBooking();
    }

    /**
     * 营销活动是否适用于该桌台区域
     */
    public static boolean isCampaignAvailableInArea(Order order, AbstractCampaign campaign) {
        // Snack orders, and campaigns with no region limit or no unavailable areas, are always
        // available.
        if (order.isSnack() || campaign.getRegionLimit() == null
                || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaign.getRegionLimit().getUnavailableArea())) {
            return true;
        }
        List<Long> orderTableAreaIds = order.getTableAreas();
        // retainAll runs on a copy, so the campaign's own list is unchanged. For example,
        // unavailable [1, 2] and table areas [2, 5] leave [2], so the campaign is not available.
        List<Long> unavailableAreaIds = new ArrayList<>(campaign.getRegionLimit().getUnavailableArea());
        unavailableAreaIds.retainAll(orderTableAreaIds);
        return com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unavailableAreaIds);
    }

    /**
     * 将source中的数值按key累加到target
     */
    public static <T> void mergeIntegerMaps (Map<T, Integer> target, Map<T, Integer> source) {
        // A null target means nothing to merge into; an empty source leaves the target as is.
        if (target == null) {
            return;
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(source)) {
            return;
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(target)) {
            // An empty target simply takes all entries from source.
            target.putAll(source);
            return;
        }
        for (Map.Entry<T, Integer> entry : source.entrySet()) {
            // Values are added per key. Target {a:2} with source {a:3, b:1} gives {a:5, b:1}. A
            // null value in source throws NullPointerException when unboxed.
            int value = entry.getValue();
            if (target.containsKey(entry.getKey())) {
                value += target.get(entry.getKey());
            }
            target.put(entry.getKey(), value);
        }
    }

    @Deprecated
    public static List<DiscountGoods> buildDiscountGoods(Order order, List<GoodsDetailBean> details) {
        // Kept for old callers; the work is done by DiscountGoodsUtils.detailsToDiscountGoods.
        return DiscountGoodsUtils.detailsToDiscountGoods(order, details);
    }

    /**
     * 构建共享组参数
     * @param vipCardTypeId 会员卡类型ID
     * @return 共享组
     */
    public static UpdateShareGroupParam buildShareGroupParam(String vipCardTypeId) {
        // 获取配置信息
        FilterShareGroupParam shareGroupParam = (FilterShareGroupParam) Optional.ofNullable(ServiceLocator.getService(IConfigService.class)).map(ConfigServiceMapper.getInstance()).
                map(GroupBuyConfigMapper.getInstance()).map(ShareRelationConverter.getInstance()).orElse(null);
        // shareGroupParam is null when the config service is absent or any mapping step yields
        // null, and the request is still built with that null.
        FilterShareGroupRequest filterShareGroupRequest = new FilterShareGroupRequest();
        filterShareGroupRequest.setFilterShareGroup(shareGroupParam);
        filterShareGroupRequest.setVipCardTypeId(vipCardTypeId);
        // The calculator singleton filters and builds the share group from the config and the card
        // type id.
        return DiscountCalculator.getInstance().filterAndBuildShareGroup(filterShareGroupRequest);
    }
}
