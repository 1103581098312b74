/*
 * Compares the current order with the original one and reports which discounts are disabled,
 * grouped per campaign key together with the goods to recover or delete. Callers set both orders
 * through the fluent setters, optionally with ready transfer forms or a handle result, and then
 * call getDisabledDiscounts. The first call diffs the orders through DiscountCalculator and adds
 * the discounts whose campaign discount count grew; the result and the transfer forms are cached
 * on the instance. Fully and partly unavailable discount numbers are then resolved to current
 * discounts, filtered by isDisabledDiscount and merged. fillDisabledGoods may set partlyDisable as
 * a side effect.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.AbstractMemberDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description: 置灰活动构建
 */
public class DisabledDiscountBuilder {

    //原始订单
    Order originalOrder;
    /**
     * Transfer forms of the orders. When left unset, each is converted from the matching Order on
     * the first computeHandleResult call and then kept.
     */
    OrderTO originalOrderTo;
    //当前订单
    Order currentOrder;
    OrderTO currentOrderTo;
    //优惠处理结果
    DiscountHandleResult handleResult;
    //活动中部分商品不可售
    boolean partlyDisable;
    //是否跳过特价商品
    boolean skipMemberPrice;

    public DisabledDiscountBuilder setOriginalOrderTo(OrderTO originalOrderTo) {
        this.originalOrderTo = originalOrderTo;
        return this;
    }

    public DisabledDiscountBuilder setCurrentOrderTo(OrderTO currentOrderTo) {
        this.currentOrderTo = currentOrderTo;
        return this;
    }

    public DisabledDiscountBuilder setOriginalOrder(Order originalOrder) {
        this.originalOrder = originalOrder;
        return this;
    }

    public DisabledDiscountBuilder setCurrentOrder(Order currentOrder) {
        this.currentOrder = currentOrder;
        return this;
    }

    /**
     * A result supplied here is used as it is by computeHandleResult, which then skips both the
     * diff and markPartlyUnavailable.
     */
    public DisabledDiscountBuilder setHandleResult(DiscountHandleResult handleResult) {
        this.handleResult = handleResult;
        return this;
    }

    /**
     * currentOrder must be set. An order without discounts returns an immutable empty list before
     * any conversion or diff runs.
     */
    public List<DiscountDisabledDetail> getDisabledDiscounts() {
        if (CollectionUtils.isEmpty(currentOrder.getDiscounts())) {
            return Collections.emptyList();
        }

        DiscountHandleResult result = computeHandleResult();
        return collectDisabledDetails(currentOrder, result);
    }

    public DisabledDiscountBuilder setSkipMemberPrice(boolean skipMemberPrice) {
        this.skipMemberPrice = skipMemberPrice;
        return this;
    }

    /**
     * 活动中部分商品失效
     */
    public boolean isPartlyDisable() {
        // Only meaningful after getDisabledDiscounts. fillDisabledGoods sets the flag to true and
        // nothing resets it, so it stays true across later calls.
        return partlyDisable;
    }

    /**
     * 提取失效活动
     */
    private List<DiscountDisabledDetail> collectDisabledDetails(Order currentOrder, DiscountHandleResult hanldeResult) {
        // Discounts are indexed by discount number so that the result lists, which hold only
        // numbers, can be resolved back to order discounts.
        Map<String, OrderDiscount> discountMap = ConverterFactory.toHashMap(currentOrder.getDiscounts(), new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount discount) {
                return discount.getDisCountNo();
            }
        });
        List<DiscountDisabledDetail> disabledDiscountDetails = new ArrayList<>();
        //查找置灰活动
        List<DiscountDisabledDetail> unavailableDiscounts = buildDisabledDetails(discountMap, hanldeResult.getUnavailableDiscountList());
        if (!CollectionUtils.isEmpty(unavailableDiscounts)) {
            disabledDiscountDetails.addAll(unavailableDiscounts);
        }
        List<DiscountDisabledDetail> partUnavailableDiscounts = buildDisabledDetails(discountMap, hanldeResult.getPartUnavailableDiscountList());
        if (!CollectionUtils.isEmpty(partUnavailableDiscounts)) {
            for (DiscountDisabledDetail disabledDetail :
                    partUnavailableDiscounts) {
                // Details built from the partly unavailable list are flagged, so callers can tell
                // them apart from fully unavailable ones. Both kinds go into one list, with the
                // fully unavailable ones first.
                disabledDetail.setPartlyDisable(true);
            }
            disabledDiscountDetails.addAll(partUnavailableDiscounts);
        }
        return disabledDiscountDetails;
    }

    /**
     * 组装置灰活动数据
     */
    private List<DiscountDisabledDetail> buildDisabledDetails(Map<String, OrderDiscount> discountMap, List<String> discountNoList) {
        if (CollectionUtils.isEmpty(discountNoList)) {
            return Collections.emptyList();
        }
        Map<Long, DiscountDisabledDetail> disabledDiscountDetails = new HashMap<>();
        for (String discountNo :
                discountNoList) {
            // Numbers not found among the current discounts, and discounts that isDisabledDiscount
            // rejects, are skipped.
            OrderDiscount discount = discountMap.get(discountNo);
            if (discount == null) {
                continue;
            }
            if (!isDisabledDiscount(discount)) {
                continue;
            }
            //初始化字段
            DiscountDisabledDetail disabledDetail = new DiscountDisabledDetail();
            disabledDetail.setCampaignId(resolveCampaignId(discount));
            disabledDetail.setMode(discount.getDiscountMode());
            disabledDetail.setSubDiscountMode(discount.getSubModeValue());

            //已有活动数据，是同一个活动不同优惠实例
            if (disabledDiscountDetails.containsKey(disabledDetail.getKeyCode())) {
                disabledDetail = disabledDiscountDetails.get(disabledDetail.getKeyCode());
            }
            // When the key is already present, the new detail is discarded and later fields
            // accumulate on the first one. The title is overwritten by each discount, so it ends
            // up holding the last one's.
            disabledDiscountDetails.put(disabledDetail.getKeyCode(), disabledDetail);

            disabledDetail.setTitle(discount.getDiscountInfo());

            //补充关联信息
            disabledDetail.setDiscountNos(disabledDetail.getDiscountNos() == null ? new ArrayList<String>()
                    : disabledDetail.getDiscountNos());
            // Each discount number is appended, so one detail lists every instance that shares its
            // key.
            disabledDetail.getDiscountNos().add(discountNo);

            fillDisabledGoods(discount, disabledDetail);
        }
        // The values come from a HashMap, so the order of the grouped details is unspecified.
        List<DiscountDisabledDetail> groupResult = new ArrayList<>(disabledDiscountDetails.values());
        return groupResult;
    }

    /**
     * 置灰商品
     */
    private void fillDisabledGoods(OrderDiscount discount, DiscountDisabledDetail disabledDetail) {
        if (discount == null || disabledDetail == null) {
            return;
        }

        List<DiscountGoods> goodsRecovers = new ArrayList<>();
        List<DiscountGoods> goodsDeletes = new ArrayList<>();

        // Discount types that OrderDiscountUtils does not support contribute no goods.
        if (!OrderDiscountUtils.isSupportedDiscountType(discount.getDiscountMode(), discount.getSubModeValue())) {
            return;
        }
        List<String> discountGoodsNoList = discount.getDetail().getDiscountGoodsNoList();
        if (CollectionUtils.isEmpty(discountGoodsNoList)) {
            return;
        }
        Set<String> searchedUnionUuid = new HashSet<>();
        // Goods still in the original order are candidates to recover. Goods gone from it but
        // present in the current order are marked for deletion under a VIP campaign type. Goods
        // missing from both orders are ignored.
        for (String goodsNo : discountGoodsNoList) {
            IGoods goodsItem = originalOrder.getGoods(goodsNo);
            if (goodsItem != null) {
                // 套餐只取第一个
                if (searchedUnionUuid.contains(goodsItem.getUnionUuid())) {
                    continue;
                }
                //商品已恢复在判断 是否全局活动
                if (goodsItem.getStatus().getType() < GoodsStatusEnum.CANCEL.getType()) {
                    //普通活动直接过滤，全局活动只有不存在同款全局活动才过滤
                    if (!hasDiscountOnGoods(goodsNo)) {
                        // Goods with a status type below CANCEL that no valid labelled discount in
                        // the original order still covers are recovered together with all their
                        // union goods. Union uuids are remembered only for union orders, so the
                        // skip above applies only there.
                        goodsRecovers.addAll(DiscountGoodsUtils.toDiscountGoods(goodsItem.getUnions()));
                        if (originalOrder.isUnionOrder()) {
                            searchedUnionUuid.add(goodsItem.getUnionUuid());
                        }
                    }

                }
            } else {
                //当前购物车中是否存在此商品，存在则表示是全局活动，且是部分置灰
                IGoods goodsItemCurrent = currentOrder.getGoods(goodsNo);
                if (goodsItemCurrent != null && OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubModeValue())) {
                    // Set on the builder, not on the detail, so one partly disabled discount flags
                    // the whole result.
                    partlyDisable = true;
                    goodsDeletes.addAll(DiscountGoodsUtils.toDiscountGoods(goodsItemCurrent.getUnions()));
                }
            }
        }

        ArrayList<String> recoverUids = new ArrayList<>();
        ArrayList<String> recovers = new ArrayList<>();
        // Recovered and deleted goods are appended to any lists already on the detail, so grouped
        // discounts accumulate their goods.
        extractGoodsInfo(goodsRecovers, recoverUids, recovers);
        disabledDetail.setGoodsRecoversUid(CollectionUtils.concat(disabledDetail.getGoodsRecoversUid(), recoverUids));
        disabledDetail.setGoodsRecovers(CollectionUtils.concat(disabledDetail.getGoodsRecovers(), recovers));

        ArrayList<String> deleteUids = new ArrayList<>();
        ArrayList<String> deletes = new ArrayList<>();
        extractGoodsInfo(goodsDeletes, deleteUids, deletes);
        disabledDetail.setGoodsDeletesUids(CollectionUtils.concat(disabledDetail.getGoodsDeletesUids(), deleteUids));
        disabledDetail.setGoodsDeletes(CollectionUtils.concat(disabledDetail.getGoodsDeletes(), deletes));

    }

    /**
     * 获取商品详情
     */
    private void extractGoodsInfo(List<DiscountGoods> discountGoodsLists, List<String> goodsNoList, List<String> goodsNamesList) {
        // Copies goods numbers and names into two parallel lists at matching indexes. Empty input
        // or a null target leaves the targets unchanged.
        if (CollectionUtils.isEmpty(discountGoodsLists)) {
            return;
        }

        if (goodsNoList == null || goodsNamesList == null) {
            return;
        }

        for (DiscountGoods item : discountGoodsLists) {
            goodsNoList.add(item.getGoodsNo());
            goodsNamesList.add(item.getGoodsName());
        }
    }

    /**
     * 计算处理结果,将当前活动与原始活动进行比对
     */
    private DiscountHandleResult computeHandleResult() {
        // Each Order field is converted only when its transfer form is unset; isDisabledDiscount
        // and markPartlyUnavailable read originalOrder and currentOrder in any case.
        if (originalOrderTo == null) {
            originalOrderTo = ConverterFactory.getOrderConverter().to(originalOrder);
        }
        if (currentOrderTo == null) {
            currentOrderTo = ConverterFactory.getOrderConverter().to(currentOrder);
        }
        // The diff and the partial check run together once. Afterwards the cached result is
        // returned, even if the orders are changed through the setters.
        if (handleResult == null) {
            handleResult = new DiscountHandleResult();
            // The diff must come first, because markPartlyUnavailable appends to the partly
            // unavailable list that the diff fills.
            DiscountCalculator.getInstance().diffOrderDiscountAndGoods(currentOrderTo.getOrder(), originalOrderTo.getOrder(), handleResult);
            //计算部分可售活动
            markPartlyUnavailable(handleResult);
        }
        return handleResult;
    }

    /**
     * 部分可售活动计算，折扣或赠送数量有变更
     */
    private void markPartlyUnavailable(DiscountHandleResult result) {
        List<String> partUnavailableDiscounts;
        // Reuses the diff's list when it is present, so entries are appended rather than replaced.
        if (result.getPartUnavailableDiscountList() == null) {
            partUnavailableDiscounts = new ArrayList<>();
        } else {
            partUnavailableDiscounts = result.getPartUnavailableDiscountList();
        }
        Map<String, OrderDiscount> discountsMap = ConverterFactory.toHashMap(currentOrder.getDiscounts(), new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount orderDiscount) {
                return orderDiscount.getDisCountNo();
            }
        });
        //原始活动
        Map<String, OrderDiscount> originalDiscountMap = ConverterFactory.toHashMap(originalOrder.getDiscounts(), new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount orderDiscount) {
                return orderDiscount.getDisCountNo();
            }
        });
        // Only discounts present in both orders with a campaign detail are compared. When the
        // current discount count exceeds the original one, for example 2 originally and 3 now, the
        // number is added as partly unavailable.
        for (String keyItem :
                discountsMap.keySet()) {
            if (originalDiscountMap.containsKey(keyItem)) {
                OrderDiscount currentDiscount = discountsMap.get(keyItem);
                if (currentDiscount.getDetail() instanceof AbstractCampaignDetail) {
                    AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) currentDiscount.getDetail();
                    AbstractCampaignDetail originalCampaignDetail = (AbstractCampaignDetail) originalDiscountMap.get(keyItem).getDetail();
                    if (originalCampaignDetail.getDiscountCount() < campaignDetail.getDiscountCount()) {
                        partUnavailableDiscounts.add(keyItem);
                    }
                }
            }
        }
        result.setPartUnavailableDiscountList(partUnavailableDiscounts);
    }

    /**
     * 活动ID
     */
    private long resolveCampaignId(OrderDiscount discount) {
        // Campaign details give their campaign id, custom and member details use the sub mode
        // value, coupons give the coupon id, and anything else gives 0.
        if (discount.getDetail() instanceof AbstractCampaignDetail) {
            return ((AbstractCampaignDetail) discount.getDetail()).getCampaignId();
        } else if (discount.getDetail() instanceof AbstractCustomDetail) {
            return Long.valueOf(discount.getSubModeValue());
        } else if (discount.getDetail() instanceof AbstractMemberDetail) {
            return Long.valueOf(discount.getSubModeValue());
        } else if (discount.getDetail() instanceof CouponDetail) {
            CouponDetail couponDetail = (CouponDetail) discount.getDetail();
            return couponDetail.getCouponInfo().getCouponId();
        } else {
            return 0;
        }
    }

    /**
     * 是否置灰活动
     */
    private boolean isDisabledDiscount(OrderDiscount discount) {
        //如果是商品级活动，
        if (isGoodsCampaignMode(discount)) {
            // Only goods-level discounts can be cleared. Such a discount is not disabled when any
            // original discount has the same global type and the same resolved campaign id; every
            // other discount is treated as disabled.
            long globalType = discount.getGlobalType();
            long campaignId = resolveCampaignId(discount);
            if (!CollectionUtils.isEmpty(originalOrder.getDiscounts())) {
                for (OrderDiscount originalDiscount :
                        originalOrder.getDiscounts()) {
                    //原始订单中还存在此全局活动的某种优惠时，表示不存在置灰活动
                    if (originalDiscount.getGlobalType() == globalType
                            && resolveCampaignId(originalDiscount) == campaignId) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 是否是商品级活动
     */
    private boolean isGoodsCampaignMode(OrderDiscount discount) {
        // Member price counts as goods-level unless skipMemberPrice is set. Otherwise, only
        // campaign details whose sub mode is goods discount or goods special price qualify.
        if (!skipMemberPrice
                && discount.getDiscountMode() == DiscountMode.VIP
                && discount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
            //会员特价当做商品级活动处理
            return true;
        }
        if (discount.getDetail() instanceof AbstractCampaignDetail) {
            //商品级活动折扣和特价
            if (discount.getSubModeValue() == CampaignType.GOODS_DISCOUNT.getValue() ||
                    discount.getSubModeValue() == CampaignType.GOODS_SPECIAL_PRICE.getValue()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 是否有商品级活动
     */
    private boolean hasDiscountOnGoods(String goodsNo) {
        // True when any original discount not in the PLACE_INVALID status has a detail whose
        // parser requires goods labels and whose goods number list contains goodsNo.
        return Stream.ofNullable(originalOrder.getDiscounts())
                .filter(DiscountValidPredicate.getInstance())
                .map(DiscountDetailFunction.getInstance())
                .anyMatch(GoodsLabelPredicate.of(goodsNo));
    }
}
