/*
 * Builds the inputs for discount share-group calculation and updates share groups while a user
 * edits them. The static builders turn an order plus a campaign, coupon or list of discount
 * details into a ShareGroupParam. The instance methods look up and check share relations between
 * discount entities, then work out what to add or remove during an edit. For the old version,
 * share relations form a flat SharedRelation list: the code keeps only the pay-coupon
 * GlobalDiscountTypes that allow share configuration, compares the earlier and later entity lists,
 * and selects the ORDER_UNIQUE relations that touch the types that differ. For the new version,
 * share groups are ShareGroup details plus two-group relations, filtered against entities that are
 * newly selected. Several update methods change the lists, entities and ShareGroup passed in and
 * do not copy them.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup.ShareGroupConfigHandlerChain;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupRelation;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupSumDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareFlagOfSharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description: 优惠共享组计算
 **/
public class ShareGroupHandler {

    /**
     * Read only by dealWithoutEntityId, to decide which discount types get a synthetic entity id.
     */
    private CalculatorConfig calculatorConfig;
    /**
     * Taken once from calculatorConfig at construction. It answers which types are configurable
     * pay coupons and gives the default conflict type. isSupportConfigureForSingleEntity uses
     * ConflictConfig.DEFAULT_INSTANCE instead of this field.
     */
    private ConflictConfig conflictConfig;

    /**
     * calculatorConfig must be non-null, because its getConflictConfig is called here at once.
     */
    public ShareGroupHandler(CalculatorConfig calculatorConfig) {
        this.calculatorConfig = calculatorConfig;
        this.conflictConfig = calculatorConfig.getConflictConfig();
    }

    /**
     * Each call creates a new handler around a freshly constructed CalculatorConfig, so instances
     * share no state.
     */
    public static ShareGroupHandler getInstance() {
        return new ShareGroupHandler(new CalculatorConfig());
    }

    /**
     * 根据订单和选中的优惠活动构造共享组计算参数
     *
     * @param orderInfo 订单信息
     * @param rule      优惠活动
     * @param mode      优惠类型
     */
    public static ShareGroupParam buildShareGroupParamByOrderAndCampaign(OrderInfo orderInfo, AbstractCampaign rule, DiscountMode mode) {
        // When the order gives no param, null is passed straight back and no flag is added.
        ShareGroupParam shareGroupParam = ShareGroupParam.buildShareGroupParamFromOrderInfo(orderInfo);
        if (shareGroupParam != null) {
            // A campaign and mode that produce no flag entity leave the param exactly as the order
            // built it.
            ShareFlagOfSharedRelationEntity entity = ShareFlagOfSharedRelationEntity.buildFlagOfEntityByCampaign(rule, mode);
            if (entity == null) {
                return shareGroupParam;
            }
            // An empty or missing flag list is replaced with a new mutable list; otherwise the
            // entity is appended to the param's existing list. No duplicate check is made here,
            // unlike the detail-based builder.
            if (CollectionUtils.isEmpty(shareGroupParam.getShareFlagList())) {
                shareGroupParam.setShareFlagList(Lists.newArrayList(entity));
            } else {
                shareGroupParam.getShareFlagList().add(entity);
            }
        }
        return shareGroupParam;
    }

    /**
     * 根据订单和选中的外部券构造共享组计算参数
     *
     * @param orderInfo  订单信息
     * @param couponInfo 选中的外部券
     */
    public static ShareGroupParam buildShareGroupParamByOrderAndCoupon(OrderInfo orderInfo, CouponInfo couponInfo) {
        ShareGroupParam shareGroupParam = ShareGroupParam.buildShareGroupParamFromOrderInfo(orderInfo);
        if (shareGroupParam != null) {
            if (CollectionUtils.isEmpty(shareGroupParam.getShareFlagList())) {
                // The coupon's flag entity is stored as built, with no null or duplicate
                // filtering, using the same empty-versus-append split as the campaign variant.
                shareGroupParam.setShareFlagList(Lists.newArrayList(ShareFlagOfSharedRelationEntity.buildFlagOfEntityByCoupon(couponInfo)));
            } else {
                shareGroupParam.getShareFlagList().add(ShareFlagOfSharedRelationEntity.buildFlagOfEntityByCoupon(couponInfo));
            }
        }
        return shareGroupParam;
    }

    /**
     * 根据订单和选中的优惠明细构造共享组计算参数
     *
     * @param orderInfo       订单信息
     * @param calculatedDetail 选中的优惠信息
     */
    public static ShareGroupParam buildShareGroupParamByOrderAndDetail(OrderInfo orderInfo, List<AbstractDiscountDetail> calculatedDetail) {
        ShareGroupParam shareGroupParam = ShareGroupParam.buildShareGroupParamFromOrderInfo(orderInfo);
        // A null param is returned unchanged; calculatedDetail is not read in that case.
        if (shareGroupParam == null) {
            return shareGroupParam;
        }
        // Guarantees a mutable list before the loop appends to it.
        if (CollectionUtils.isEmpty(shareGroupParam.getShareFlagList())) {
            shareGroupParam.setShareFlagList(new ArrayList<>());
        }
        // calculatedDetail is iterated directly, so it must be non-null whenever the order
        // produced a param.
        for (AbstractDiscountDetail sumDetail : calculatedDetail) {
            // Each detail is converted using the share relation version stored on the order, so
            // the same detail can give different entities under different versions.
            ShareFlagOfSharedRelationEntity entity = ShareFlagOfSharedRelationEntity.buildFlagOfEntityByDetail(sumDetail, orderInfo.getShareRelationVersionFromOrder());
            // Null entities are skipped, and contains() relies on equals. If two details yield
            // equal entities, only the first is added.
            if (entity != null && !shareGroupParam.getShareFlagList().contains(entity)) {
                shareGroupParam.getShareFlagList().add(entity);
            }
        }
        return shareGroupParam;
    }

    /**
     * 获得entity1和entity2之间的配置的优惠共享关系
     *
     * @return 为空则没配置关系
     */
    public SharedRelationType getShareRelationBetEntity(SharedRelationEntity entity1, SharedRelationEntity entity2, ShareRelationMatrix shareRelationMatrix) {
        // Both entities must resolve to a GlobalDiscountType. If either does not, null is
        // returned, meaning no relation is configured, and the matrix is never consulted.
        GlobalDiscountType globalDiscountType1 = SharedRelationEntity.getGlobalDiscountType(entity1);
        GlobalDiscountType globalDiscountType2 = SharedRelationEntity.getGlobalDiscountType(entity2);
        if (globalDiscountType1 == null || globalDiscountType2 == null) {
            return null;
        }
        return shareRelationMatrix.getShareRelationShip(entity1, entity2);
    }

    /**
     * 判断当前关系链是否可以在界面配置优惠共享关系
     */
    public boolean supportConfigureShareRelationType(SharedRelationEntity entity1, SharedRelationEntity entity2, Integer version) {
        // Null entities are reported as not configurable, and the handler chain is not called.
        if (entity1 == null || entity2 == null) {
            return false;
        }
        GlobalDiscountType discountType1 = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity1.getMode()), entity1.getSubTypeValue());
        GlobalDiscountType discountType2 = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity2.getMode()), entity2.getSubTypeValue());
        // A mode and sub-type pair with no matching GlobalDiscountType cannot be configured.
        if (discountType1 == null || discountType2 == null) {
            return false;
        }
        // The chain decides per type pair and version. A null answer from the chain is treated as
        // false, so the method always returns a primitive boolean.
        Boolean isSupport = ShareGroupConfigHandlerChain.getInstance().getChain().handle(discountType1, discountType2, version);
        return isSupport == null ? Boolean.FALSE : isSupport;
    }

    /**
     * Checks whether one entity's discount type allows share configuration at the given version,
     * using the default ConflictConfig. filterEntityListByVersion relies on it.
     */
    public boolean isSupportConfigureForSingleEntity(SharedRelationEntity entity, Integer version) {
        if (entity == null) {
            return false;
        }
        GlobalDiscountType discountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity.getMode()), entity.getSubTypeValue());
        if (discountType == null) {
            return false;
        }
        return ConflictConfig.DEFAULT_INSTANCE.isSupportConfigureByVersion(discountType, version);
    }

    /**
     * 会员权益由于没入库，这里统一给个值为订单内存独有的
     */
    private void dealWithoutEntityId(SharedRelationEntity entity, GlobalDiscountType discountType) {
        //如果是会员权益，由于没有入库，这里不会给discountEntityId
        if (calculatorConfig.isWithoutEntityId(discountType)) {
            // Changes the entity in place. For example, a type flagged by isWithoutEntityId with
            // sub-type value 5 gets discountEntityId "5", so every entity of that sub-type in the
            // order carries the same id.
            entity.setDiscountEntityId(String.valueOf(entity.getSubTypeValue()));
        }
    }

    /**
     * 校验两个渠道类型之间的商品是否有冲突
     *
     * @param goodsConflictMap 互斥的商品容器
     */
    public boolean checkGoodsConflictBetEntity(ShareGroupEntityItem item1, ShareGroupEntityItem item2, Map<ShareGroupEntityItem, List<ShareGroupEntityItem>> goodsConflictMap) {
        // Returns true only when both items have goods number lists sharing at least one element,
        // and item1 is not already in goodsConflictMap's list under item2. For example, goods [A,
        // B] and [B, C] overlap on B and give true; [A] and [C] give false.
        if (item1 == null || item2 == null) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(goodsConflictMap)) {
            // The map is looked up by item2 only; an entry keyed by item1 that lists item2 does
            // not count here.
            List<ShareGroupEntityItem> conflictList = goodsConflictMap.get(item2);
            if (CollectionUtils.isNotEmpty(conflictList) && conflictList.contains(item1)) {
                return false;
            }
        }
        // An item with no goods numbers can never conflict.
        if (CollectionUtils.isEmpty(item1.getGoodsNoList()) || CollectionUtils.isEmpty(item2.getGoodsNoList())) {
            return false;
        }
        return !Collections.disjoint(item1.getGoodsNoList(), item2.getGoodsNoList());
    }

    /**
     * Uses currentShareGroupParam when updateShareGroupParam is null. It answers true for any
     * version that VersionEnum does not recognise, and for any version below NEW_VERSION's value.
     */
    public boolean isOldVersionSharedGroup(UpdateShareGroupParam updateShareGroupParam, UpdateShareGroupParam currentShareGroupParam) {
        if (updateShareGroupParam == null)
            updateShareGroupParam = currentShareGroupParam;
        // The VersionEnum lookup runs first, so an unrecognised version returns true before
        // compareTo is reached.
        return VersionEnum.valueOf(updateShareGroupParam.getShareRelationVersion()) == null || updateShareGroupParam.getShareRelationVersion().compareTo(VersionEnum.NEW_VERSION.getValue()) < 0;
    }

    /**
     * 获取用户编辑期间的旧版本新增的笛卡尔积共享组
     *
     * @param allEntity       全部已选的关系链
     * @param newAllEntity    全部的关系链
     * @param currentShareRelationList 当前的共享关系
     * @param newShareRelationList     新的共享关系
     */
    public UpdateShareGroupParam addShareGroupParamForOldVersion(List<SharedRelationEntity> allEntity, List<SharedRelationEntity> newAllEntity,
                                                                 List<SharedRelation> currentShareRelationList, List<SharedRelation> newShareRelationList, Integer currentVersion) {
        //如果新的共享关系为空，则不需要更新
        if (CollectionUtils.isEmpty(newShareRelationList)) {
            // No new relations means the current list is returned unchanged, wrapped with the
            // current version.
            return UpdateShareGroupParam.builder().oldSharedRelationList(currentShareRelationList).shareRelationVersion(currentVersion).build();
        }
        //假如新增为空则不需要更新
        List<SharedRelation> addedShareRelationList = getAddShareRelationForOldVersion(allEntity, newAllEntity, currentShareRelationList, newShareRelationList);
        // removeAll drops relations that equal ones already present, then addAll appends the rest.
        // This changes currentShareRelationList itself, so the caller's list is updated and
        // returned inside the param. For example, current [r1], added [r1, r2] gives [r1, r2].
        if (CollectionUtils.isNotEmpty(addedShareRelationList)) {
            //去掉已经存在的
            addedShareRelationList.removeAll(currentShareRelationList);
            //更新共享共享关系
            currentShareRelationList.addAll(addedShareRelationList);
        }
        return UpdateShareGroupParam.builder().oldSharedRelationList(currentShareRelationList).shareRelationVersion(currentVersion).build();
    }

    /**
     * 获取用户编辑期间的旧版本需要删除的共享组
     *
     * @param oldAllEntity            全部已选的关系链
     * @param newAllEntity            全部的关系链
     * @param currentShareRelationList 当前的共享关系
     */
    public UpdateShareGroupParam deleteShareGroupParamForOldVersion(List<SharedRelationEntity> oldAllEntity, List<SharedRelationEntity> newAllEntity,
                                                                    List<SharedRelation> currentShareRelationList, Integer currentVersion) {
        //假如当前的共享关系为空则不需要更新
        if (CollectionUtils.isEmpty(currentShareRelationList)) {
            // With nothing stored there is nothing to remove, so the possibly null or empty list
            // is handed back.
            return UpdateShareGroupParam.builder().oldSharedRelationList(currentShareRelationList).shareRelationVersion(currentVersion).build();
        }

        // Selects the ORDER_UNIQUE relations in the current list that touch pay-coupon types
        // present in newAllEntity but not in oldAllEntity.
        List<SharedRelation> deletedShareRelationList = getDeleteShareRelationForOldVersion(oldAllEntity, newAllEntity, currentShareRelationList);
        // removeAll changes currentShareRelationList in place, deleting every element equal to a
        // selected relation.
        if (CollectionUtils.isNotEmpty(deletedShareRelationList)) {
            //更新共享共享关系
            currentShareRelationList.removeAll(deletedShareRelationList);
        }
        return UpdateShareGroupParam.builder().oldSharedRelationList(currentShareRelationList).shareRelationVersion(currentVersion).build();
    }

    /**
     * 获取用户编辑期间的旧版本需要更新的渠道类型
     *
     * @param allEntity    全部已选的关系链
     * @param newAllEntity 全部的关系链
     */
    public Set<GlobalDiscountType> getUpdateGlobalTypeForOldVersion(List<SharedRelationEntity> allEntity, List<SharedRelationEntity> newAllEntity) {
        //取共享关系中支付券类型
        Set<GlobalDiscountType> oldAllGlobalType = getPayCouponTypeOfEntity(allEntity);
        //取订单内存支持配置共享关系并且是支付券的渠道类型
        Set<GlobalDiscountType> newAllGlobalType = getPayCouponTypeOfEntity(newAllEntity);
        //去掉之前存在的
        newAllGlobalType.removeAll(oldAllGlobalType);
        // Holds the configurable pay-coupon types of the second list minus those of the first. For
        // example, the first list giving {X} and the second giving {X, Y} returns {Y}, and types
        // found only in the first list are ignored.
        return newAllGlobalType;
    }

    /**
     * 获取用户编辑期间的旧版本需要新增的共享关系
     *
     * @param allEntity                全部已选的关系链
     * @param newAllEntity             全部的关系链
     * @param currentShareRelationList 当前的共享关系
     * @param newShareRelationList     新的共享关系
     */
    public List<SharedRelation> getAddShareRelationForOldVersion(List<SharedRelationEntity> allEntity, List<SharedRelationEntity> newAllEntity,
                                                                 List<SharedRelation> currentShareRelationList, List<SharedRelation> newShareRelationList) {
        //获取需要新增的支持配置共享关系的渠道类型
        Set<GlobalDiscountType> addShareRelationGlobalType = getUpdateGlobalTypeForOldVersion(allEntity, newAllEntity);
        //去掉当前共享关系中有的
        addShareRelationGlobalType.removeAll(getPayCouponTypeOfShareRelationList(currentShareRelationList));
        // Types already present on either side of a current relation are removed first. For
        // example, the difference {Y, Z} with Z already related leaves {Y}; an empty result
        // returns a new empty list without searching newShareRelationList.
        if (CollectionUtils.isEmpty(addShareRelationGlobalType)) {
            return new ArrayList<>();
        }
        //获取全部的共享关系需要添加的笛卡尔积
        return querySharedRelationByGlobalDiscountTypeList(newShareRelationList, Lists.newArrayList(addShareRelationGlobalType));
    }

    /**
     * 获取用户编辑期间的旧版本需要删除的共享关系
     *
     * @param oldAllEntity            全部已选的关系链
     * @param newAllEntity            全部的关系链
     * @param currentShareRelationList 当前的共享关系
     */
    public List<SharedRelation> getDeleteShareRelationForOldVersion(List<SharedRelationEntity> oldAllEntity, List<SharedRelationEntity> newAllEntity,
                                                                    List<SharedRelation> currentShareRelationList) {
        //获取共享关系中需要剔除的支付券
        Set<GlobalDiscountType> deleteShareRelationEntity = getUpdateGlobalTypeForOldVersion(oldAllEntity, newAllEntity);
        // An empty type difference means no relation is removed, and the current list is not
        // scanned.
        if (CollectionUtils.isEmpty(deleteShareRelationEntity)) {
            return new ArrayList<>();
        }
        //获取当前共享关系中需要删除的关系链
        return querySharedRelationByGlobalDiscountTypeList(currentShareRelationList, Lists.newArrayList(deleteShareRelationEntity));
    }

    /**
     * 获取关系链集合中能配置共享的支付券优惠类型
     */
    private Set<GlobalDiscountType> getPayCouponTypeOfEntity(List<SharedRelationEntity> entityList) {
        // Null or empty input gives a new mutable set, so callers can call removeAll on the
        // result.
        if (CollectionUtils.isEmpty(entityList)) {
            return new HashSet<>();
        }
        Set<GlobalDiscountType> globalDiscountTypeSet = new HashSet<>();
        for (SharedRelationEntity entity : entityList) {
            // Null entities are skipped. Every other entity's type goes through
            // isSupportConfigureShareRelationConfigurePayCoupon, which decides whether it is kept.
            if (entity == null) {
                continue;
            }
            GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(entity.getMode()), entity.getSubTypeValue());
            if (conflictConfig.isSupportShareRelationConfigurePayCoupon(globalDiscountType)) {
                globalDiscountTypeSet.add(globalDiscountType);
            }
        }
        return globalDiscountTypeSet;
    }

    /**
     * Collects the configurable pay-coupon types found on either side of each relation. A relation
     * between one such type and some other type contributes only that one type.
     */
    private Set<GlobalDiscountType> getPayCouponTypeOfShareRelationList(List<SharedRelation> newShareRelationList) {
        if (CollectionUtils.isEmpty(newShareRelationList)) {
            return new HashSet<>();
        }
        Set<GlobalDiscountType> globalDiscountTypeSet = new HashSet<>();
        for (SharedRelation sharedRelation : newShareRelationList) {
            GlobalDiscountType globalDiscountType1 = SharedRelationEntity.getGlobalDiscountType(sharedRelation.getEntity());
            GlobalDiscountType globalDiscountType2 = SharedRelationEntity.getGlobalDiscountType(sharedRelation.getRelationEntity());
            if (conflictConfig.isSupportShareRelationConfigurePayCoupon(globalDiscountType1)) {
                globalDiscountTypeSet.add(globalDiscountType1);
            }
            if (conflictConfig.isSupportShareRelationConfigurePayCoupon(globalDiscountType2)) {
                globalDiscountTypeSet.add(globalDiscountType2);
            }
        }
        return globalDiscountTypeSet;
    }

    /**
     * Gathers, for each non-null type, the ORDER_UNIQUE relations that touch it. removeAll before
     * addAll keeps each relation once, so a relation between types P and Q appears once even when
     * both P and Q are listed.
     */
    private List<SharedRelation> querySharedRelationByGlobalDiscountTypeList(List<SharedRelation> currentShareRelationList, List<GlobalDiscountType> addDeleteGlobalType) {
        List<SharedRelation> addDeleteShareRelationList = new ArrayList<>();
        for (GlobalDiscountType deleteGlobalType : addDeleteGlobalType) {
            if (deleteGlobalType == null) {
                continue;
            }
            // Only ORDER_UNIQUE relations are searched, so relations of other types are never
            // added or deleted by the old-version edit paths.
            List<SharedRelation> relationList = querySharedRelationByGlobalDiscountType(deleteGlobalType, currentShareRelationList, SharedRelationType.ORDER_UNIQUE);
            if (CollectionUtils.isNotEmpty(relationList)) {
                relationList.removeAll(addDeleteShareRelationList);
                addDeleteShareRelationList.addAll(relationList);
            }
        }
        return addDeleteShareRelationList;
    }

    /**
     * 获取用户编辑期间的新版本新增的笛卡尔积共享组
     *
     * @param allEntity        全部已选的关系链
     * @param newAllEntity     全部的关系链
     * @param currentShareGroup      当前的共享组
     * @param newCalculatedGroup 新的共享组
     */
    public UpdateShareGroupParam addShareGroupParamForNewVersion(List<SharedRelationEntity> allEntity, List<SharedRelationEntity> newAllEntity,
                                                                 ShareGroup currentShareGroup, ShareGroup newCalculatedGroup, Integer currentVersion) {
        //假如新增为空则不需要更新
        if (newCalculatedGroup == null || CollectionUtils.isEmpty(newCalculatedGroup.getDiscountGroupDetailList()) || (CollectionUtils.isEmpty(allEntity) && CollectionUtils.isEmpty(newAllEntity))) {
            return UpdateShareGroupParam.builder().newShareGroup(currentShareGroup).shareRelationVersion(currentVersion).build();
        }
        //当前已经勾选的优惠组id，每次选择只在未选的优惠中查找笛卡尔积优惠
        Set<Long> discountGroupIdSet = new HashSet<>();
        //找出需要新增的笛卡尔积折扣组
        ShareGroup addShareGroup = getUpdateShareGroupForNewVersion(allEntity, newAllEntity, newCalculatedGroup, currentShareGroup != null ? ShareGroupUtils.buildDiscountGroupIdSet(currentShareGroup.getDiscountGroupDetailList()) : discountGroupIdSet, currentVersion);
        // Nothing to add leaves the current group, which may be null, as the result.
        if (CollectionUtils.isEmpty(addShareGroup.getDiscountGroupDetailList())) {
            return UpdateShareGroupParam.builder().newShareGroup(currentShareGroup).shareRelationVersion(currentVersion).build();
        }
        // addShareGroupForNewVersion appends into currentShareGroup itself, so the caller's
        // ShareGroup is changed.
        return UpdateShareGroupParam.builder().newShareGroup(addShareGroupForNewVersion(currentShareGroup, addShareGroup)).shareRelationVersion(currentVersion).build();
    }

    /**
     * Appends the relations and then the details straight onto the current group's lists, without
     * deduplication. getUpdateShareGroupForNewVersion has already excluded details whose ids are
     * in the current group.
     */
    private ShareGroup addShareGroupForNewVersion(ShareGroup currentShareGroup, ShareGroup addShareGroup) {
        List<DiscountGroupDetail> addDiscountGroupDetailList = addShareGroup.getDiscountGroupDetailList();
        List<DiscountGroupRelation> addDiscountRelationList = addShareGroup.getDiscountGroupRelationList();
        //当前为空则给个空的
        if (currentShareGroup == null) {
            // The builder is given mutable ArrayLists, so the addAll calls below work on a new
            // group.
            currentShareGroup = ShareGroup.builder().discountGroupDetailList(new ArrayList<>()).discountGroupRelationList(new ArrayList<>()).build();
        }
        if (CollectionUtils.isNotEmpty(addDiscountRelationList)) {
                // A non-null current group must have mutable, non-null relation and detail lists.
                currentShareGroup.getDiscountGroupRelationList().addAll(addDiscountRelationList);
        }
        if (CollectionUtils.isNotEmpty(addDiscountGroupDetailList))
            currentShareGroup.getDiscountGroupDetailList().addAll(addDiscountGroupDetailList);
        return currentShareGroup;
    }

    /**
     * 获取用户编辑期间的新版本需要删除的共享组
     *
     * @param oldAllEntity   全部已选的关系链
     * @param newAllEntity   全部的关系链
     * @param currentShareGroup 当前的共享组
     */
    public UpdateShareGroupParam deleteShareGroupParamForNewVersion(List<SharedRelationEntity> oldAllEntity, List<SharedRelationEntity> newAllEntity,
                                                                    ShareGroup currentShareGroup, Integer currentVersion) {
        //假如当前的共享关系为空则不需要更新
        if (currentShareGroup == null || CollectionUtils.isEmpty(currentShareGroup.getDiscountGroupDetailList())) {
            return UpdateShareGroupParam.builder().newShareGroup(currentShareGroup).shareRelationVersion(currentVersion).build();
        }

        //找出需要删除的笛卡尔积折扣组
        ShareGroup deleteShareGroup = getUpdateShareGroupForNewVersion(oldAllEntity, newAllEntity, currentShareGroup, new HashSet<>(), currentVersion);
        if (CollectionUtils.isEmpty(deleteShareGroup.getDiscountGroupDetailList())) {
            return UpdateShareGroupParam.builder().newShareGroup(currentShareGroup).shareRelationVersion(currentVersion).build();
        }
        // deleteShareGroupForNewVersion removes entries from currentShareGroup in place and
        // returns the same object.
        return UpdateShareGroupParam.builder().newShareGroup(deleteShareGroupForNewVersion(currentShareGroup, deleteShareGroup)).shareRelationVersion(currentVersion).build();
    }

    /**
     * Relations are removed first, and the remaining relation ids are computed only afterwards. A
     * detail is dropped only when no surviving relation still names its group. For example,
     * deleting detail 3 with relation [1, 3] removed but [3, 4] kept leaves detail 3 in place.
     */
    private ShareGroup deleteShareGroupForNewVersion(ShareGroup currentShareGroup, ShareGroup deleteShareGroup) {
        List<DiscountGroupDetail> deleteDiscountGroupDetailList = deleteShareGroup.getDiscountGroupDetailList();
        List<DiscountGroupRelation> deleteDiscountRelationList = deleteShareGroup.getDiscountGroupRelationList();
        //当前为空则直接返回
        if (currentShareGroup == null) {
            return null;
        }
        if (CollectionUtils.isNotEmpty(deleteDiscountRelationList)) {
                currentShareGroup.getDiscountGroupRelationList().removeAll(deleteDiscountRelationList);
        }
        if (CollectionUtils.isNotEmpty(deleteDiscountGroupDetailList)) {
            // Built after the relation removal above, so it reflects only the relations that
            // survive.
            Set<Long> currentShareGroupIdList = getDiscountGroupIdList(currentShareGroup.getDiscountGroupRelationList());
            for (DiscountGroupDetail deleteDiscountGroupDetail : deleteDiscountGroupDetailList) {
                // remove(Object) relies on DiscountGroupDetail equality and removes only the first
                // matching element.
                if (deleteDiscountGroupDetail != null && !currentShareGroupIdList.contains(deleteDiscountGroupDetail.getDiscountGroupId()))
                    currentShareGroup.getDiscountGroupDetailList().remove(deleteDiscountGroupDetail);
            }
        }
        return currentShareGroup;
    }

    /**
     * Flattens the group ids of all relations into one set, skipping null relations and empty id
     * lists. An empty input gives a new empty set.
     */
    private Set<Long> getDiscountGroupIdList(List<DiscountGroupRelation> discountGroupRelationList) {
        if (CollectionUtils.isEmpty(discountGroupRelationList)){
            return new HashSet<>();
        }
        Set<Long> discountGroupIdList = new HashSet<>();
        for (DiscountGroupRelation discountGroupRelation:discountGroupRelationList){
            if (discountGroupRelation!=null && CollectionUtils.isNotEmpty(discountGroupRelation.getDiscountGroupIdList())){
                discountGroupIdList.addAll(discountGroupRelation.getDiscountGroupIdList());
            }
        }
        return discountGroupIdList;
    }

    /**
     * Assigns member-benefit entity ids on both lists in place before any matching against them.
     */
    private ShareGroup getUpdateShareGroupForNewVersion(List<SharedRelationEntity> allEntity, List<SharedRelationEntity> newAllEntity,
                                                        ShareGroup currentShareGroup, Set<Long> discountGroupIdSet, Integer currentVersion) {
        //会员权益的discountEntityId处理
        dealMemberBenefitWithEntityList(allEntity);
        dealMemberBenefitWithEntityList(newAllEntity);
        //新的关系链为空或共享组明细为空，直接返回
        if (CollectionUtils.isEmpty(newAllEntity) || CollectionUtils.isEmpty(currentShareGroup.getDiscountGroupDetailList())) {
            return ShareGroup.builder().discountGroupDetailList(new ArrayList<>()).discountGroupRelationList(new ArrayList<>()).build();
        }
        //新计算的共享组
        Map<Long, DiscountGroupSumDetail> newCalculatedGroupMap = new HashMap<>();
        //新计算的共享组明细
        List<DiscountGroupDetail> newCalculatedDiscountGroupDetailList = currentShareGroup.getDiscountGroupDetailList();
        //现有的共享组明细对象（和relation一起组成最终返回数据）
        List<DiscountGroupSumDetail> newCalculatedSumDetailList = DiscountGroupSumDetail.buildByDiscountGroupDetailList(newCalculatedDiscountGroupDetailList);
        List<DiscountGroupDetail> indeedAddDetailList = new ArrayList<>(newCalculatedDiscountGroupDetailList.size());
        // A copy is used, so ids collected here do not change discountGroupIdSet, which the
        // relation loop still tests against.
        Set<Long> indeedAddDiscountGroupIdSet = Sets.newHashSet(discountGroupIdSet);
        //遍历共享组明细得到新计算的勾选的可以组成笛卡尔积的优惠明细
        for (DiscountGroupSumDetail discountGroupSumDetail : newCalculatedSumDetailList) {
            // Details without a group id or entity map are left out of the map as well, so
            // relations naming them are skipped later.
            if (discountGroupSumDetail == null || discountGroupSumDetail.getDiscountGroupId() == null || CollectionUtils.isEmpty(discountGroupSumDetail.getDiscountEntityMap())) {
                continue;
            }
            newCalculatedGroupMap.put(discountGroupSumDetail.getDiscountGroupId(), discountGroupSumDetail);
            // Groups already present, and groups whose relation value is ORDER_UNIQUE or
            // NO_RELATION, are not added on their own. They can still be added as one end of a
            // relation further down.
            if (discountGroupIdSet.contains(discountGroupSumDetail.getDiscountGroupId()) ||
                    discountGroupSumDetail.getRelation() == SharedRelationType.ORDER_UNIQUE.getValue() ||
                    discountGroupSumDetail.getRelation() == SharedRelationType.NO_RELATION.getValue()) {
                continue;
            }
            //判断是否满足当前用户勾选的渠道类型
            if (!discountGroupSumDetail.isExistSameShareRelationEntity(newAllEntity) || discountGroupSumDetail.isExistSameShareRelationEntity(allEntity)) {
                //没命中勾选的渠道类型就继续下一个
                continue;
            }
            indeedAddDetailList.add(discountGroupSumDetail.getDiscountGroupDetail());
            indeedAddDiscountGroupIdSet.add(discountGroupSumDetail.getDiscountGroupId());
        }
        //不存在共享关系就不需要继续进一步组合笛卡尔积
        if (CollectionUtils.isEmpty(currentShareGroup.getDiscountGroupRelationList())) {
            return ShareGroup.builder().discountGroupDetailList(indeedAddDetailList).discountGroupRelationList(new ArrayList<>()).build();
        }

        //结果优惠组集合
        List<DiscountGroupRelation> resultDiscountGroupRelationList = new ArrayList<>();
        //遍历共享组关系
        for (DiscountGroupRelation discountGroupRelation : currentShareGroup.getDiscountGroupRelationList()) {
            // Only the first two ids of a relation are read; relations with fewer ids are ignored.
            if (discountGroupRelation == null || CollectionUtils.isEmpty(discountGroupRelation.getDiscountGroupIdList()) || discountGroupRelation.getDiscountGroupIdList().size() < 2) {
                continue;
            }
            //取出关系中的优惠明细
            DiscountGroupSumDetail group1Detail = newCalculatedGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(0));
            DiscountGroupSumDetail group2Detail = newCalculatedGroupMap.get(discountGroupRelation.getDiscountGroupIdList().get(1));
            //取出新计算的，且渠道类型不关联同一个
            if (group1Detail == null || group2Detail == null) {
                continue;
            }
            // A relation touching any entity that was already selected is never part of the
            // result.
            if (group1Detail.isExistSameShareRelationEntity(allEntity) || group2Detail.isExistSameShareRelationEntity(allEntity)) {
                //不能新增当前已有的共享关系
                continue;
            }
            // At least one end must match a newly selected entity; both failing means the relation
            // is unrelated to this edit.
            if (!group1Detail.isExistSameShareRelationEntity(newAllEntity) && !group2Detail.isExistSameShareRelationEntity(newAllEntity)) {
                //渠道类型没命中勾选的
                continue;
            }
            // The relation is kept unless both ends were already in the passed id set. For
            // example, with ids {1, 2}, relation [1, 2] is dropped and [2, 5] is kept.
            if (!discountGroupIdSet.contains(group1Detail.getDiscountGroupId()) || !discountGroupIdSet.contains(group2Detail.getDiscountGroupId())) {
                resultDiscountGroupRelationList.add(discountGroupRelation);
            }
            // Each end's detail is added once, even if the first loop rejected it as ORDER_UNIQUE
            // or NO_RELATION. Ends in the passed id set are never re-added, because the tracking
            // set was seeded with those ids.
            if (!indeedAddDiscountGroupIdSet.contains(group1Detail.getDiscountGroupId())) {
                indeedAddDetailList.add(group1Detail.getDiscountGroupDetail());
                indeedAddDiscountGroupIdSet.add(group1Detail.getDiscountGroupId());
            }
            if (!indeedAddDiscountGroupIdSet.contains(group2Detail.getDiscountGroupId())) {
                indeedAddDetailList.add(group2Detail.getDiscountGroupDetail());
                indeedAddDiscountGroupIdSet.add(group2Detail.getDiscountGroupId());
            }
        }

        return ShareGroup.builder().discountGroupDetailList(indeedAddDetailList).discountGroupRelationList(resultDiscountGroupRelationList).build();
    }

    /**
     * Changes entities in place. Entities whose type does not resolve are skipped, and the rest go
     * through dealWithoutEntityId.
     */
    private void dealMemberBenefitWithEntityList(List<SharedRelationEntity> newAllEntity) {
        if (CollectionUtils.isEmpty(newAllEntity)){
            return;
        }
        for (SharedRelationEntity entity : newAllEntity) {
            GlobalDiscountType discountType = SharedRelationEntity.getGlobalDiscountType(entity);
            if (discountType == null) {
                continue;
            }
            dealWithoutEntityId(entity, discountType);
        }
    }

    /**
     * Searches the map for a key pairing the two types in either order and returns its value. If
     * no key matches, or the map is empty, it falls back to
     * conflictConfig.checkConflictType(type2, type1). If several keys match, whichever the map
     * iterates first wins.
     */
    public Integer getRelationByGlobalDiscountType(GlobalDiscountType type1, GlobalDiscountType type2, Map<SharedRelation, Integer> sharedRelationValue) {
        if (type1 == null || type2 == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(sharedRelationValue)) {
            return conflictConfig.checkConflictType(type2, type1).getValue();
        }
        for (Map.Entry<SharedRelation, Integer> nodeEntry : sharedRelationValue.entrySet()) {
            // Map keys must be non-null, since their entities are read directly. Keys whose sides
            // do not resolve to a type are skipped.
            GlobalDiscountType nodeType1 = SharedRelationEntity.getGlobalDiscountType(nodeEntry.getKey().getEntity());
            GlobalDiscountType nodeType2 = SharedRelationEntity.getGlobalDiscountType(nodeEntry.getKey().getRelationEntity());
            if (nodeType1 == null || nodeType2 == null) {
                continue;
            }
            // The && pairs bind before ||, so a key stored as (type2, type1) matches as well as
            // (type1, type2).
            if (nodeType1 == type1 && nodeType2 == type2 || (nodeType1 == type2 && nodeType2 == type1)) {
                return nodeEntry.getValue();
            }
        }
        return conflictConfig.checkConflictType(type2, type1).getValue();
    }

    /**
     * A probe entity built from the type with a default id is compared by mode and sub-type only,
     * so entity ids are ignored. A relation matches when its relation value equals the given type
     * and either side has that mode and sub-type.
     */
    private List<SharedRelation> querySharedRelationByGlobalDiscountType(GlobalDiscountType globalDiscountType, List<SharedRelation> currentShareRelationList, SharedRelationType sharedRelationType) {
        SharedRelationEntity sharedRelationEntity = SharedRelationEntity.buildEntityForDefaultId(globalDiscountType);
        List<SharedRelation> shareRelationList = new ArrayList<>();
        // currentShareRelationList must be non-null here.
        for (SharedRelation sharedRelation : currentShareRelationList) {
            if (sharedRelationType.getValue() == sharedRelation.getRelation()) {
                if (sharedRelationEntity.equalsWithModeAndSubType(sharedRelation.getEntity())
                        || sharedRelationEntity.equalsWithModeAndSubType(sharedRelation.getRelationEntity())) {
                    shareRelationList.add(sharedRelation);
                }
            }
        }
        return shareRelationList;
    }

    /**
     * For each detail, an item is built with the given version and the detail is mapped to the
     * first equal item in itemList. Details with no equal item get no entry, and an empty input on
     * either side gives an empty map.
     */
    public static Map<AbstractDiscountDetail, ShareGroupEntityItem> buildDetailEntityMap(List<AbstractDiscountDetail> newDiscountGroupDetailList, List<ShareGroupEntityItem> itemList, VersionEnum version) {
        if (CollectionUtils.isEmpty(newDiscountGroupDetailList) || CollectionUtils.isEmpty(itemList)) {
            return new HashMap<>();
        }
        Map<AbstractDiscountDetail, ShareGroupEntityItem> shareGroupEntityItemMap = new HashMap<>();
        for (AbstractDiscountDetail abstractDiscountDetail : newDiscountGroupDetailList) {
            for (ShareGroupEntityItem shareGroupEntityItem : itemList) {
                // The item is rebuilt for every comparison, so the work grows with details times
                // items.
                if (ShareGroupEntityItem.buildEntityItemByDetailAndVersion(abstractDiscountDetail, version).equals(shareGroupEntityItem)) {
                    shareGroupEntityItemMap.put(abstractDiscountDetail, shareGroupEntityItem);
                    break;
                }
            }
        }
        return shareGroupEntityItemMap;
    }

    /**
     * Merges the add, delete and previously shared item lists, then keeps the details that map to
     * any of them, in their original order. For example, details [d1, d2, d3] with only d2
     * matching an item return [d2].
     */
    public static List<AbstractDiscountDetail> buildDetailListByItemList(List<AbstractDiscountDetail> newDiscountGroupDetailList, List<ShareGroupEntityItem> addItemList, List<ShareGroupEntityItem> deleteItemList, List<ShareGroupEntityItem> oldSharedItemList, VersionEnum version) {
        if (CollectionUtils.isEmpty(newDiscountGroupDetailList)) {
            return new ArrayList<>();
        }
        List<ShareGroupEntityItem> itemList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(addItemList)) {
            itemList.addAll(addItemList);
        }
        if (CollectionUtils.isNotEmpty(deleteItemList)) {
            itemList.addAll(deleteItemList);
        }
        if (CollectionUtils.isNotEmpty(oldSharedItemList)) {
            itemList.addAll(oldSharedItemList);
        }
        List<AbstractDiscountDetail> discountGroupDetailList = new ArrayList<>();
        // When all three item lists are empty, no detail can match and an empty list is returned.
        if (CollectionUtils.isEmpty(itemList)) {
            return discountGroupDetailList;
        }
        Map<AbstractDiscountDetail, ShareGroupEntityItem> shareGroupEntityItemMap = buildDetailEntityMap(newDiscountGroupDetailList, itemList, version);
        for (AbstractDiscountDetail abstractDiscountDetail : newDiscountGroupDetailList) {
            // A detail is kept exactly when buildDetailEntityMap found an equal item for it.
            if (shareGroupEntityItemMap.get(abstractDiscountDetail) != null) {
                discountGroupDetailList.add(abstractDiscountDetail);
            }
        }
        return discountGroupDetailList;
    }

    /**
     * A null or empty input is returned as the same reference. Otherwise a new list holds only the
     * entities configurable at the given version, in their original order.
     */
    public List<SharedRelationEntity> filterEntityListByVersion(List<SharedRelationEntity> entityList, Integer shareRelationVersion) {
        if (CollectionUtils.isEmpty(entityList)){
            return entityList;
        }
        List<SharedRelationEntity> sharedRelationEntities = new ArrayList<>();
        for (SharedRelationEntity entity : entityList) {
            if (isSupportConfigureForSingleEntity(entity, shareRelationVersion)) {
                sharedRelationEntities.add(entity);
            }
        }
        return sharedRelationEntities;
    }
}
