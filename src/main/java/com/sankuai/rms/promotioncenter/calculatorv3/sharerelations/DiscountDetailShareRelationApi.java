/*
 * Works out which already-applied discount details conflict with a candidate, either a promotion
 * being chosen or a discount detail being added. It reports them at order level as a flat list, or
 * at goods level as a map from goods number to details. Each public method builds one
 * ShareRelationCheckItem for the candidate and one for each existing detail, all using the same
 * share-relation version from the context. It wraps them with the matrix in a
 * ShareRelationCheckContext, passes that to ShareRelationApi.INSTANCE, and maps the reported items
 * back to existing details by unique number. The order check for a discount detail also drops
 * campaign-based order conflicts whose effective time slots still overlap, via
 * getFinalOrderConflictDiscountItems.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.sharerelations;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.DiscountDetailShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionGoodsShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionOrderShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.ShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.ShareRelationCheckResponse;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.ShareRelationCheckItemUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 算价流水项和算价流水互斥检查
 */
public class DiscountDetailShareRelationApi {

    /**
     * Shared instance; the class keeps no other fields, so one object serves every call.
     */
    public static final DiscountDetailShareRelationApi INSTANCE = new DiscountDetailShareRelationApi();

    /**
     * Returns the existing details that conflict order-wide with the context's promotion. A null
     * or invalid context, an empty existing list, or no conflict found each yield a new empty
     * list, never null.
     */
    public List<AbstractDiscountDetail> getOrderUniqueDiscountDetailListOfPromotion(PromotionOrderShareRelationCheckContext context) {
        if (context == null || !context.isValid()) {
            return Lists.newArrayList();
        }

        if (CollectionUtils.isEmpty(context.getExistDiscountDetailList())) {
            return Lists.newArrayList();
        }

        //构造当前选购项
        Promotion promotion = context.getPromotion();
        // The goods set comes from Sets.newHashSet() and not from available goods, because this check is
        // order-level only. The goods variant below passes the goods numbers of the available
        // goods instead.
        ShareRelationCheckItem currentItem = new ShareRelationCheckItem(promotion, Sets.newHashSet(),
                context.isStrictCheckTime(), context.getShareRelationVersionFromShareRelationMatrix());
        //构造已存在选购项
        List<ShareRelationCheckItem> existItemList = Lists.newArrayList();
        // Each existing detail becomes its own check item with the same version as the current
        // item, so the matrix compares both sides under one version.
        for (AbstractDiscountDetail discountDetail : context.getExistDiscountDetailList()) {
            existItemList.add(new ShareRelationCheckItem(discountDetail, context.getShareRelationVersionFromShareRelationMatrix()));
        }

        ShareRelationCheckContext shareRelationCheckContext = ShareRelationCheckContext.builder()
                .shareRelationMatrix(context.getShareRelationMatrix())
                .currentItem(currentItem)
                .existItemList(existItemList).build();
        // checkOrderConflict reports only order-level conflicts, so goods-level relations play no
        // part in this result.
        ShareRelationCheckResponse resp = ShareRelationApi.INSTANCE.checkOrderConflict(shareRelationCheckContext);
        if (resp == null || CollectionUtils.isEmpty(resp.getOrderConflictItemList())) {
            return Lists.newArrayList();
        }

        // No goods conflicts exist on this path, hence the empty second list. The collected unique
        // numbers are matched against the discount numbers of the existing details, so the caller
        // gets back the detail objects rather than check items.
        Set<String> uniqueNoSet = ShareRelationCheckItemUtils.exportItemUniqueNo(resp.getOrderConflictItemList(), Collections.emptyList());
        return DiscountDetailUtilsV2.filterByDiscountNoSet(context.getExistDiscountDetailList(), uniqueNoSet);
    }

    /**
     * Goods-level counterpart of the method above. Keys are goods numbers reported by the matrix,
     * and values are the existing details that conflict with the promotion on that goods. Empty or
     * invalid input returns a new empty map.
     */
    public Map<String, List<AbstractDiscountDetail>> getGoodsUniqueDiscountDetailListOfPromotion(PromotionGoodsShareRelationCheckContext context) {
        if (context == null || !context.isValid()) {
            return Maps.newHashMap();
        }

        if (CollectionUtils.isEmpty(context.getExistDiscountDetailList())) {
            return Maps.newHashMap();
        }

        //构造当前选购项
        Promotion promotion = context.getPromotion();
        // Unlike the order variant, the current item carries the goods numbers of the available
        // goods, which the matrix can compare per goods.
        ShareRelationCheckItem currentItem = new ShareRelationCheckItem(promotion,
                GoodsUtilV2.getGoodsNoOfGoodsInfo(context.getAvailableGoodsInfoList()),
                context.isStrictCheckTime(), context.getShareRelationVersionFromShareRelationMatrix());
        //构造已存在选购项
        List<ShareRelationCheckItem> existItemList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : context.getExistDiscountDetailList()) {
            existItemList.add(new ShareRelationCheckItem(discountDetail, context.getShareRelationVersionFromShareRelationMatrix()));
        }

        ShareRelationCheckContext shareRelationCheckContext = ShareRelationCheckContext.builder()
                .shareRelationMatrix(context.getShareRelationMatrix())
                .currentItem(currentItem)
                .existItemList(existItemList).build();
        ShareRelationCheckResponse resp = ShareRelationApi.INSTANCE.checkGoodsConflict(shareRelationCheckContext);
        if (resp == null || CollectionUtils.isEmpty(resp.getGoodsNo2GoodsConflictItemListMap())) {
            return Maps.newHashMap();
        }

        // Indexes existing details by discount number so each conflict item's unique number can be
        // turned back into its detail.
        Map<String, AbstractDiscountDetail> discountDetailMap = DiscountDetailUtilsV2.mapDiscountDetailListByDiscountNo(context.getExistDiscountDetailList());
        // A LinkedHashMap keeps the entries in the order the response map yields them.
        Map<String, List<AbstractDiscountDetail>> goodsNo2ConflictDiscountDetailMap = Maps.newLinkedHashMap();
        for (Map.Entry<String, List<ShareRelationCheckItem>> checkItemEntry : resp.getGoodsNo2GoodsConflictItemListMap().entrySet()) {
            String goodsNo = checkItemEntry.getKey();
            List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
            for (ShareRelationCheckItem checkItem : checkItemEntry.getValue()) {
                discountDetailList.add(discountDetailMap.get(checkItem.getUniqueNo()));
            }
            goodsNo2ConflictDiscountDetailMap.put(goodsNo, discountDetailList);
        }
        return goodsNo2ConflictDiscountDetailMap;
    }

    /**
     * Returns, as one list, the existing details that conflict with the detail being added, either
     * order-wide or on goods they share. Only a null context and an empty existing list are
     * screened here. ShareRelationApi then applies the isValid check to the built context and
     * returns an empty response if it fails.
     */
    public List<AbstractDiscountDetail> getOrderUniqueDiscountDetailOfDiscountDetail(DiscountDetailShareRelationCheckContext context) {
        if (context == null || CollectionUtils.isEmpty(context.getExistDiscountDetailList())) {
            return Lists.newArrayList();
        }
        AbstractDiscountDetail currentDiscountDetail = context.getCurrentDiscountDetail();
        List<AbstractDiscountDetail> existDiscountDetailList = context.getExistDiscountDetailList();
        ShareRelationMatrix shareRelationMatrix = context.getShareRelationMatrix();

        //构造当前选购项
        ShareRelationCheckItem currentItem = new ShareRelationCheckItem(currentDiscountDetail, context.getShareRelationVersionFromShareRelationMatrix());
        //构造已存在选购项
        List<ShareRelationCheckItem> existItemList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : existDiscountDetailList) {
            existItemList.add(new ShareRelationCheckItem(discountDetail, context.getShareRelationVersionFromShareRelationMatrix()));
        }

        ShareRelationCheckContext shareRelationCheckContext = ShareRelationCheckContext.builder()
                .shareRelationMatrix(context.getShareRelationMatrix())
                .currentItem(currentItem)
                .existItemList(existItemList).build();
        // This variant returns order and goods conflicts from a single pass, so both lists in the
        // response are considered below.
        ShareRelationCheckResponse resp = ShareRelationApi.INSTANCE.checkOrderConflictWithAdditionGoodsFilter(shareRelationCheckContext);
        if (resp == null) {
            return Lists.newArrayList();
        }

        // Returns early only when both lists are empty. A non-empty list on either side goes on to
        // the unique-number mapping.
        if (CollectionUtils.isEmpty(resp.getOrderConflictItemList()) && CollectionUtils.isEmpty(resp.getGoodsConflictItemList())) {
            return Lists.newArrayList();
        }

        List<ShareRelationCheckItem> finalOrderConflictItemList = resp.getOrderConflictItemList();
        // Time filtering runs only when there are order conflicts and the current item is campaign
        // based. Goods conflicts are never time-filtered.
        if (CollectionUtils.isNotEmpty(finalOrderConflictItemList) && currentItem.getSharedRelationEntity().isBasedOnCampaign()) {
            //基于活动的流水再按实际生效时段过滤一次订单维度冲突
            List<AbstractDiscountDetail> allExistDiscountDetailList = Lists.newArrayList(existDiscountDetailList);
            // The current detail is added to a copy of the list so the effective-time map also has
            // an entry for it, which is later looked up by the current item's unique number. The
            // context's own list is left unchanged.
            allExistDiscountDetailList.add(currentDiscountDetail);
            Map<String, List<String>> discountDetailNo2AvailableTimeListMap = DiscountTimeLimitUtils.getDiscountDetailActualEffectiveTimesV2(allExistDiscountDetailList, shareRelationMatrix);

            finalOrderConflictItemList = getFinalOrderConflictDiscountItems(finalOrderConflictItemList, currentItem, discountDetailNo2AvailableTimeListMap);
        }

        // Takes the union of unique numbers from the filtered order conflicts and the goods
        // conflicts, then maps them back to existing details.
        Set<String> uniqueNoSet = ShareRelationCheckItemUtils.exportItemUniqueNo(finalOrderConflictItemList, resp.getGoodsConflictItemList());
        return DiscountDetailUtilsV2.filterByDiscountNoSet(context.getExistDiscountDetailList(), uniqueNoSet);
    }

    /**
     * Goods-level check for a detail being added. The mapping is the same as in
     * getGoodsUniqueDiscountDetailListOfPromotion, but the current item is built from the detail
     * alone, with no separate goods set passed in.
     */
    public Map<String, List<AbstractDiscountDetail>> getGoodsUniqueDiscountDetailOfDiscountDetail(DiscountDetailShareRelationCheckContext context) {
        if (context == null) {
            return Maps.newHashMap();
        }

        if (CollectionUtils.isEmpty(context.getExistDiscountDetailList())) {
            return Maps.newHashMap();
        }

        //构造当前选购项
        ShareRelationCheckItem currentItem = new ShareRelationCheckItem(context.getCurrentDiscountDetail(), context.getShareRelationVersionFromShareRelationMatrix());
        //构造已存在选购项
        List<ShareRelationCheckItem> existItemList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : context.getExistDiscountDetailList()) {
            existItemList.add(new ShareRelationCheckItem(discountDetail, context.getShareRelationVersionFromShareRelationMatrix()));
        }

        ShareRelationCheckContext shareRelationCheckContext = ShareRelationCheckContext.builder()
                .shareRelationMatrix(context.getShareRelationMatrix())
                .currentItem(currentItem)
                .existItemList(existItemList).build();
        // Uses checkGoodsConflict, which yields a per-goods map from the matrix, rather than the
        // flat goods list used by the order method above.
        ShareRelationCheckResponse resp = ShareRelationApi.INSTANCE.checkGoodsConflict(shareRelationCheckContext);
        if (resp == null || CollectionUtils.isEmpty(resp.getGoodsNo2GoodsConflictItemListMap())) {
            return Maps.newHashMap();
        }

        Map<String, AbstractDiscountDetail> discountDetailMap = DiscountDetailUtilsV2.mapDiscountDetailListByDiscountNo(context.getExistDiscountDetailList());
        Map<String, List<AbstractDiscountDetail>> goodsNo2ConflictDiscountDetailMap = Maps.newLinkedHashMap();
        for (Map.Entry<String, List<ShareRelationCheckItem>> checkItemEntry : resp.getGoodsNo2GoodsConflictItemListMap().entrySet()) {
            String goodsNo = checkItemEntry.getKey();
            List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
            for (ShareRelationCheckItem checkItem : checkItemEntry.getValue()) {
                discountDetailList.add(discountDetailMap.get(checkItem.getUniqueNo()));
            }
            goodsNo2ConflictDiscountDetailMap.put(goodsNo, discountDetailList);
        }
        return goodsNo2ConflictDiscountDetailMap;
    }

    /**
     * 校验基于活动的流水的时间允许范围是否有冲突
     *
     * @param orderConflictItemList             待校验流水列表
     * @param currentItem                       当前待添加流水
     * @param discountDetailNo2AvailableTimeMap 流水允许的有效时段映射
     * @return orderConflictItemList中在允许时间范围内冲突的流水
     */
    private List<ShareRelationCheckItem> getFinalOrderConflictDiscountItems(List<ShareRelationCheckItem> orderConflictItemList, ShareRelationCheckItem currentItem,
                                                                            Map<String, List<String>> discountDetailNo2AvailableTimeMap) {
        // An order conflict is kept unless both sides are campaign based and filterOffTime still
        // returns some slot for them. For example, if filterOffTime returns one slot the item is
        // dropped; if it returns an empty list or null, the item stays.
        List<ShareRelationCheckItem> finalOrderConflictItemList = Lists.newArrayList();
        // The lookup key is the unique number, which must match the detail-number keys produced by
        // getDiscountDetailActualEffectiveTimesV2. If there is no entry, the item's own available
        // times are used.
        List<String> currentDiscountAvailableTime = discountDetailNo2AvailableTimeMap.get(currentItem.getUniqueNo());
        if (currentDiscountAvailableTime == null) {
            //映射中没有时取流水自身的可用时段
            currentDiscountAvailableTime = currentItem.getAvailableTimeList();
        }
        for (ShareRelationCheckItem orderShareItem : orderConflictItemList) {
            //校验时间是否可用
            if (!orderShareItem.getSharedRelationEntity().isBasedOnCampaign()) {
                //非基于活动的流水直接视为冲突
                finalOrderConflictItemList.add(orderShareItem);
                continue;
            }
            List<String> orderShareDiscountTimeList = discountDetailNo2AvailableTimeMap.get(orderShareItem.getUniqueNo());
            if (orderShareDiscountTimeList == null) {
                //映射中没有时取流水自身的可用时段
                orderShareDiscountTimeList = orderShareItem.getAvailableTimeList();
            }
            //过滤后仍有剩余时段则不视为冲突
            List<String> filterResult = TimeLimitUtilV2.filterOffTime(currentDiscountAvailableTime, orderShareDiscountTimeList);
            // CollectionUtils.isNotEmpty treats a null result as empty, so the item is then kept
            // as a conflict.
            if (CollectionUtils.isNotEmpty(filterResult)) {
                continue;
            }
            finalOrderConflictItemList.add(orderShareItem);
        }
        return finalOrderConflictItemList;
    }
}
