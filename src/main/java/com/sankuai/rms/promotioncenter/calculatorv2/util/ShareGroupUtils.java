/*
 * Static helpers for discount sharing-group handling, with no shared state. They turn discount
 * details, campaigns, coupons and member-price global types into ShareGroupEntityItem lists. They
 * also pull entity numbers, display names, goods numbers, group ids, sharing flags and relation
 * values back out of those structures. Most methods return an empty collection for null or empty
 * input, and some of those collections are immutable.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareFlagOfSharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareGroupUtils {

    /**
     * 构建SharedRelation->关系值（integer）的Map
     */
    public static Map<SharedRelation, Integer> buildSharedRelationMap(List<SharedRelation> sharedRelations) {
        // The result is a new mutable HashMap even for empty input. Keys that are equal under
        // SharedRelation's equality collapse, and the later relation value wins.
        Map<SharedRelation, Integer> result = new HashMap<>();
        if (CollectionUtils.isEmpty(sharedRelations)) {
            return result;
        }
        for (SharedRelation sharedRelation : sharedRelations) {
            result.put(sharedRelation, sharedRelation.getRelation());
        }
        return result;
    }

    /**
     * Maps each item to its entity number, keeping list order and duplicates. Empty or null input
     * returns an immutable empty list, so callers must not add to it.
     */
    public static List<String> listEntityNo(List<ShareGroupEntityItem> shareGroupEntityItemList) {
        if (CollectionUtils.isEmpty(shareGroupEntityItemList)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>(shareGroupEntityItemList.size());
        for (ShareGroupEntityItem shareGroupEntityItem : shareGroupEntityItemList) {
            result.add(shareGroupEntityItem.getEntityNo());
        }
        return result;
    }

    public static Set<String> buildDisplayNameSet(List<ShareGroupEntityItem> shareGroupEntityItemList) {
        if (CollectionUtils.isEmpty(shareGroupEntityItemList)) {
            return Collections.emptySet();
        }
        // A LinkedHashSet drops repeated display names but keeps first-seen order. Each item must
        // carry a share relation entity, because it is dereferenced.
        Set<String> displayNameSet = Sets.newLinkedHashSet();
        for (ShareGroupEntityItem shareGroupEntityItem : shareGroupEntityItemList) {
            displayNameSet.add(shareGroupEntityItem.getShareRelationEntity().getDisplayName());
        }
        return displayNameSet;
    }

    public static Set<String> getGoodsNoFromShareGroupEntityItemList(List<ShareGroupEntityItem> shareGroupEntityItemList) {
        // Builds the union of every item's goods numbers in a HashSet, so duplicates across items
        // collapse and order is lost. Each item's goods list must be non-null for addAll.
        Set<String> goodsNoSet = new HashSet<>();
        if (CollectionUtils.isEmpty(shareGroupEntityItemList)) {
            return goodsNoSet;
        }
        for (ShareGroupEntityItem shareGroupEntityItem : shareGroupEntityItemList) {
            goodsNoSet.addAll(shareGroupEntityItem.getGoodsNoList());
        }
        return goodsNoSet;
    }

    public static List<ShareGroupEntityItem> buildItemListByDetailList(List<AbstractDiscountDetail> discountDetailList, VersionEnum sharedRelationVersion) {
        List<ShareGroupEntityItem> shareGroupEntityItemList = new ArrayList<>();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return shareGroupEntityItemList;
        }
        // Builds one entity item per detail, in detail order, using the given sharing version. The
        // list created earlier is only returned for empty input.
        shareGroupEntityItemList = new ArrayList<>(discountDetailList.size());
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            shareGroupEntityItemList.add(ShareGroupEntityItem.buildEntityItemByDetailAndVersion(discountDetail, sharedRelationVersion));
        }
        return shareGroupEntityItemList;
    }

    public static List<ShareGroupEntityItem> buildItemListByCampaign(AbstractCampaign campaign, List<GoodsInfo> campaignGoodsInfoList, DiscountMode discountMode) {
        // A null campaign gives an empty mutable list. Otherwise the single built item is wrapped
        // in a modifiable one-element list.
        if (campaign == null) {
            return new ArrayList<>();
        }
        return Lists.newArrayList(ShareGroupEntityItem.buildEntityItemByCampaign(campaign, campaignGoodsInfoList, discountMode));
    }

    public static List<ShareGroupEntityItem> buildItemListByCoupon(CouponInfo couponInfo, List<GoodsInfo> couponGoodsInfoList, VersionEnum sharedRelationVersion) {
        // Same shape as the campaign variant, except the coupon item is built for the given
        // sharing version.
        if (couponInfo == null) {
            return new ArrayList<>();
        }
        return Lists.newArrayList(ShareGroupEntityItem.buildEntityItemByCouponAndVersion(couponInfo, couponGoodsInfoList, sharedRelationVersion));
    }

    /**
     * note: 目前不区分版本
     */
    public static List<ShareGroupEntityItem> buildItemListByGlobalType(GlobalDiscountType globalDiscountType, List<GoodsInfo> memberPriceGoodsList) {
        if (globalDiscountType == null) {
            return new ArrayList<>();
        }

        // The member-price item is built from the global type alone. Its goods numbers are then
        // set from memberPriceGoodsList.
        ShareGroupEntityItem shareGroupEntityItem = ShareGroupEntityItem.buildEntityItemForMemberPrice(globalDiscountType);
        shareGroupEntityItem.setGoodsNoList(GoodsUtilV2.getGoodsNoListFromGoodsInfoList(memberPriceGoodsList));
        return Lists.newArrayList(shareGroupEntityItem);
    }

    /**
     * 根据orderInfo的折扣详情获取折扣项共享关系表中的标志位
     */
    public static List<ShareFlagOfSharedRelationEntity> buildFlagOfEntityListByOrder(OrderInfo orderInfo) {
        // orderInfo must be non-null; only its discount detail list is checked for emptiness.
        List<AbstractDiscountDetail> discountDetailList = orderInfo.getDiscountDetails();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return new ArrayList<>();
        }
        List<ShareFlagOfSharedRelationEntity> flagOfEntityList = new ArrayList<>(discountDetailList.size());
        // Only coupon and campaign details produce flags, both using the order's sharing version.
        // Other detail types are skipped, so the result can be shorter than the detail list:
        // details [coupon, other, campaign] give two flags.
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            if (discountDetail instanceof CouponDetail) {
                flagOfEntityList.add(ShareFlagOfSharedRelationEntity.buildFlagOfEntityByDetail(discountDetail, orderInfo.getShareRelationVersionFromOrder()));
            } else if (discountDetail instanceof AbstractCampaignDetail) {
                flagOfEntityList.add(ShareFlagOfSharedRelationEntity.buildFlagOfEntityByDetail(discountDetail, orderInfo.getShareRelationVersionFromOrder()));
            }
        }
        return flagOfEntityList;
    }

    public static Set<Long> buildDiscountGroupIdSet(List<DiscountGroupDetail> discountGroupDetailList) {
        if (CollectionUtils.isEmpty(discountGroupDetailList)) {
            return new HashSet<>();
        }
        Set<Long> result = new HashSet<>();
        for (DiscountGroupDetail discountGroupDetail : discountGroupDetailList) {
            // Null details and null group ids are skipped, and repeated ids collapse in the set.
            // For example, ids [5, null, 5] yield {5}.
            if (discountGroupDetail != null && discountGroupDetail.getDiscountGroupId() != null) {
                result.add(discountGroupDetail.getDiscountGroupId());
            }
        }
        return result;
    }

}
