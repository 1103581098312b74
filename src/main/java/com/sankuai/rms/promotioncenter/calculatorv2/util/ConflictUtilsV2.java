/*
 * Finds which discount schemes already on an order are mutually exclusive with a target: an
 * existing discount detail, a member-price global type, a campaign or a coupon. Each check turns
 * the order's details and the target into ShareGroupEntityItem lists, builds a ShareGroupParam and
 * asks PromotionCalculator.checkDiscountShareRelation for a CheckShareGroupResult. That result
 * holds an order-unique map and a goods-unique map, both keyed by the target's
 * SharedRelationEntity. All checks except the coupon check first resolve the share-relation
 * version and write OLD_VERSION back onto the order when it resolves to null. Campaign checks then
 * move campaign items between the two maps by available time, and the exclude-same-campaign
 * variants drop the campaign's own entity. The detail check drops order-unique campaign items
 * whose effective time slots allow stacking, and goods-unique items of dynamic-condition-goods
 * types. Results are edited in place, so callers get back the same lists the maps hold.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 折扣共享关系计算V2版本ConflictUtils
 */
public class ConflictUtilsV2 {
    /**
     * 查询订单下会与特定折扣方案互斥的折扣方案列表
     *
     * @param orderInfo          订单模型
     * @param targetDiscount     目标折扣方案
     * @param calculatorConfig   折扣共享配置
     * @return 返回订单下与指定的折扣方案互斥的折扣方案列表
     */
    public static List<AbstractDiscountDetail> getConflictDetailsOfCheck(OrderInfo orderInfo,
        AbstractDiscountDetail targetDiscount, CalculatorConfig calculatorConfig) {

        // With nothing on the order there is nothing to conflict with, so the share-group check is
        // skipped and a new empty list is returned.
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return new ArrayList<>();
        }

        // Runs the share-relation check and then prunes it: order-unique campaign items by
        // effective time slots, and goods-unique items by the dynamic-condition-goods config.
        CheckShareGroupResult checkShareGroupResult = getDetailConflictInOrderOfCheck(orderInfo, targetDiscount,
                calculatorConfig);
        // Goes on when at least one of the two maps has entries; the lookups below may still
        // return null for a map that has no entry for the target.
        if (checkShareGroupResult == null || (CollectionUtils.isEmpty(checkShareGroupResult.getOrderUniqueResultMap())
            && CollectionUtils.isEmpty(checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap()))) {
            return new ArrayList<>();
        }
        // Rebuilds the key that the result maps use for the target, so the lookups below can find
        // the target's own conflict lists.
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByDetailAndVersion(targetDiscount,
                orderInfo.getShareRelationVersionFromOrder());
        List<ShareGroupEntityItem> detailOrderUniqueList = checkShareGroupResult.getOrderUniqueResultMap().get(sharedRelationEntity);
        List<ShareGroupEntityItem> goodUniqueList = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity);
        // Maps the conflicting items from both lists back to the order's own detail objects, so
        // one list holds both order-unique and goods-unique conflicts.
        return ShareGroupHandler.buildDetailListByItemList(orderInfo.getDiscountDetails(), detailOrderUniqueList,goodUniqueList, new ArrayList<>(),orderInfo.getShareRelationVersionFromOrder());
    }


    /**
     * 判断两个打折方案是否订单唯一互斥
     * @param orderInfo 订单
     * @param originDetail 待检查的打折方案
     * @param otherDetail 另一个打折方案
     * @return boolean 互斥 true, 共存 false
     */
    public static boolean isOrderConflictWithDetails(AbstractDiscountDetail originDetail, AbstractDiscountDetail otherDetail,
    OrderInfo orderInfo) {
        // Any null argument is reported as coexisting (false) rather than failing.
        if (originDetail == null || otherDetail == null || orderInfo == null) {
            return false;
        }
        // A version that resolves to null is replaced by OLD_VERSION, and that value is also
        // stored on the order, so later reads of the used version on the same order see
        // OLD_VERSION.
        VersionEnum shareRelationVersion = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        if (shareRelationVersion == null) {
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            shareRelationVersion = VersionEnum.OLD_VERSION;
        }
        List<ShareGroupEntityItem> originDetailItem = ShareGroupUtils.buildItemListByDetailList(Lists.newArrayList(originDetail), shareRelationVersion);
        // Unlike the check used by getConflictDetailsOfCheck, the parameter here is built from
        // both details, not only the one being checked.
        ShareGroupParam shareGroupParam = ShareGroupHandler.buildShareGroupParamByOrderAndDetail(orderInfo, Lists.newArrayList(originDetail, otherDetail));
        List<ShareGroupEntityItem> otherDetailItem = ShareGroupUtils.buildItemListByDetailList(Lists.newArrayList(otherDetail), shareRelationVersion);
        // originDetail is the source side and otherDetail the target side, so the result maps are
        // keyed by otherDetail's entity.
        CheckShareGroupResult checkShareGroupResult = PromotionCalculator.getInstance().checkDiscountShareRelation(originDetailItem,
        otherDetailItem, shareGroupParam);
        if (checkShareGroupResult == null || CollectionUtils.isEmpty(checkShareGroupResult.getOrderUniqueResultMap())) {
            return false;
        }
        // Only the presence of an entry is tested, so even an empty list stored under
        // otherDetail's entity counts as a conflict. The lookup reads index 0, so it needs
        // buildItemListByDetailList to return at least one item for otherDetail.
        return checkShareGroupResult.getOrderUniqueResultMap().get(otherDetailItem.get(0).getShareRelationEntity()) != null;
    }



    /**
     * 针对现有订单，查询指定类型的折扣和订单内已有方案的互斥关系
     *
     * @param orderInfo 包含现有方案
     * @param globalType 目标折扣类型
     * @param targetGoods 目标生效商品集合
     * @return 互斥结果
     */
    public static CheckShareGroupResult getConflictDetailListOfMatchMemberPrice(OrderInfo orderInfo,
                                                                                GlobalDiscountType globalType,
                                                                                List<GoodsInfo> targetGoods) {
        // The order's details become the source side; the target side is built from the global
        // discount type and goods, not from an existing detail.
        List<AbstractDiscountDetail> orderDetails = orderInfo.getDiscountDetails();
        // Same version fallback as the other checks, including writing OLD_VERSION back onto the
        // order.
        VersionEnum shareRelationVersion = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        if (shareRelationVersion == null) {
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            shareRelationVersion = VersionEnum.OLD_VERSION;
        }
        //订单内的打折方案分组
        List<ShareGroupEntityItem> originDetailItems = ShareGroupUtils.buildItemListByDetailList(orderDetails, shareRelationVersion);
        // 订单信息
        ShareGroupParam shareGroupParam = ShareGroupParam.buildShareGroupParamFromOrderInfo(orderInfo);
        // 目标类型的分组
        List<ShareGroupEntityItem> targetGoodsItems = ShareGroupUtils.buildItemListByGlobalType(globalType, targetGoods);
        //互斥结果
        return PromotionCalculator.getInstance().checkDiscountShareRelation(originDetailItems, targetGoodsItems, shareGroupParam);
    }

    /**
     * 计算某个活动和订单内已有方案的互斥关系，并按活动可用时间段过滤
     *
     * @param orderInfo 订单信息：包含已添加方案
     * @param campaign 待计算的活动模型
     * @param checkTime 传给按活动可用时间段判断冲突的参数
     * @param localGoods 当前目标活动生效的商品
     * @param discountMode 活动类型
     */
    public static CheckShareGroupResult getConflictDetailListOfMatchCampaign(
    OrderInfo orderInfo, AbstractCampaign campaign, boolean checkTime,
    List<GoodsInfo> localGoods, DiscountMode discountMode) {
        // 订单内的打折方案
        List<AbstractDiscountDetail> orderDetails = orderInfo.getDiscountDetails();
        // Resolves the version once; the same value is used to build the order's items here and to
        // map items back to details in the time filter.
        VersionEnum shareRelationVersion = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        if (shareRelationVersion == null) {
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            shareRelationVersion = VersionEnum.OLD_VERSION;
        }
        //订单内的打折方案分组
        List<ShareGroupEntityItem> originDetailItems = ShareGroupUtils.buildItemListByDetailList(orderDetails, shareRelationVersion);
        // 订单信息
        ShareGroupParam shareGroupParam = ShareGroupHandler.buildShareGroupParamByOrderAndCampaign(orderInfo, campaign, discountMode);
        // 目标活动的分组
        List<ShareGroupEntityItem> targetDetailItems = ShareGroupUtils.buildItemListByCampaign(campaign, localGoods, discountMode);
        //互斥结果
        CheckShareGroupResult checkShareGroupResult = PromotionCalculator.getInstance().checkDiscountShareRelation(
        originDetailItems, targetDetailItems, shareGroupParam);
        // 比对时间段冲突情况
        return filterItemByCampaignAvailableTime(checkShareGroupResult,
        targetDetailItems.get(0).getShareRelationEntity(), orderDetails, campaign, checkTime,shareRelationVersion);
    }


    /**
     * 查询当前活动和订单的冲突结果：且剔除掉相同的活动，即当前活动添加到订单后的互斥结果
     *
     * @param orderInfo 订单
     * @param modifiedCampaign 修改后的活动
     * @param discountMode 活动类型
     * @return result 需要 checkShareGroupResult.getOrderUniqueResultMap().get(targetDetailItems.get(0).getShareRelationEntity())
     */
    public static CheckShareGroupResult getOrderUniqueConflictDetailListExcludeSameCampaign(OrderInfo orderInfo,
    AbstractCampaign modifiedCampaign, DiscountMode discountMode) {
        // Runs with checkTime false and an empty goods list, so only the order-unique side is
        // relevant to this wrapper.
        CheckShareGroupResult result = ConflictUtilsV2.getConflictDetailListOfMatchCampaign(orderInfo, modifiedCampaign, false,
        new ArrayList<>(), discountMode);
        // The lookup below only finds an entry when this entity equals the key the time filter
        // stored under, which was taken from the first target item built for the same campaign and
        // mode.
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCampaign(modifiedCampaign, discountMode);
        // A missing or empty list leaves the result untouched; a campaign already applied on the
        // order can otherwise appear in its own conflict list.
        if (result  != null && CollectionUtils.isNotEmpty(result.getOrderUniqueResultMap().get(sharedRelationEntity))) {
            // 将订单互斥列表中等于自身的活动方案剔除掉，这里是结果是最新活动在添加到订单后的互斥结果
            List<ShareGroupEntityItem> orderUqinueCampaignDetailItems = result.getOrderUniqueResultMap().get(sharedRelationEntity);
            List<ShareGroupEntityItem> filterOrderUniqueCampaignDetailItems = new ArrayList<>();
            // Keeps every item except those whose entity equals the campaign's own. For example, a
            // list of [self, X] becomes [X].
            for (ShareGroupEntityItem item : orderUqinueCampaignDetailItems) {
                if (!item.getShareRelationEntity().equals(sharedRelationEntity)) {
                    filterOrderUniqueCampaignDetailItems.add(item);
                }
            }
            // The filtered list replaces the old one even when it ends up empty, so an empty list
            // can stay under the key; callers should test for emptiness, not presence.
            result.getOrderUniqueResultMap().remove(sharedRelationEntity);
            result.getOrderUniqueResultMap().put(sharedRelationEntity, filterOrderUniqueCampaignDetailItems);
        }
        return result;
    }




    /**
     * 查询当前活动在订单内的商品唯一互斥商品信息：且剔除掉相同的活动，即当前活动添加到订单后的互斥商品信息
     * @param orderInfo 订单
     * @param modifiedCampaign 修改后的活动
     * @param discountMode 活动类型
     * @return result 活动互斥信息  需要 checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().get(targetDetailItems.get(0).getShareRelationEntity())
     */
    public static CheckShareGroupResult getGoodsUniqueConflictDetailListExcludeSameCampaign(OrderInfo orderInfo,
    AbstractCampaign modifiedCampaign, DiscountMode discountMode, List<GoodsInfo> localGoods) {
        // Same as the order-unique wrapper but passes localGoods through, so the target items are
        // built for those goods.
        CheckShareGroupResult result = ConflictUtilsV2.getConflictDetailListOfMatchCampaign(orderInfo, modifiedCampaign, false,
        localGoods, discountMode);
        // 将订单互斥列表中等于自身的活动方案剔除掉，这里是结果是最新活动在添加到订单后的互斥结果
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCampaign(modifiedCampaign, discountMode);
        // Drops the campaign's own entity from the goods-unique list; the result's order-unique
        // map is returned as the time filter left it.
        if (CollectionUtils.isNotEmpty(result.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity))) {
            List<ShareGroupEntityItem> orderGoodsUqinueCampaignDetailItems = result.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity);
            List<ShareGroupEntityItem> filterOrderGoodsUniqueCampaignDetailItems = Lists.newArrayList();
            for (ShareGroupEntityItem item : orderGoodsUqinueCampaignDetailItems) {
                if (!item.getShareRelationEntity().equals(sharedRelationEntity)) {
                    filterOrderGoodsUniqueCampaignDetailItems.add(item);
                }
            }
            // As in the order-unique wrapper, an emptied list is put back rather than removed.
            result.getOrderCoexistGoodsUniqueResultMap().remove(sharedRelationEntity);
            result.getOrderCoexistGoodsUniqueResultMap().put(sharedRelationEntity, filterOrderGoodsUniqueCampaignDetailItems);
        }
        return result;
    }

    /**
     * Collects, as a union, the goods numbers of every goods-unique conflict left after the
     * campaign's own entity is removed. Duplicates collapse in the set, and the set is empty when
     * nothing conflicts.
     */
    public static Set<String> getGoodsUniqueConflictGoods(OrderInfo orderInfo,
                                                          AbstractCampaign modifiedCampaign,
                                                          DiscountMode discountMode, List<GoodsInfo> localGoods) {
        Set<String> conflictGoodsSet = Sets.newHashSet();
        // 先找出互斥的活动
        CheckShareGroupResult result = getGoodsUniqueConflictDetailListExcludeSameCampaign(orderInfo,modifiedCampaign,discountMode,localGoods);
        // Rebuilt with the same arguments as in the wrapper call above, so it addresses the list
        // that wrapper just filtered.
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCampaign(modifiedCampaign, discountMode);
        if (CollectionUtils.isNotEmpty(result.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity))) {
            for (ShareGroupEntityItem shareGroupEntityItem : result.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity)) {
                conflictGoodsSet.addAll(shareGroupEntityItem.getGoodsNoList());
            }
        }
        return conflictGoodsSet;
    }

    /**
     * 获取券和订单内已有方案的互斥关系
     *
     * @param orderInfo 订单
     * @param checkoutCoupon 券
     * @param localGoods 商品
     * @return 互斥结果
     */
    public static CheckShareGroupResult getConflictDetailListOfMatchCoupon(OrderInfo orderInfo,
    CouponInfo checkoutCoupon, List<GoodsInfo> localGoods) {
        // Uses getShareRelationVersionFromOrder directly, with no null fallback and no write-back
        // onto the order. The same version is used for the order items and the coupon item.
        List<ShareGroupEntityItem> originDetailItem = ShareGroupUtils.buildItemListByDetailList(orderInfo.getDiscountDetails(),
        orderInfo.getShareRelationVersionFromOrder());
        // The share-group parameter is built from the order together with the coupon being
        // checked.
        ShareGroupParam shareGroupParam = ShareGroupHandler.buildShareGroupParamByOrderAndCoupon(orderInfo, checkoutCoupon);
        List<ShareGroupEntityItem> couponItem = ShareGroupUtils.buildItemListByCoupon(checkoutCoupon, localGoods,  orderInfo.getShareRelationVersionFromOrder());
        return PromotionCalculator.getInstance().checkDiscountShareRelation(originDetailItem, couponItem, shareGroupParam);
    }

    /**
     *
     * 根据活动可用时间段过滤互斥结果
     * @param checkShareGroupResult 互斥结果
     * @param sharedRelationEntity 当前活动的共享关系entity
     * @param orderDetails 订单内方案
     * @param originCampaign 当前活动
     * @param versionEnum 共享关系版本
     * @return checkShareGroupResult：返回按照活动生效的时间段过滤的互斥结果
     */
    private static CheckShareGroupResult filterItemByCampaignAvailableTime(CheckShareGroupResult checkShareGroupResult,
    SharedRelationEntity sharedRelationEntity, List<AbstractDiscountDetail> orderDetails,
    AbstractCampaign originCampaign, boolean checkTime, VersionEnum versionEnum) {
        // A null check result passes straight through.
        if (checkShareGroupResult == null) {
            return null;
        }
        // These are the order's items that conflict with the target campaign across the whole
        // order.
        List<ShareGroupEntityItem> orderUqinueCampaignDetailItems = checkShareGroupResult.getOrderUniqueResultMap().get(sharedRelationEntity);

        GlobalDiscountType globalType = SharedRelationEntity.getGlobalDiscountType(sharedRelationEntity);

        // Only acts when the target is campaign-based and has order-unique conflicts; otherwise
        // the result is returned unchanged.
        if (CollectionUtils.isEmpty(orderUqinueCampaignDetailItems) || globalType == null ||
        !GlobalDiscountType.isCampaignBasedDiscountType(globalType)) {
            return checkShareGroupResult;
        }
        // 接下来将所有的活动方案从orderUqinueCampaignDetailItems找出来
        List<ShareGroupEntityItem> filteredOrderCampaignDetailItems = new ArrayList<>();
        // 除活动方案以外的其他互斥的item
        List<ShareGroupEntityItem> filteredOrderUnique = new ArrayList<>();
        // Splits the conflicts: campaign-based items are re-judged by available time, and all
        // other items stay order-unique. Null items are skipped and do not appear in the rebuilt
        // list.
        for (ShareGroupEntityItem itemBeforeMatch : orderUqinueCampaignDetailItems) {
            if (itemBeforeMatch == null) {
                continue;
            }
            if (ShareGroupEntityItem.getGlobalDiscountType(itemBeforeMatch) != null &&
            GlobalDiscountType.isCampaignBasedDiscountType(ShareGroupEntityItem.getGlobalDiscountType(itemBeforeMatch))) {
                filteredOrderCampaignDetailItems.add(itemBeforeMatch);
            } else {
                filteredOrderUnique.add(itemBeforeMatch);
            }
        }
        // When no conflicting item is campaign-based, there is nothing to re-judge and the result
        // is returned as is.
        if (CollectionUtils.isEmpty(filteredOrderCampaignDetailItems)) {
            return checkShareGroupResult;
        }

        // 时间段冲突的方案：这些是orderUqinueCampaignDetailItems的子集
        Map<AbstractDiscountDetail, ShareGroupEntityItem> detailMap = ShareGroupHandler.buildDetailEntityMap(orderDetails,
        filteredOrderCampaignDetailItems, versionEnum);
        List<AbstractDiscountDetail> allDetails = Lists.newArrayList(detailMap.keySet());
        // Returns the subset of these details that conflict with the campaign by available time;
        // checkTime is passed through to that check.
        List<AbstractDiscountDetail> conflictDiscountDetails = ConflictUtils.getConflictDetailByCampaignAvailableTime(allDetails,
        originCampaign, checkTime);


        // Starts from the target's existing goods-unique list when there is one, otherwise from a
        // new list.
        List<ShareGroupEntityItem> orderCoexistGoodsUniqueResultItems = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().get(sharedRelationEntity);
        if (CollectionUtils.isEmpty(orderCoexistGoodsUniqueResultItems)) {
            orderCoexistGoodsUniqueResultItems = new ArrayList<>();
        }

        // Example: order-unique campaign items A and B and a non-campaign item C; if only A's
        // detail conflicts by time, order-unique becomes [C, A] and B is appended to the
        // goods-unique list. Only items present as values in detailMap are added back to either
        // list.
        for (AbstractDiscountDetail detail : allDetails) {
            if (conflictDiscountDetails.contains(detail)) {
                filteredOrderUnique.add(detailMap.get(detail));
                continue;
            }
            // This adds to the list object fetched from the map, which is removed and put back
            // below.
            orderCoexistGoodsUniqueResultItems.add(detailMap.get(detail));
        }
        // 时间段冲突的方案加到orderUnique里，其他的加到orderCoexistGoodsUniqueResultItems里
        checkShareGroupResult.getOrderUniqueResultMap().remove(sharedRelationEntity);
        if (CollectionUtils.isNotEmpty(filteredOrderUnique)) {
            checkShareGroupResult.getOrderUniqueResultMap().put(sharedRelationEntity, filteredOrderUnique);
        }

        // The same remove-then-put rule applies to the goods-unique map.
        checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().remove(sharedRelationEntity);
        if (CollectionUtils.isNotEmpty(orderCoexistGoodsUniqueResultItems)) {
            checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().put(sharedRelationEntity, orderCoexistGoodsUniqueResultItems);
        }
        return checkShareGroupResult;
    }


    /**
     * 检查目标方案和订单内已有方案的共享关系，并按生效时间段和动态条件商品调整互斥结果
     */
    private static CheckShareGroupResult getDetailConflictInOrderOfCheck(OrderInfo orderInfo, AbstractDiscountDetail targetDiscountDetail,CalculatorConfig calculatorConfig) {
        // The order's details are the source side and the target detail the target side of the
        // check.
        List<AbstractDiscountDetail> orderDiscountDetails = orderInfo.getDiscountDetails();

        // This fallback stores OLD_VERSION on the order, so the re-resolution inside
        // handledWithOrderUnique always yields a non-null version.
        VersionEnum shareRelationVersion = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        if (shareRelationVersion == null) {
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            shareRelationVersion = VersionEnum.OLD_VERSION;
        }

        List<ShareGroupEntityItem> originDetailItem = ShareGroupUtils.buildItemListByDetailList(orderDiscountDetails, shareRelationVersion);
        // The parameter is built from the order and the target detail only.
        ShareGroupParam shareGroupParam = ShareGroupHandler.buildShareGroupParamByOrderAndDetail(orderInfo, Lists.newArrayList(targetDiscountDetail));
        List<ShareGroupEntityItem> detailItem = ShareGroupUtils.buildItemListByDetailList(Lists.newArrayList(targetDiscountDetail), shareRelationVersion);
        CheckShareGroupResult detailCheckShareGroupResult = PromotionCalculator.getInstance().checkDiscountShareRelation(originDetailItem, detailItem, shareGroupParam);

        // When there is no result or both maps are empty, there is nothing to prune.
        if (detailCheckShareGroupResult == null ||
        (CollectionUtils.isEmpty(detailCheckShareGroupResult.getOrderUniqueResultMap())
        && CollectionUtils.isEmpty(detailCheckShareGroupResult.getOrderCoexistGoodsUniqueResultMap()))) {
            return detailCheckShareGroupResult;
        }

        // Both handlers edit lists inside the result in place. They touch different maps, so
        // neither depends on the other's changes.
        handledWithOrderUnique(detailCheckShareGroupResult,orderDiscountDetails,targetDiscountDetail,calculatorConfig,orderInfo);
        handledWithGoodsUnique(detailCheckShareGroupResult,orderDiscountDetails,targetDiscountDetail,calculatorConfig,shareRelationVersion);

        return detailCheckShareGroupResult;
    }

    /**
     * Removes goods-unique conflicts that involve a type listed as having dynamic condition goods
     * in the config.
     */
    private static void handledWithGoodsUnique(CheckShareGroupResult detailCheckShareGroupResult,List<AbstractDiscountDetail> orderDiscountDetails,AbstractDiscountDetail targetDiscountDetail,CalculatorConfig calculatorConfig,VersionEnum shareRelationVersion){
        if (CollectionUtils.isEmpty(detailCheckShareGroupResult.getOrderCoexistGoodsUniqueResultMap())){
            return;
        }
        // Built only to get the target's entity, which is the key of its conflict list.
        ShareGroupEntityItem targetDetailShareGroupEntityItem = ShareGroupEntityItem.buildEntityItemByDetailAndVersion(targetDiscountDetail,shareRelationVersion);
        List<ShareGroupEntityItem> uniqueGoodsList = detailCheckShareGroupResult.getOrderCoexistGoodsUniqueResultMap().get(targetDetailShareGroupEntityItem.getShareRelationEntity());
        if (CollectionUtils.isEmpty(uniqueGoodsList)){
            return;
        }

        Set<GlobalDiscountType> discountTypesWithDynamicConditionGoods = calculatorConfig.getDiscountTypesWithDynamicConditionGoods();
        for (AbstractDiscountDetail discountDetail: orderDiscountDetails){
            // If the target's own type is in the config set, every order detail's item is removed,
            // which empties the list. Otherwise only items of order details whose type is in the
            // set are removed. Removal relies on ShareGroupEntityItem equality and drops one
            // occurrence per detail.
            if (discountTypesWithDynamicConditionGoods.contains(targetDiscountDetail.getGlobalDiscountType()) || discountTypesWithDynamicConditionGoods.contains(discountDetail.getGlobalDiscountType())){
                uniqueGoodsList.remove(ShareGroupEntityItem.buildEntityItemByDetailAndVersion(discountDetail,shareRelationVersion));
            }
        }
    }

    /**
     * Drops order-unique conflicts between campaign-based details whose effective time slots allow
     * them to stack.
     */
    private static void handledWithOrderUnique(CheckShareGroupResult detailCheckShareGroupResult,List<AbstractDiscountDetail> orderDiscountDetails,AbstractDiscountDetail targetDiscountDetail,CalculatorConfig calculatorConfig,
                                               OrderInfo orderInfo){
        if (CollectionUtils.isEmpty(detailCheckShareGroupResult.getOrderUniqueResultMap())){
            return;
        }
        // Only a campaign-based target is re-judged by time; other targets keep their order-unique
        // conflicts.
        if (!GlobalDiscountType.isCampaignBasedDiscountType(targetDiscountDetail.getGlobalDiscountType())) {
            return;
        }

        // Here the version is already normalized by getDetailConflictInOrderOfCheck, so this
        // fallback does not change it.
        VersionEnum shareRelationVersion = VersionEnum.valueOf(orderInfo.getUsedShareRelationVersion());
        if (shareRelationVersion == null) {
            orderInfo.setUsedShareRelationVersion(VersionEnum.OLD_VERSION.getValue());
            shareRelationVersion = VersionEnum.OLD_VERSION;
        }
        ShareGroupEntityItem targetDetailShareGroupEntityItem = ShareGroupEntityItem.buildEntityItemByDetailAndVersion(targetDiscountDetail,shareRelationVersion);
        List<ShareGroupEntityItem> uniqueList = detailCheckShareGroupResult.getOrderUniqueResultMap().get(targetDetailShareGroupEntityItem.getShareRelationEntity());
        if (CollectionUtils.isEmpty(uniqueList)){
            return;
        }

        // The target is added to a copy so that time slots are computed for every order detail and
        // for the target, without changing the order's own list.
        List<AbstractDiscountDetail> concurrentBizDetailList = Lists.newArrayList(orderDiscountDetails);
        concurrentBizDetailList.add(targetDiscountDetail);
        Map<String, List<String>> discountNoTimeSlotsMap = DiscountTimeLimitUtils.getDiscountDetailActualEffectiveTimes(concurrentBizDetailList, calculatorConfig,orderInfo);

        // Non-campaign details are skipped, which also keeps the cast below to details of
        // campaign-based types.
        for (AbstractDiscountDetail discountDetail: orderDiscountDetails){
            ShareGroupEntityItem entityItem = ShareGroupEntityItem.buildEntityItemByDetailAndVersion(discountDetail,shareRelationVersion);
            if (!GlobalDiscountType.isCampaignBasedDiscountType(discountDetail.getGlobalDiscountType())){
                continue;
            }
            // The target is the first argument to ConflictUtils.isCampaignDiscountConflict. An
            // item is removed only when it is in the list and that call reports no conflict.
            if (uniqueList.contains(entityItem) && !ConflictUtils.isCampaignDiscountConflict((AbstractCampaignDetail) targetDiscountDetail, (AbstractCampaignDetail) discountDetail, calculatorConfig, discountNoTimeSlotsMap,orderInfo)){
                uniqueList.remove(entityItem);
            }
        }
    }

    /**
     * 目标方案和已有方案都是活动类时，排除比目标方案晚应用的已有方案
     */
    private static List<AbstractDiscountDetail> filterByApplyTime(List<AbstractDiscountDetail> discountDetails, AbstractDiscountDetail targetDetail) {
        // Builds a new list and leaves the input unchanged.
        List<AbstractDiscountDetail> newDetails = new ArrayList<>();
        for (AbstractDiscountDetail detail : discountDetails) {
            // A detail is left out only when both it and the target are campaign-based and the
            // target has a non-zero applyTime earlier than the detail's. For example, a target at
            // 100 and a detail at 200 leave the detail out; a target at 0 keeps everything.
            if (GlobalDiscountType.isCampaignBasedDiscountType(detail.getGlobalDiscountType()) && GlobalDiscountType.isCampaignBasedDiscountType(targetDetail.getGlobalDiscountType())
                    && targetDetail.getApplyTime() != 0 && targetDetail.getApplyTime() < detail.getApplyTime()) {
                continue;
            }
            newDetails.add(detail);
        }
        return newDetails;
    }
}
