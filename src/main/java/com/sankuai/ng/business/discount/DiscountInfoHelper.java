/*
 * Turns an order's discounts into display entities and answers related lookups for the shopping
 * cart. buildDiscountInfoCollection groups discounts by mode and then by id.
 * OrderDiscountEntryMapper sends each group back into buildDiscountInfos, which picks a builder
 * per mode. Campaign and VIP groups each collapse into one entity. Coupon and custom discounts
 * yield one entity each, except goods custom and present discounts on a union order, which are
 * merged per union goods through UnionGoodsGroupMapper. newInfoBuilder fills the fields that every
 * entity shares. The other helpers read config flags, find the campaign behind a goods item, and
 * merge per-goods info for union goods.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsTypeOption;
import com.sankuai.ng.config.sdk.business.ShpCartShowPromotionOption;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DiscountInfoHelper {

    private static final String TAG = "DiscountInfoHelper";

    private DiscountInfoHelper() {
    }

    /**
     * Entry point: returns one list of entities per discount mode present in the order, with each
     * list ordered newest first.
     */
    public static OrderDiscountInfoCollection buildDiscountInfoCollection(Order order) {
        Map<DiscountMode, Map<Long, List<OrderDiscount>>> modeMap = OrderDiscountUtils.groupDiscountsByMode(order.getDiscounts());
        Map<DiscountMode, List<DiscountInfoEntity>> discountInfoMap = new HashMap<>();
        for (Map.Entry<DiscountMode, Map<Long, List<OrderDiscount>>> entry : modeMap.entrySet()) {
            DiscountMode mode = entry.getKey();
            // Streaming the id-to-discounts map yields its entries. A null group map gives an
            // empty list, and the filter drops null entities.
            List<DiscountInfoEntity> infoEntities = Stream.ofNullable(entry.getValue())
                    .flatMap(OrderDiscountEntryMapper.create(order, mode))
                    .filter(NonNullDiscountInfoPredicate.getInstance()).toList();
            // 按照时间排序
            Collections.sort(infoEntities, new Comparator<DiscountInfoEntity>() {
                @Override
                public int compare(DiscountInfoEntity o1, DiscountInfoEntity o2) {
                    // Arguments are reversed for descending order: create times 100 and 200 sort
                    // as 200, then 100.
                    return Long.compare(o2.getCreateTime(), o1.getCreateTime());
                }
            });
            discountInfoMap.put(mode, infoEntities);
        }
        OrderDiscountInfoCollection collection = new OrderDiscountInfoCollection();
        collection.setDiscountMap(discountInfoMap);
        return collection;
    }

    /**
     * Called back by OrderDiscountEntryMapper for each id group. An empty or null list gives an
     * empty list, and a mode outside the four cases returns null, which the mapper's
     * Stream.ofNullable turns into no entities.
     */
    static List<DiscountInfoEntity> buildDiscountInfos(Order order, DiscountMode mode, long id, List<OrderDiscount> discountList) {
        if (CollectionUtils.isEmpty(discountList)) {
            return Collections.emptyList();
        }
        List<DiscountInfoEntity> infoList = null;
        switch (mode) {
            case CUSTOM:
                infoList = buildCustomInfos(order, id, discountList);
                break;
            case CAMPAIGN:
                infoList = buildCampaignInfos(order, id, discountList);
                break;
            case VIP:
                infoList = buildVipInfos(order, id, discountList);
                break;
            case COUPON:
                infoList = buildCouponInfos(order, id, discountList);
                break;
            default:
                break;
        }
        return infoList;
    }

    /**
     * All campaign discounts sharing an id become one entity. Its title, status and create time
     * come from the first discount, and its amount is the sum, e.g. 300 + 200 gives 500.
     */
    private static List<DiscountInfoEntity> buildCampaignInfos(Order order, long id, List<OrderDiscount> discountList) {
        if (CollectionUtils.isEmpty(discountList)) {
            return Collections.emptyList();
        }

        // newInfoBuilder sets a single-element amount and number. The next two lines overwrite
        // them with the totals over the whole group.
        DiscountInfoEntity.Builder builder = newInfoBuilder(discountList.get(0));
        builder.setTotalDiscountAmount(Stream.ofNullable(discountList).mapToLong(CampaignDiscountAmountMapper.getInstance()).sum());
        builder.setDiscountNos(Stream.ofNullable(discountList).map(CampaignDiscountNoMapper.getInstance()).toList());
        builder.setDiscounts(discountList);
        return Collections.singletonList(builder.build());
    }

    /**
     * Same merging as campaigns: one entity per VIP id, with summed amount and all discount
     * numbers.
     */
    private static List<DiscountInfoEntity> buildVipInfos(Order order, long id, List<OrderDiscount> discountList) {
        if (CollectionUtils.isEmpty(discountList)) {
            return Collections.emptyList();
        }

        DiscountInfoEntity.Builder builder = newInfoBuilder(discountList.get(0));
        builder.setTotalDiscountAmount(Stream.ofNullable(discountList).mapToLong(VipDiscountAmountMapper.getInstance()).sum());
        builder.setDiscountNos(Stream.ofNullable(discountList).map(VipDiscountNoMapper.getInstance()).toList());
        builder.setDiscounts(discountList);
        return Collections.singletonList(builder.build());
    }

    /**
     * Each coupon discount keeps its own entity, so two coupons under one id give two entries.
     */
    private static List<DiscountInfoEntity> buildCouponInfos(Order order, long id, List<OrderDiscount> discountList) {
        if (CollectionUtils.isEmpty(discountList)) {
            return Collections.emptyList();
        }

        List<DiscountInfoEntity> infoList = new ArrayList<>();
        for (OrderDiscount discount : discountList) {
            DiscountInfoEntity.Builder builder = newInfoBuilder(discount);
            // Overrides the campaign id that newInfoBuilder set with the group key, so every
            // coupon entity carries the id it was grouped under.
            builder.setId(id);
            builder.setDiscounts(Collections.singletonList(discount));
            infoList.add(builder.build());
        }
        return infoList;
    }

    /**
     * For custom discounts the group id is the custom type code; it is narrowed to int for
     * CustomType.valueOf.
     */
    private static List<DiscountInfoEntity> buildCustomInfos(Order order, long id, List<OrderDiscount> discountList) {
        if (CollectionUtils.isEmpty(discountList)) {
            return Collections.emptyList();
        }

        CustomType customType = CustomType.valueOf((int) id);

        // On a union order, goods discount and goods present discounts go through the union
        // grouping so that discounts on member goods of one union become one entry.
        if (order.isUnionOrder() && (customType == CustomType.GOODS_CUSTOM || customType == CustomType.GOODS_PRESENT)) {
            return buildUnionCustomInfos(order, id, discountList);
        }

        List<DiscountInfoEntity> infoList = new ArrayList<>();
        for (OrderDiscount discount : discountList) {
            DiscountInfoEntity.Builder builder = newInfoBuilder(discount);
            // The detail is cast to AbstractCustomDetail, so every discount in a custom group must
            // carry such a detail. Its not-discounted goods become the entity's excluded goods.
            builder.setExcludeGoods(DiscountGoodsUtils.detailsToDiscountGoods(order, ((AbstractCustomDetail) discount.getDetail()).getNotDiscountGoodsList()));
            builder.setDiscounts(Collections.singletonList(discount));
            infoList.add(builder.build());
        }

        return infoList;
    }

    /**
     * Buckets goods custom discounts by the union goods they belong to, then builds one entity per
     * bucket.
     */
    private static List<DiscountInfoEntity> buildUnionCustomInfos(Order order, long id, List<OrderDiscount> discountList) {
        Map<Object, List<OrderDiscount>> unionDiscountMap = new HashMap<>();
        for (OrderDiscount discount : discountList) {
            AbstractDiscountDetail discountDetail = discount.getDetail();
            // Discounts whose detail is not a GoodsCustomDetail, or whose goods is no longer in
            // the order, are left out of the result.
            if (!(discountDetail instanceof GoodsCustomDetail)) {
                continue;
            }

            GoodsCustomDetail customDetail = (GoodsCustomDetail) discountDetail;
            IGoods goods = order.getGoods(customDetail.getGoodsNo());
            if (goods == null) {
                continue;
            }

            // Goods with a union uuid share a bucket. Goods without one fall back to their own
            // UUID and form a bucket alone.
            Object unionKey = StringUtils.isEmpty(goods.getUnionUuid()) ? goods.getUUID() : goods.getUnionUuid();
            List<OrderDiscount> goodsDiscountList = unionDiscountMap.get(unionKey);
            if (goodsDiscountList == null) {
                goodsDiscountList = new ArrayList<>();
                unionDiscountMap.put(unionKey, goodsDiscountList);
            }
            goodsDiscountList.add(discount);
        }

        // HashMap iteration order is not fixed, but buildDiscountInfoCollection sorts the final
        // list by create time.
        return Stream.ofNullable(unionDiscountMap).map(UnionGoodsGroupMapper.create(order)).toList();
    }

    /**
     * Seeds an entity from one discount: id, sub type, title, mode, amount, its single discount
     * number, status and create time. Group builders overwrite the amount and numbers afterwards.
     */
    static DiscountInfoEntity.Builder newInfoBuilder(OrderDiscount discount) {
        DiscountInfoEntity.Builder builder = new DiscountInfoEntity.Builder();
        builder.setId(discount.getCampaignId());
        builder.setSubDiscountType(discount.getSubModeValue());
        builder.setDes(discount.getDiscountTitle());
        builder.setDiscountMode(discount.getDiscountMode());
        builder.setTotalDiscountAmount(discount.getDiscountAmount());
        builder.setDiscountNos(Collections.singletonList(discount.getDisCountNo()));
        builder.setStatus(discount.getStatus());
        builder.setCreateTime(discount.getCreatedTime());
        return builder;
    }

    /**
     * 构建商品自定义优惠信息
     *
     * @param discount 优惠信息
     * @return GoodsCustomDiscountInfo
     */
    public static GoodsCustomDiscountInfo buildGoodsCustomDiscountInfo(OrderDiscount discount) {
        GoodsCustomDiscountInfo customDiscountInfo = new GoodsCustomDiscountInfo();
        // With no discount, all three goods-level custom kinds are open to join. For a custom
        // discount, only the flags of its own kind change to joined and not joinable, and other
        // modes leave the object as constructed.
        if (discount == null) {
            customDiscountInfo.setDiscountCanJoin(true);
            customDiscountInfo.setReduceCanJoin(true);
            customDiscountInfo.setPresentCanJoin(true);
        } else if (discount.getDiscountMode() == DiscountMode.CUSTOM) {
            CustomType customType = CustomType.valueOf(discount.getSubModeValue());
            switch (customType) {
                case GOODS_PRESENT:
                    customDiscountInfo.setPresentCanJoin(false);
                    customDiscountInfo.setPresentJoined(true);
                    break;
                case GOODS_CUSTOM:
                    customDiscountInfo.setDiscountCanJoin(false);
                    customDiscountInfo.setDiscountJoined(true);
                    break;
                case GOODS_REDUCE:
                    customDiscountInfo.setReduceCanJoin(false);
                    customDiscountInfo.setReduceJoined(true);
                    break;
                default:
                    break;
            }
        }
        return customDiscountInfo;
    }

    /**
     * Returns the campaign behind the discount selected on a goods item, or null when the goods,
     * its discount number, the selected discount or a campaign-type detail is missing.
     */
    public static ICampaign findCampaign(Order order, String goodsUuid) {
        IGoods goods = order.getGoods(goodsUuid);
        if (goods == null || CollectionUtils.isEmpty(order.getDiscounts())) {
            return null;
        }
        String discountNo = goods.getDiscountNo();
        if (StringUtils.isEmpty(discountNo)) {
            return null;
        }
        OrderDiscount discount = order.getSelectedDiscount(discountNo);
        if (discount == null || !(discount.getDetail() instanceof AbstractCampaignDetail)) {
            return null;
        }
        // Campaign discounts are looked up by their code. VIP discounts are resolved from the
        // order and the rule in their campaign detail, and any other mode yields null.
        if (discount.getDiscountMode() == DiscountMode.CAMPAIGN) {
            return DealOperations.getCampaignOperation().getCampaignByCode(discountNo);
        }
        if (discount.getDiscountMode() == DiscountMode.VIP) {
            AbstractCampaignDetail detail = (AbstractCampaignDetail) discount.getDetail();
            return DealOperations.getCampaignOperation().findCampaign(order, detail.getCampaignRule());
        }
        return null;
    }

    /**
     * Reads the cart show-discounts-type switch from the default business config. A missing
     * service, config or option all count as off.
     */
    public static boolean isCustomDiscountEnabled() {
        ConfigQueryService service = DealDataService.getConfigQueryService();
        if (service != null) {
            BusinessConfig2 config = service.getDefaultConfig();
            if (config != null) {
                ShpCartShowDiscountsTypeOption option = config.getShpCartShowDiscountsType();
                if (option != null) {
                    return option.isShpCartShowDiscountsType();
                }
            }
        }
        return false;
    }

    /**
     * Same lookup chain as isCustomDiscountEnabled, but reads the cart show-promotion switch.
     */
    public static boolean isCustomDiscountLimitEnabled() {
        ConfigQueryService service = DealDataService.getConfigQueryService();
        if (service != null) {
            BusinessConfig2 config = service.getDefaultConfig();
            if (config != null) {
                ShpCartShowPromotionOption option = config.getShpCartShowPromotion();
                if (option != null) {
                    return option.isShpCartShowPromotion();
                }
            }
        }
        return false;
    }

    /**
     * Returns the info list for one goods item. Union goods merge the lists of all their member
     * uuids, while other goods return the map entry for their UUID, which can be null.
     */
    public static List<GoodsDiscountInfo> groupGoodsDiscountInfos(IGoods goods, Map<String, List<GoodsDiscountInfo>> discountMap) {
        if (goods == null || CollectionUtils.isEmpty(discountMap)) {
            return Collections.emptyList();
        }

        if (goods instanceof UnionGoods) {
            List<GoodsDiscountInfo> resultList = new ArrayList<>();
            GoodsDiscountInfo typeOneInfo = null;
            GoodsDiscountInfo typeTwoInfo = null;
            int goodsNum = 0;

            // Across all members, only the first info of type 2 and the first of type 1 are kept
            // as copies. Counts are still summed from every type 2 entry.
            for (String unionUuid : goods.getUnionsUUidList()) {
                List<GoodsDiscountInfo> discountInfoList = discountMap.get(unionUuid);
                if (CollectionUtils.isEmpty(discountInfoList)) {
                    continue;
                }

                for (GoodsDiscountInfo discountInfo : discountInfoList) {
                    if (discountInfo.getInfoType() == 2) {
                        if (typeTwoInfo == null) {
                            typeTwoInfo = new GoodsDiscountInfo(discountInfo);
                        }
                        // Sums condition counts over members: counts 1 and 2 give goodsNum 3.
                        goodsNum += discountInfo.getConditionCount();
                    } else if (discountInfo.getInfoType() == 1) {
                        if (typeOneInfo == null) {
                            typeOneInfo = new GoodsDiscountInfo(discountInfo);
                        }
                    }
                }
            }

            // The type 2 copy is added only when the summed count is non-zero. Its description
            // becomes the fixed prefix, with "x" and the count appended when the count exceeds 1,
            // e.g. 3 appends "x3" and 1 appends nothing.
            if (typeTwoInfo != null && goodsNum != 0) {
                StringBuilder builder = new StringBuilder("\u4fc3");
                if (goodsNum > 1) {
                    builder.append("x").append(goodsNum);
                }
                typeTwoInfo.setDes(builder.toString());
                resultList.add(typeTwoInfo);
            }

            // The type 1 copy always follows the type 2 copy in the result.
            if (typeOneInfo != null) {
                resultList.add(typeOneInfo);
            }

            return resultList;
        }

        return discountMap.get(goods.getUUID());
    }
}
