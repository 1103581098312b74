/*
 * Static helpers that decide how discounts on an order relate to each other under a
 * ShareRelationMatrix: coexisting, unique across the whole order, or clashing on goods they both
 * touch. generateShareRelationMatrixByOrder builds the matrix from an order. For orders newer than
 * OLD_VERSION it only carries the version and share group. Otherwise it fills a relation map for
 * each campaign, coupon or common discount detail. The other methods look pairs up in such a
 * matrix, swapping a null matrix for the empty one, and export entities with the matrix's own
 * version so lookups match the version that built it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignSharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.ShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareRelationUtilsV2 {

    /**
     * 计算订单内互斥关系
     * @param discountDetails 关系item
     * @return 订单内某价格算法（只传名称 例如 campaignDetail只传campaign,商品不变...）一一比较 唯一价格 冲突关系
     */
    public static Map<String, List<AbstractDiscountDetail>> getOrderConflictTypeDiscounts(List<AbstractDiscountDetail> discountDetails, ShareRelationMatrix matrix) {
        // Keyed by the master detail's discount number; each value lists the details that are
        // order-unique against that master.
        Map<String, List<AbstractDiscountDetail>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(discountDetails)) {
            return result;
        }

        // Every ordered pair of details is checked, so the cost grows with the square of the list.
        // A relation found in both directions files A under B's number and B under A's.
        for (AbstractDiscountDetail masterDetail : discountDetails) {
            // Exported once per master, outside the inner loop, and with the same version the
            // matrix reports.
            SharedRelationEntity masterRelationEntity = masterDetail.exportSharedRelationEntity(matrix.getShareRelationVersionFromMatrix());
            for (AbstractDiscountDetail slaveDetail : discountDetails) {
                // Skips by equals rather than identity, so two details that compare equal are
                // never checked against each other.
                if (masterDetail.equals(slaveDetail)) {
                    continue;
                }
                SharedRelationEntity slaveRelationEntity = slaveDetail.exportSharedRelationEntity(matrix.getShareRelationVersionFromMatrix());
                SharedRelationType sharedRelationShip = getShareRelationType(masterRelationEntity, slaveRelationEntity, matrix);
                // 此处获取不考虑商品冲突的关系
                if (sharedRelationShip != SharedRelationType.ORDER_UNIQUE) {
                    // Only ORDER_UNIQUE is recorded; COEXIST and every other relation type leave
                    // the result unchanged.
                    continue;
                }
                // Two masters with the same discount number share one list, so their conflicts are
                // merged under that key.
                String discountNo = masterDetail.getDiscountNo();
                // The list is created on first use, so a discount number with no conflicts never
                // appears as a key.
                List<AbstractDiscountDetail> conflictDetailList = result.get(discountNo);
                if (conflictDetailList == null) {
                    conflictDetailList = Lists.newArrayList();
                    result.put(discountNo, conflictDetailList);
                }
                conflictDetailList.add(slaveDetail);
            }
        }
        return result;
    }

    /**
     * <p><b>计算互斥关系（策略模式）</b></p>
     *
     * @param itemA 互斥item a
     * @param itemB 互斥item b
     * @return 互斥关系结果
     */
    public static SharedRelationType getShareRelationType(SharedRelationEntity itemA, SharedRelationEntity itemB, ShareRelationMatrix relationMatrix) {
        // A null matrix is replaced by the empty one, so the answer then comes from however the
        // empty matrix resolves the pair.
        if (relationMatrix == null) {
            relationMatrix = ShareRelationMatrix.getEmptyShareRelationMatrix();
        }
        return relationMatrix.getShareRelationShip(itemA, itemB);
    }

    /**
     * 判断两个item是否互斥
     * @param itemA 另一个item
     * @param itemB 当前item
     * @return 是否互斥
     */
    public static final boolean checkOrderConflict(ShareRelationCheckItem itemA, ShareRelationCheckItem itemB, ShareRelationMatrix matrix) {
        if (matrix == null) {
            matrix = ShareRelationMatrix.getEmptyShareRelationMatrix();
        }
        // The lookup is directional: itemA is passed first and itemB second.
        SharedRelationType sharedRelationType = matrix.getShareRelationShip(itemA.getSharedRelationEntity(), itemB.getSharedRelationEntity());
        if (sharedRelationType == SharedRelationType.COEXIST) {
            return false;
        }
        // Only ORDER_UNIQUE counts as a conflict; COEXIST and any other value, null included, give
        // false.
        return sharedRelationType == SharedRelationType.ORDER_UNIQUE;
    }

    /**
     * 检查两个优惠是否和商品维度冲突
     */
    public static final Set<String> checkGoodsConflictOfDiscountDetail(CommonDiscountDetail discountA,
                                                                       AbstractDiscountDetail discountB, ShareRelationMatrix matrix) {
        // Either side null yields a new, mutable, empty set rather than null.
        if (discountA == null || discountB == null) {
            return Sets.newHashSet();
        }
        if (matrix == null) {
            matrix = ShareRelationMatrix.getEmptyShareRelationMatrix();
        }
        // Both items are exported with the matrix's version so the lookup below uses matching
        // entities.
        ShareRelationCheckItem itemA = discountA.exportShareRelationCheckItem(matrix.getShareRelationVersionFromMatrix());
        ShareRelationCheckItem itemB = discountB.exportShareRelationCheckItem(matrix.getShareRelationVersionFromMatrix());
        SharedRelationType relationType = matrix.getShareRelationShip(itemA.getSharedRelationEntity(), itemB.getSharedRelationEntity());
        if (relationType == SharedRelationType.COEXIST) {
            // 和商品维度无关系
            return Sets.newHashSet();
        }
        // If either side relates to no goods, there is nothing they can clash on.
        if (CollectionUtils.isEmpty(itemA.getAllRelatedGoodsNoSet()) || CollectionUtils.isEmpty(itemB.getAllRelatedGoodsNoSet())) {
            return Sets.newHashSet();
        }
        // The result is the goods numbers both items touch, e.g. A on {g1, g2} and B on {g2, g3}
        // gives {g2}, copied into a new set.
        return Sets.newHashSet(CollectionUtils.intersection(itemA.getAllRelatedGoodsNoSet(), itemB.getAllRelatedGoodsNoSet()));
    }

    /**
     * <p><b>根据订单生成互斥关系矩阵</b>
     *
     * @param orderInfo 含优惠明细的订单
     */
    public static ShareRelationMatrix generateShareRelationMatrixByOrder(OrderInfo orderInfo) {
        // A null order or one without discount details gets a fresh matrix with no version, share
        // group or relation entries set here.
        ShareRelationMatrix matrix = new ShareRelationMatrix();
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return matrix;
        }
        // Orders whose version is newer than OLD_VERSION get no per-detail relation map; only
        // their version and share group go into the matrix.
        if (orderInfo.getShareRelationVersionFromOrder().getValue().compareTo(VersionEnum.OLD_VERSION.getValue()) > 0) {
            matrix.setVersion(orderInfo.getShareRelationVersionFromOrder().getValue());
            matrix.setShareGroup(orderInfo.getShareGroup());
            return matrix;
        }
        // Older orders get one relation map per detail, keyed by that detail's exported entity; a
        // later detail with an equal entity overwrites the earlier entry.
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            SharedRelationEntity sharedRelationEntity = detail.exportSharedRelationEntity(orderInfo.getShareRelationVersionFromOrder());
            // Details that export no entity have no key to store under and are skipped.
            if (sharedRelationEntity == null) {
                continue;
            }
            if (detail instanceof AbstractCampaignDetail) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                // The campaign's relations are rebuilt from its rule, adding the member-price rule
                // for member campaigns.
                Map<SharedRelationType, Set<SharedRelationEntity>> relationTypeSetMap = convertFromAbstractCampaignDetail(campaignDetail.getCampaignRule(), DiscountMode.valueOf(campaignDetail.getDiscountMode()));
                matrix.getSharedRelationMap().put(sharedRelationEntity, relationTypeSetMap);
            } else if (detail instanceof CouponDetail) {
                CouponDetail couponDetail = (CouponDetail) detail;
                Map<SharedRelationType, Set<SharedRelationEntity>> relationMap = ShareRelationUtils.buildOldSharedRelationSetByCoupon(couponDetail.getCouponInfo());
                matrix.getSharedRelationMap().put(sharedRelationEntity, relationMap);
            } else if (detail instanceof CommonDiscountDetail) {
                CommonDiscountDetail commonDetail = (CommonDiscountDetail) detail;
                // Common details reuse the relation map already held on their promotion's
                // activity; details of any other type add nothing.
                Map<SharedRelationType, Set<SharedRelationEntity>> relationMap = commonDetail.getPromotion().getActivity().getSharedRelationTypeSetMap();
                // An empty map is not stored, so such a detail has no entry in the matrix at all.
                if (CollectionUtils.isEmpty(relationMap)) {
                    continue;
                }
                matrix.getSharedRelationMap().put(sharedRelationEntity, relationMap);
            }
        }
        return matrix;
    }

    /**
     * 用于从营销中心拿到的优惠详情获取唯一关系
     * @param abstractCampaign 营销活动实体
     * @return sharedRelationMap
     */
    public static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromAbstractCampaignDetail(AbstractCampaign abstractCampaign, DiscountMode discountMode) {
        // convertFromSharedRelationList always returns a newly built map, so the entries added
        // below do not alter the campaign.
        Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationMap = convertFromSharedRelationList(abstractCampaign.getCampaignSharedRelation());
        // 会员营销如果不和会员价共享,则加上&会员商品特价唯一
        if (getAllMemberCampaignPromotionGroupKey().contains(abstractCampaign.exportPromotionGroupKey(discountMode))) {
            Boolean sharedWithMp = abstractCampaign.getSharedWithMemberPrice();
            // A missing sharedWithMemberPrice flag is treated the same as false.
            if (sharedWithMp == null || !sharedWithMp) {
                // The ORDER_UNIQUE set is created if absent before the member goods special entity
                // is added, so the campaign becomes order-unique with member goods special prices.
                Set<SharedRelationEntity> relationEntities = sharedRelationMap.get(SharedRelationType.ORDER_UNIQUE);
                if (relationEntities == null) {
                    relationEntities = Sets.newHashSet();
                    sharedRelationMap.put(SharedRelationType.ORDER_UNIQUE, relationEntities);
                }
                relationEntities.add(GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSharedRelationEntity());
            }
        }
        return sharedRelationMap;
    }

    /**
     * 获取array中的互斥关系map
     */
    private static Map<SharedRelationType, Set<SharedRelationEntity>> convertFromSharedRelationList (List<CampaignSharedRelation> sharedRelations) {
        // The relations come back keyed by discount type, and the loop below inverts them into
        // sets keyed by relation type.
        Map<GlobalDiscountType, SharedRelationType> conflictRelationMap = DiscountEntityUtilsV2.getDiscountTypeConflictMap(sharedRelations);
        // No relations gives a new empty map, not null, so callers can add to it.
        if (CollectionUtils.isEmpty(conflictRelationMap)) {
            return Maps.newHashMap();
        }
        Map<SharedRelationType, Set<SharedRelationEntity>> result = Maps.newHashMap();
        // Example: {A: ORDER_UNIQUE, B: ORDER_UNIQUE, C: COEXIST} becomes {ORDER_UNIQUE: {A's
        // entity, B's entity}, COEXIST: {C's entity}}.
        for (Map.Entry<GlobalDiscountType, SharedRelationType> entry : conflictRelationMap.entrySet()) {
            SharedRelationType sharedType = entry.getValue();
            Set<SharedRelationEntity> entities = result.get(sharedType);
            if (entities == null) {
                entities = Sets.newHashSet();
                result.put(sharedType, entities);
            }
            entities.add(entry.getKey().getSharedRelationEntity());
        }
        return result;
    }

    /**
     * 获取所有会员营销类型的分组key
     */
    public static List<PromotionGroupKey> getAllMemberCampaignPromotionGroupKey() {
        // Builds a new list on each call, with one key per member campaign discount type.
        List<PromotionGroupKey> result = Lists.newArrayList();
        for (GlobalDiscountType type : GlobalDiscountType.getAllMemberCampaignDiscountType()) {
            result.add(new PromotionGroupKey(type));
        }
        return result;
    }

    /**
     * 计算订单内与当前item整单唯一冲突的item
     */
    public static List<ShareRelationCheckItem> getOrderConflictItemList(ShareRelationCheckContext context) {
        // A null or invalid context yields an empty list rather than null.
        if (context == null || !context.isValid()) {
            return Lists.newArrayList();
        }
        // With no existing items there is nothing to conflict with.
        if (CollectionUtils.isEmpty(context.getExistItemList())) {
            return Lists.newArrayList();
        }
        ShareRelationCheckItem currentItem = context.getCurrentItem();
        List<ShareRelationCheckItem> existItemList = context.getExistItemList();
        ShareRelationMatrix shareRelationMatrix = context.getShareRelationMatrix();
        // The matrix carried by the context decides which existing items are order-unique with the
        // current one.
        return shareRelationMatrix.getOrderConflictShareRelationItem(currentItem, existItemList);
    }

}
