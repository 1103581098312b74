/*
 * Builds share-relation matrices that map a discount's SharedRelationEntity to groups of other
 * entities, keyed by SharedRelationType. A matrix comes from three sources: the discount details
 * already on an order, a Promotion merged into an existing matrix, or a ShareGroupParam that
 * carries old-style relation pairs and share flags. The share-relation version decides the
 * conversion path at several points: below NEW_VERSION, coupons go through the per-type coupon
 * converters and relation pairs are expanded; from NEW_VERSION up, a coupon only lists itself as
 * default-coexisting. getOrderConflictTypeDiscounts then reads a finished matrix pair by pair to
 * find ORDER_UNIQUE conflicts.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignSharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareFlagOfSharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.CashCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DeliveryCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.DiscountCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsAdditionCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon.GoodsSideCouponToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * @description 共享关系相关工具类
 */
public class ShareRelationUtils {

    /**
     * Returns a fresh matrix that carries no version or share group when the order is null or has
     * no discount details. Otherwise each detail whose exported entity is non-null gets an entry,
     * built according to the detail's concrete class; details of any other class are skipped.
     */
    public static ShareRelationMatrix generateShareRelationMatrixByOrder(OrderInfo orderInfo) {
        ShareRelationMatrix shareRelationMatrix = new ShareRelationMatrix();
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return shareRelationMatrix;
        }
        // A null order version falls back to OLD_VERSION. This must run before the loop, because
        // each detail exports its entity using the version read back from the matrix.
        shareRelationMatrix.setVersion(orderInfo.getUsedShareRelationVersion() == null ? VersionEnum.OLD_VERSION.getValue() : orderInfo.getUsedShareRelationVersion());
        shareRelationMatrix.setShareGroup(orderInfo.getShareGroup());
        for (AbstractDiscountDetail abstractDiscountDetail : orderInfo.getDiscountDetails()) {
            // Details that export no entity cannot be keyed in the matrix, so they are skipped
            // entirely.
            SharedRelationEntity sharedRelationEntity = abstractDiscountDetail.exportSharedRelationEntity(shareRelationMatrix.getShareRelationVersionFromMatrix());
            if (sharedRelationEntity == null) {
                continue;
            }
            if (abstractDiscountDetail instanceof AbstractCampaignDetail) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) abstractDiscountDetail;
                // Campaign entries are stored even when the converted map is empty, unlike the
                // coupon and common branches below.
                Map<SharedRelationType, Set<SharedRelationEntity>> allConflictEntities = convertFromAbstractCampaignDetail(campaignDetail.getCampaignRule(), DiscountMode.valueOf(campaignDetail.getDiscountMode()));
                shareRelationMatrix.getSharedRelationMap().put(sharedRelationEntity, allConflictEntities);
            } else if (abstractDiscountDetail instanceof CouponDetail) {
                CouponDetail couponDetail = (CouponDetail) abstractDiscountDetail;
                // The coupon branch passes the order's own version value, not the defaulted value
                // set on the matrix above.
                Map<SharedRelationType, Set<SharedRelationEntity>> allConflictEntities = generateShareMatrixByCouponInfoAndVersion(couponDetail.getGlobalDiscountType(), orderInfo.getUsedShareRelationVersion(), couponDetail.getCouponInfo());
                // Coupons with no relations leave no key in the matrix.
                if (CollectionUtils.isNotEmpty(allConflictEntities)) {
                    shareRelationMatrix.getSharedRelationMap().put(sharedRelationEntity, allConflictEntities);
                }
            } else if (abstractDiscountDetail instanceof CommonDiscountDetail) {
                // Common details reuse the map already computed on the promotion's activity,
                // without converting it again.
                Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap = ((CommonDiscountDetail) abstractDiscountDetail).getPromotion()
                        .getActivity().getSharedRelationTypeSetMap();
                if (!CollectionUtils.isEmpty(sharedRelationTypeSetMap)) {
                    shareRelationMatrix.getSharedRelationMap().put(sharedRelationEntity, sharedRelationTypeSetMap);
                }
            }
        }
        return shareRelationMatrix;
    }


    /**
     * Picks the converter singleton that matches the coupon type. A null type, a null coupon, or a
     * type not listed in the switch yields an empty, mutable map.
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> generateShareMatrixByCouponInfoAndVersion(GlobalDiscountType globalDiscountType, Integer usedShareRelationVersion, CouponInfo couponInfo) {
        /**
         * 根据券类型选择对应的转换器
         */
        if (globalDiscountType == null || couponInfo == null) {
            return new HashMap<>();
        }
        switch (globalDiscountType) {
            case DISCOUNT_COUPON:
                return DiscountCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            case DELIVERY_COUPON:
                return DeliveryCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            case CASH_COUPON:
                return CashCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            case GOODS_SIDE_COUPON:
                return GoodsSideCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            case GOODS_COUPON:
                return GoodsCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            case GOODS_ADDITION_COUPON:
                return GoodsAdditionCouponToPromotionConverter.INSTANCE.convertSharedRelationTypeSetMap(couponInfo, usedShareRelationVersion);
            default:
                return new HashMap<>();
        }
    }

    /**
     * New-version coupon relation: a single ORDER_COEXIST_GOODS_DEFAULT entry whose set holds only
     * the coupon's own entity.
     */
    public static Map<SharedRelationType, Set<SharedRelationEntity>> buildNewSharedRelationSetByCoupon(CouponInfo couponInfo) {
        Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationSet = Maps.newHashMap();
        Set<SharedRelationEntity> uniqueSet = new HashSet<>();
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByCouponForNewVersion(couponInfo);
        uniqueSet.add(sharedRelationEntity);
        sharedRelationSet.put(SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT, uniqueSet);
        return sharedRelationSet;
    }

    /**
     * Resolves the global type from COUPON mode and the coupon's calculate type, then runs the
     * converter switch with OLD_VERSION. If the type resolves to null, the guard there returns an
     * empty map. couponInfo must be non-null.
     */
    public static Map<SharedRelationType, Set<SharedRelationEntity>> buildOldSharedRelationSetByCoupon(CouponInfo couponInfo) {
        return generateShareMatrixByCouponInfoAndVersion(GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponInfo.getCalculateType()), VersionEnum.OLD_VERSION.getValue(), couponInfo);
    }


    /**
     * 通过订单和订单中某个优惠对应的Promotion对象生成订单共享关系矩阵
     */
    public static ShareRelationMatrix generateShareRelationMatrixByOrderAndPromotion(OrderInfo orderInfo,
                                                                                     Promotion promotion) {
        // The order's matrix is built first, so the promotion's relations are merged on top of it.
        // The order must be non-null whenever the promotion is, because the merge reads the
        // order's version.
        ShareRelationMatrix orderShareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        return ShareRelationUtils.generateShareRelationMatrix(orderShareRelationMatrix, promotion, orderInfo);
    }

    /**
     * 向已有的shareRelationMatrix中添加数据
     */
    public static ShareRelationMatrix generateShareRelationMatrix(ShareRelationMatrix shareRelationMatrix, Promotion promotion, OrderInfo orderInfo) {
        // Mutates the matrix it is given and returns that same instance on every path.
        if (promotion == null) {
            return shareRelationMatrix;
        }
        // The promotion's entity is resolved with the order's version, so the key matches the one
        // the order's own details would produce under that version.
        SharedRelationEntity sharedRelationEntity = promotion.getSharedRelationEntity(orderInfo.getShareRelationVersionFromOrder());
        if (sharedRelationEntity == null) {
            return shareRelationMatrix;
        }
        // A promotion whose activity has no relations adds nothing, so any existing entry for the
        // entity stays untouched.
        if (CollectionUtils.isEmpty(promotion.getActivity().getSharedRelationTypeSetMap())) {
            return shareRelationMatrix;
        }
        // An existing entry for the same entity, for example one exported by the order's own
        // detail for this promotion, is combined with the activity's map through MapUtils.union
        // instead of being replaced.
        if (shareRelationMatrix.getSharedRelationMap().get(sharedRelationEntity) != null) {
            shareRelationMatrix.getSharedRelationMap().put(sharedRelationEntity, MapUtils.union(promotion.getActivity().getSharedRelationTypeSetMap(), shareRelationMatrix.getSharedRelationMap().get(sharedRelationEntity)));
        } else {
            shareRelationMatrix.getSharedRelationMap().put(sharedRelationEntity, promotion.getActivity().getSharedRelationTypeSetMap());
        }
        return shareRelationMatrix;
    }

    /**
     * 生成单个活动活动互斥关系Map
     */
    public static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromAbstractCampaignDetail(AbstractCampaign campaign, DiscountMode discountMode) {
        // Flattens the campaign's shared relations first. If the campaign's group key is one of
        // the member-campaign keys and sharing with member price is false or unset,
        // MEMBER_GOODS_SPECIAL is added to the ORDER_UNIQUE set. That set is created when the
        // flattened map has none, which works because the flattening step always returns a mutable
        // HashMap.
        Map<SharedRelationType, Set<SharedRelationEntity>> convertFromSharedRelation = convertFromSharedRelationList(campaign.getCampaignSharedRelation());
        // The membership test relies on PromotionGroupKey equality against the keys rebuilt on
        // each call below.
        if (getAllMemberCampaignPromotionGroupKey().contains(campaign.exportPromotionGroupKey(discountMode))) {
            Boolean sharedWithMemberPrice = campaign.getSharedWithMemberPrice();
            if (sharedWithMemberPrice == null || !sharedWithMemberPrice) {
                Set<SharedRelationEntity> uniqueSet = convertFromSharedRelation.get(SharedRelationType.ORDER_UNIQUE);
                if (uniqueSet == null) {
                    uniqueSet = Sets.newHashSet();
                    convertFromSharedRelation.put(SharedRelationType.ORDER_UNIQUE, uniqueSet);
                }
                uniqueSet.add(GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSharedRelationEntity());
            }
        }
        return convertFromSharedRelation;
    }

    /**
     * Builds one PromotionGroupKey per member-campaign discount type, as a new list on every call.
     */
    public static List<PromotionGroupKey> getAllMemberCampaignPromotionGroupKey() {
        List<PromotionGroupKey> promotionGroupKeys = Lists.newArrayList();
        for (GlobalDiscountType value : GlobalDiscountType.getAllMemberCampaignDiscountType()) {
            promotionGroupKeys.add(new PromotionGroupKey(value));
        }
        return promotionGroupKeys;
    }


    /**
     * 通过活动的共享关系打平生成单个活动的互斥关系Map
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromSharedRelationList(List<CampaignSharedRelation> sharedRelations) {
        // 先把冲突关系打平到优惠互斥类型中
        Map<GlobalDiscountType, SharedRelationType> discountTypeConflictMap = DiscountEntityUtilsV2.getDiscountTypeConflictMap(sharedRelations);
        // An empty conflict map returns an empty mutable map, so callers may still add to it.
        if (CollectionUtils.isEmpty(discountTypeConflictMap)) {
            return Maps.newHashMap();
        }
        Map<SharedRelationType, Set<SharedRelationEntity>> conflictEntities = Maps.newHashMap();
        // Inverts a type-to-relation map into relation-to-entity-set form. For example,
        // {CASH_COUPON: ORDER_UNIQUE, DISCOUNT_COUPON: ORDER_UNIQUE} becomes {ORDER_UNIQUE: {cash
        // entity, discount entity}}.
        for (Map.Entry<GlobalDiscountType, SharedRelationType> entry : discountTypeConflictMap.entrySet()) {
            SharedRelationType sharedRelationType = entry.getValue();
            Set<SharedRelationEntity> sharedRelationEntities = conflictEntities.get(sharedRelationType);
            if (sharedRelationEntities == null) {
                sharedRelationEntities = Sets.newHashSet();
                conflictEntities.put(sharedRelationType, sharedRelationEntities);
            }
            sharedRelationEntities.add(entry.getKey().getSharedRelationEntity());
        }
        return conflictEntities;
    }


    /**
     * 按优惠编号获取订单中与其互斥的折扣
     */
    public static Map<String, List<AbstractDiscountDetail>> getOrderConflictTypeDiscounts(List<AbstractDiscountDetail> discounts, ShareRelationMatrix shareRelationMatrix) {
        // Checks every ordered pair of discounts, so the work grows with the square of the list
        // size. The relation is looked up from the first entity to the second, so A and B that are
        // unique in both directions produce A→[B] and B→[A]. Discounts sharing a discount number
        // have their conflicts appended to the same list. The matrix must be non-null when the
        // list is non-empty, because it is dereferenced before the null fallback below.
        Map<String, List<AbstractDiscountDetail>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(discounts)) {
            return result;
        }
        for (AbstractDiscountDetail discount1 : discounts) {
            SharedRelationEntity entity1 = discount1.exportSharedRelationEntity(shareRelationMatrix.getShareRelationVersionFromMatrix());
            for (AbstractDiscountDetail discount2 : discounts) {
                // Skipping by equals also skips any distinct detail that compares equal, not only
                // the same object.
                if (discount1.equals(discount2)) {
                    continue;
                }
                SharedRelationEntity entity2 = discount2.exportSharedRelationEntity(shareRelationMatrix.getShareRelationVersionFromMatrix());
                SharedRelationType shareRelationType = getShareRelationType(entity1, entity2, shareRelationMatrix);
                // Only ORDER_UNIQUE counts as a conflict here; every other relation type is
                // ignored.
                if (shareRelationType == SharedRelationType.ORDER_UNIQUE) {
                    String discount1No = discount1.getDiscountNo();
                    List<AbstractDiscountDetail> conflictedDiscounts = result.get(discount1No);
                    if (conflictedDiscounts == null) {
                        conflictedDiscounts = Lists.newArrayList();
                        result.put(discount1No, conflictedDiscounts);
                    }
                    conflictedDiscounts.add(discount2);
                }
            }
        }
        return result;
    }


    /**
     * A null matrix is replaced by the empty matrix, so the lookup still returns a relation
     * instead of failing.
     */
    private static SharedRelationType getShareRelationType(SharedRelationEntity entity1, SharedRelationEntity entity2, ShareRelationMatrix shareRelationMatrix) {
        if (shareRelationMatrix == null) {
            shareRelationMatrix = ShareRelationMatrix.getEmptyShareRelationMatrix();
        }
        return shareRelationMatrix.getShareRelationShip(entity1, entity2);
    }


    /**
     * 根据ShareGroupParam生成shareRelationMatrix(同时使用共享标和旧版数据)
     */
    public static ShareRelationMatrix generateShareRelationMatrixByShareGroupParam(ShareGroupParam shareGroupParam) {
        // An unknown version value maps to null and falls back to OLD_VERSION. The resolved
        // version controls both builders below.
        VersionEnum versionEnum = VersionEnum.valueOf(shareGroupParam.getUsedShareRelationVersion());
        if (versionEnum == null) {
            versionEnum = VersionEnum.OLD_VERSION;
        }
        ShareRelationMatrix shareRelationMatrix = new ShareRelationMatrix();
        shareRelationMatrix.setVersion(versionEnum.getValue());
        // 根据旧版优惠信息生成公式
        Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> sharedRelationTypeSetMap = generateShareRelationMatrixByOldSharedRelationList(shareGroupParam.getOldSharedRelationList(), versionEnum);

        // The old-pair map is installed only when non-empty; otherwise the matrix keeps the map it
        // was created with.
        if (CollectionUtils.isNotEmpty(sharedRelationTypeSetMap)) {
            shareRelationMatrix.setSharedRelationMap(sharedRelationTypeSetMap);
        }
        // 根据新版的共享标来生成公式
        Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> newSharedRelationTypeSetMap = generateShareRelationMatrixByShareFlagList(shareGroupParam.getShareFlagList(), versionEnum);
        // Share-flag entries are applied second via putAll, so for the same entity key they
        // replace whatever the old pairs produced.
        if (CollectionUtils.isNotEmpty(newSharedRelationTypeSetMap)) {
            shareRelationMatrix.getSharedRelationMap().putAll(newSharedRelationTypeSetMap);
        }
        // The share group is set last and does not affect how the entries are built.
        shareRelationMatrix.setShareGroup(shareGroupParam.getNewShareGroup());
        return shareRelationMatrix;
    }

    /**
     * Converts old-style relation pairs into matrix entries, but only below NEW_VERSION; a null or
     * empty list, or a newer version, returns an empty map. Entities are rebuilt from the resolved
     * discount type, so entries are keyed by type, and pairs whose side does not resolve to a type
     * are skipped.
     */
    private static Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> generateShareRelationMatrixByOldSharedRelationList(List<SharedRelation> sharedRelationList, VersionEnum usedVersion) {
        Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(sharedRelationList) || usedVersion.getValue() >= VersionEnum.NEW_VERSION.getValue()) {
            // 没有值，或者非旧版本，直接返回空
            return result;
        }
        for (SharedRelation sharedRelation : sharedRelationList) {
            GlobalDiscountType sourceType = SharedRelationEntity.getGlobalDiscountType(sharedRelation.getEntity());
            GlobalDiscountType targetType = SharedRelationEntity.getGlobalDiscountType(sharedRelation.getRelationEntity());
            if (sourceType == null || targetType == null) {
                continue;
            }
            SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(sourceType);
            SharedRelationEntity relationSharedRelationEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(targetType);
            //源优惠若是现金券，则需要考虑之前默认的优惠均可以叠加SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT
            if (GlobalDiscountType.isPayCoupon(sourceType)) {
                Map<SharedRelationType, Set<SharedRelationEntity>> sourceToTargetMap = result.get(sharedRelationEntity);
                // A new row map is created when the entity has none or its map is empty.
                if (CollectionUtils.isEmpty(sourceToTargetMap)) {
                    sourceToTargetMap = new HashMap<>();
                    result.put(sharedRelationEntity, sourceToTargetMap);
                }
                convertFromOldSharedRelation(relationSharedRelationEntity, sharedRelation.getRelation(), sourceToTargetMap);
                convertFromOldSharedRelation(sharedRelationEntity, SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT.getValue(),sourceToTargetMap);
            }
            // Mirrors the source branch with the roles swapped, so the target pay coupon records
            // the source under the same relation.
            if (GlobalDiscountType.isPayCoupon(targetType)) {
                Map<SharedRelationType, Set<SharedRelationEntity>> targetToSourceMap = result.get(relationSharedRelationEntity);
                if (CollectionUtils.isEmpty(targetToSourceMap)) {
                    targetToSourceMap = new HashMap<>();
                    result.put(relationSharedRelationEntity, targetToSourceMap);
                }
                convertFromOldSharedRelation(sharedRelationEntity, sharedRelation.getRelation(), targetToSourceMap);
                convertFromOldSharedRelation(relationSharedRelationEntity,SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT.getValue(),targetToSourceMap);
            }
        }
        return result;
    }


    /**
     * Adds an entity to the set for the given relation code. An unknown code maps to a null type
     * and the call does nothing. The set is created when absent or empty; because it is a set,
     * repeated pairs add nothing twice.
     */
    private static void convertFromOldSharedRelation(SharedRelationEntity entity, int relation, Map<SharedRelationType, Set<SharedRelationEntity>> sourceToTargetMap) {
        SharedRelationType sharedRelationType = SharedRelationType.valueOf(relation);
        if (sharedRelationType == null) {
            return;
        }
        Set<SharedRelationEntity> uniqueSet = sourceToTargetMap.get(sharedRelationType);
        if (CollectionUtils.isEmpty(uniqueSet)) {
            uniqueSet = new HashSet<>();
            sourceToTargetMap.put(sharedRelationType, uniqueSet);
        }
        uniqueSet.add(entity);
    }

    /**
     * 将共享标列表 转换为 共享关系
     */
    private static Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> generateShareRelationMatrixByShareFlagList(List<ShareFlagOfSharedRelationEntity> entityList, VersionEnum versionEnum) {

        // A null or empty flag list returns an empty map. Flags whose conversion is empty are left
        // out, and a later flag for the same entity replaces an earlier one.
        Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(entityList)) {
            return result;
        }
        for (ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity : entityList) {
            Map<SharedRelationType, Set<SharedRelationEntity>> shareFlagOfShareRelationEntity = convertFromShareFlag(shareFlagOfSharedRelationEntity, versionEnum);
            if (CollectionUtils.isNotEmpty(shareFlagOfShareRelationEntity)) {
                result.put(shareFlagOfSharedRelationEntity.getSharedRelationEntity(), shareFlagOfShareRelationEntity);
            }
        }
        return result;
    }


    /**
     * The tests run in order: coupons first at any version, then pay-offline vouchers only below
     * NEW_VERSION, then campaign-based types other than MEMBER_CRM_POINT_BUY_CAMPAIGN. A
     * pay-offline voucher at a newer version goes on to the campaign test. Everything else yields
     * an empty map, which the caller drops.
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromShareFlag(ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity, VersionEnum versionEnum) {
        if (shareFlagOfSharedRelationEntity == null) {
            return new HashMap<>();
        }
        GlobalDiscountType globalDiscountType = SharedRelationEntity.getGlobalDiscountType(shareFlagOfSharedRelationEntity
                .getSharedRelationEntity());
        if (globalDiscountType == null) {
            return new HashMap<>();
        }
        if (globalDiscountType.getMode() == DiscountMode.COUPON) {
            return convertFromShareFlagForCoupon(shareFlagOfSharedRelationEntity, versionEnum);
        } else if (GlobalDiscountType.isPayOfflineVoucher(globalDiscountType) && versionEnum.getValue() < VersionEnum.NEW_VERSION.getValue()) {
            // 只支持老的版本号不支持叠加的逻辑，如果不是这种场景的话，走默认的规则矩阵
            return convertFromShareFlagForPayOfflineCoupon(shareFlagOfSharedRelationEntity);
        }  else if (GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType) && globalDiscountType != GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN) {
            return convertFromShareFlagForCampaign(shareFlagOfSharedRelationEntity);
        }
        return new HashMap<>();
    }


    /**
     * 活动不共享时与会员价互斥
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromShareFlagForCampaign(ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity) {
        // Only an explicit FALSE flag makes the campaign unique against member price. A null or
        // TRUE flag returns an empty map, so the entity gets no row.
        Map<SharedRelationType, Set<SharedRelationEntity>> result = new HashMap<>();
        if (shareFlagOfSharedRelationEntity == null) {
            return result;
        }
        if (Objects.equals(shareFlagOfSharedRelationEntity.getShareRelationFlag(), Boolean.FALSE)) {
            SharedRelationEntity memberPriceEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(GlobalDiscountType.MEMBER_GOODS_SPECIAL);
            result.put(SharedRelationType.ORDER_UNIQUE, Sets.newHashSet(memberPriceEntity));
        }
        return result;
    }

    /**
     * 老的版本支持，线下自供券所有类型互斥
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromShareFlagForPayOfflineCoupon(ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity) {
        // The voucher's own entity is rebuilt from its type so that it can be removed from the
        // configured set. That stops the voucher from being unique against itself.
        Map<SharedRelationType, Set<SharedRelationEntity>> result = new HashMap<>();
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityByGlobalDiscountType(SharedRelationEntity.getGlobalDiscountType(shareFlagOfSharedRelationEntity.getSharedRelationEntity()));
        // With a FALSE flag, the voucher is marked unique against every configured-mode entity
        // except its own.
        if (Objects.equals(shareFlagOfSharedRelationEntity.getShareRelationFlag(), Boolean.FALSE)) {
            Set<SharedRelationEntity> allEntity = buildEntitySetForPayOfflineCouponSupportConfigure();
            allEntity.remove(sharedRelationEntity);
            result.put(SharedRelationType.ORDER_UNIQUE, allEntity);
        }
        // Always records the flag's entity under ORDER_COEXIST_GOODS_DEFAULT, so this result is
        // never empty and the voucher always gets a row.
        convertFromOldSharedRelation(shareFlagOfSharedRelationEntity.getSharedRelationEntity(), SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT.getValue(), result);
        return result;
    }

    /**
     * 一些线下自供券需要被互斥，获取互斥配置的优惠列表
     */
    private static Set<SharedRelationEntity> buildEntitySetForPayOfflineCouponSupportConfigure() {
        // Scans every GlobalDiscountType and keeps the entities whose mode is in the configured
        // set. The set is new on each call, so the caller's removal does not leak into later
        // calls.
        Set<SharedRelationEntity> entitySet = Sets.newHashSet();
        for (GlobalDiscountType globalDiscountType : GlobalDiscountType.values()) {
            if (CalculatorConfig.INSTANCE.getModesRelatedToPayOfflineVoucherShared().contains(globalDiscountType.getMode())) {
                entitySet.add(globalDiscountType.getSharedRelationEntity());
            }
        }
        return entitySet;
    }

    /**
     * Builds a CouponInfo from the share flag so that the coupon builders can be reused. The
     * calculate type comes from the type's sub-type value, and the template id is parsed from the
     * entity id only when that id is non-empty; a non-numeric id makes Long.valueOf throw
     * NumberFormatException. The overlay and shared flags are copied, and then the old or new
     * builder is chosen by version.
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromShareFlagForCoupon(ShareFlagOfSharedRelationEntity shareFlagOfSharedRelationEntity, VersionEnum versionEnum) {
        GlobalDiscountType globalDiscountType = SharedRelationEntity.getGlobalDiscountType(shareFlagOfSharedRelationEntity
                .getSharedRelationEntity());
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setCalculateType(globalDiscountType.getSubTypeValue());
        if (!StringUtilV2.isEmpty(shareFlagOfSharedRelationEntity.getSharedRelationEntity().getDiscountEntityId())) {
            couponInfo.setTemplateId(Long.valueOf(shareFlagOfSharedRelationEntity.getSharedRelationEntity().getDiscountEntityId()));
        }
        couponInfo.setOverlay(shareFlagOfSharedRelationEntity.getOverlay());
        couponInfo.setShared(shareFlagOfSharedRelationEntity.getShareRelationFlag());
        if (versionEnum.getValue() < VersionEnum.NEW_VERSION.getValue()) {
            return buildOldSharedRelationSetByCoupon(couponInfo);
        } else {
            return buildNewSharedRelationSetByCoupon(couponInfo);
        }
    }

    /**
     * True only for a non-null version at or above CAMPAIGN_BASE_TWELFTH; a null version returns
     * false.
     */
    public static boolean isCampaignBaseShareRelationVersion(Integer version) {
        return version != null && version.compareTo(VersionEnum.CAMPAIGN_BASE_TWELFTH.getValue()) >= 0;
    }
}
