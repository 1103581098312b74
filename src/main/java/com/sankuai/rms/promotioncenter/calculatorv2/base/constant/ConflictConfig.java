/*
 * Holds the exclusion rules between discount types and answers two kinds of question about a pair
 * of GlobalDiscountType values: which SharedRelationType applies, and whether a share relation may
 * be configured for the pair. The private constructor turns a list of ConflictRelationItem into a
 * directional map, keyed first by the target type and then by the current type. It also regroups
 * that map by SharedRelationEntity and relation type for getByShareRelationKey. checkConflictType
 * reads the map directly; checkConflictTypeWithGoods starts from the same stored value and lets
 * version gates, ShareGroupConfigHandlerChain and fixed type-pair rules replace it. The other
 * predicates are stateless checks on the types and on CalculatorConfig.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup.ShareGroupConfigHandlerChain;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 互斥规则基础配置
 */
public class ConflictConfig {

    /**
     * 买赠类优惠
     */
    public static final List<GlobalDiscountType> GOODS_BUY_FREE_LIST = Lists.newArrayList(
            GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);

    /**
     * 与买赠类优惠共存的优惠类型。
     * The shipped list is not in this tree; it stays empty until the owner supplies it, so no
     * pair is forced to COEXIST by the buy-free rule.
     */
    public static final List<GlobalDiscountType> COEXIST_WITH_GOODS_BUY_FREE_LIST = Lists.newArrayList();

    /**
     * 按版本划分的支持配置共享关系的优惠类型
     */
    private static TreeMap<Integer, List<GlobalDiscountType>> shareRelationSupportByVersion = new TreeMap<>();

    /**
     * 菜品手动优惠：赠菜、菜品手动折扣、菜品手动减免
     */
    private static final List<GlobalDiscountType> CUSTOM_GOODS_LIST = Lists.newArrayList(GlobalDiscountType.CUSTOM_GOODS_FREE,
            GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, GlobalDiscountType.CUSTOM_GOODS_REDUCE);

    /**
     * 默认互斥规则。
     * The dish-level custom discounts (赠菜, 菜品手动折扣, 菜品手动减免) share one order and stay
     * unique per dish (ORDER_COEXIST_GOODS_UNIQUE); every other pair falls back to ORDER_UNIQUE
     * (see checkConflictType), the strictest relation.
     */
    public static final ConflictConfig DEFAULT_INSTANCE = new ConflictConfig(Lists.newArrayList(
            buildConflictRelationItem(GlobalDiscountType.CUSTOM_GOODS_FREE, Lists.newArrayList(), CUSTOM_GOODS_LIST, Lists.newArrayList()),
            buildConflictRelationItem(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT, Lists.newArrayList(), CUSTOM_GOODS_LIST, Lists.newArrayList()),
            buildConflictRelationItem(GlobalDiscountType.CUSTOM_GOODS_REDUCE, Lists.newArrayList(), CUSTOM_GOODS_LIST, Lists.newArrayList())));

    /**
     * 优惠关系
     */
    private final Map<GlobalDiscountType, Map<GlobalDiscountType, SharedRelationType>> relationMap;

    /**
     * Derived from relationMap during construction and not changed afterwards by this class. Each
     * base type's SharedRelationEntity maps to its counterparts' entities, grouped by relation
     * type. In DEFAULT_INSTANCE, the entity of CUSTOM_GOODS_FREE maps to
     * ORDER_COEXIST_GOODS_UNIQUE, which holds the entities of the three custom dish types. If two
     * base types yield equal entities, the one written later replaces the other.
     */
    private final Map<SharedRelationEntity, Map<SharedRelationType, Set<SharedRelationEntity>>> newVersionRelationMap;

    /**
     * Runs during static initialization when DEFAULT_INSTANCE is built, so CUSTOM_GOODS_LIST must
     * stay declared above DEFAULT_INSTANCE; otherwise the list would still be null here. Only code
     * inside this class can call this constructor.
     */
    private ConflictConfig(List<ConflictRelationItem> conflictRelationItemList) {
        // A ConcurrentHashMap rejects null keys and values, so an item with a null base type or a
        // null typeConflictMap throws here instead of being stored.
        Map<GlobalDiscountType, Map<GlobalDiscountType, SharedRelationType>> conflictRelationMap = Maps.newConcurrentMap();

        for (ConflictRelationItem conflictRelationItem: conflictRelationItemList) {
            // The map supplied by the item is stored as is and not copied. If two items share a
            // base type, the later item replaces the earlier one.
            conflictRelationMap.put(conflictRelationItem.getBaseDiscountType(), conflictRelationItem.getTypeConflictMap());
        }

        relationMap = conflictRelationMap;
        newVersionRelationMap = Maps.newHashMap();
        // Must run after relationMap is assigned, because it reads the field to build the
        // entity-keyed view.
        initDefaultShareRelationMatrixConfig();
    }

    /**
     * Inverts each base type's row from counterpart-to-relation into
     * relation-to-set-of-counterparts. For example, {CUSTOM_GOODS_DISCOUNT:
     * ORDER_COEXIST_GOODS_UNIQUE, CUSTOM_GOODS_REDUCE: ORDER_COEXIST_GOODS_UNIQUE} becomes
     * {ORDER_COEXIST_GOODS_UNIQUE: {their two entities}}.
     */
    private final void initDefaultShareRelationMatrixConfig() {
        for (Map.Entry<GlobalDiscountType, Map<GlobalDiscountType, SharedRelationType>> entry : relationMap.entrySet()) {
            SharedRelationEntity key = entry.getKey().getSharedRelationEntity();

            // This local shadows the field of the same name. The loop header above still reads the
            // field, because the local is declared inside the loop body.
            Map<SharedRelationType, Set<SharedRelationEntity>> relationMap = Maps.newHashMap();
            for (Map.Entry<GlobalDiscountType, SharedRelationType> relationEntry : entry.getValue().entrySet()) {
                SharedRelationType relationType = relationEntry.getValue();
                Set<SharedRelationEntity> relationEntityList = relationMap.get(relationType);
                // Both branches end with the counterpart's entity in the set for this relation
                // type. The first branch also creates and registers the set when the group has
                // nothing yet.
                if (CollectionUtils.isEmpty(relationEntityList)) {
                    relationEntityList = Sets.newHashSet();
                    relationEntityList.add(relationEntry.getKey().getSharedRelationEntity());
                    relationMap.put(relationType, relationEntityList);
                } else {
                    relationEntityList.add(relationEntry.getKey().getSharedRelationEntity());
                }
            }
            newVersionRelationMap.put(key, relationMap);
        }
    }

    /**
     * Returns null for a key with no row. Otherwise it returns the stored inner map itself, so any
     * change a caller makes alters this instance's lookups.
     */
    public Map<SharedRelationType, Set<SharedRelationEntity>> getByShareRelationKey(SharedRelationEntity key) {
        return newVersionRelationMap.get(key);
    }

    /**
     * 判断当前版本号是否支持当前营销类型的共享关系配置
     *
     * @param globalDiscountType 优惠类型
     * @param clientVersion      客户端版本
     * @return 是否支持
     */
    public Boolean isSupportConfigureByVersion(GlobalDiscountType globalDiscountType, Integer clientVersion) {
        // Null clients and clients below NEW_VERSION are rejected before the version table is
        // consulted.
        if (clientVersion == null || clientVersion.compareTo(VersionEnum.NEW_VERSION.getValue()) < 0) {
            return false;
        }
        // The TreeMap is walked in ascending key order. Example, for a client that passes the gate
        // above and a table with entries 10→[A] and 20→[B]: asking about B with client 5 gives
        // 5<10, A's list lacks B, then 5<20 and B's list contains B, so the answer is false.
        // Client 12 returns true at the first entry.
        for (Map.Entry<Integer, List<GlobalDiscountType>> entry : shareRelationSupportByVersion.entrySet()) {
            if (clientVersion.compareTo(entry.getKey()) >= 0) {
                return true;
            }
            if (entry.getValue().contains(globalDiscountType)) {
                return false;
            }
        }
        // Reached when no entry decided the answer, including when the table is empty.
        return true;
    }

    /**
     * 构建客户端的共享关系配置
     *
     * @param baseGlobalDiscountType               基准营销类型
     * @param orderUniqueGlobalDiscountTypeList    与基准营销类型订单互斥的营销类型
     * @param coexistOrderUniqueGlobalDiscountType 与基准营销类型订单共存、商品互斥的营销类型
     * @param coexistGlobalDiscountTypeList        与基准营销类型共存的营销类型
     * @return 配置
     */
    private static ConflictRelationItem buildConflictRelationItem(GlobalDiscountType baseGlobalDiscountType,
        List<GlobalDiscountType> orderUniqueGlobalDiscountTypeList,
        List<GlobalDiscountType> coexistOrderUniqueGlobalDiscountType,
        List<GlobalDiscountType> coexistGlobalDiscountTypeList) {
        // The three lists are applied in order ORDER_UNIQUE, then ORDER_COEXIST_GOODS_UNIQUE, then
        // COEXIST. A type listed more than once keeps the relation from the last list it appears
        // in. The base type itself may appear as a counterpart, as each DEFAULT_INSTANCE item does
        // with CUSTOM_GOODS_LIST.
        Map<GlobalDiscountType, SharedRelationType> relationTypeMap = new HashMap<>();
        for (GlobalDiscountType globalDiscountType : orderUniqueGlobalDiscountTypeList) {
            relationTypeMap.put(globalDiscountType, SharedRelationType.ORDER_UNIQUE);
        }
        for (GlobalDiscountType globalDiscountType : coexistOrderUniqueGlobalDiscountType) {
            relationTypeMap.put(globalDiscountType, SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE);
        }
        for (GlobalDiscountType globalDiscountType : coexistGlobalDiscountTypeList) {
            relationTypeMap.put(globalDiscountType, SharedRelationType.COEXIST);
        }
        return new ConflictRelationItem(baseGlobalDiscountType, relationTypeMap);
    }

    /**
     * The lookup is directional: the target selects the row and the current type selects the
     * column. With DEFAULT_INSTANCE, (CUSTOM_GOODS_FREE, CUSTOM_GOODS_REDUCE) gives
     * ORDER_COEXIST_GOODS_UNIQUE, while (CUSTOM_GOODS_FREE, MEMBER_DISCOUNT) gives ORDER_UNIQUE.
     */
    public SharedRelationType checkConflictType(GlobalDiscountType targetGlobalDiscountType,
        GlobalDiscountType currentGlobalDiscountType) {
        Map<GlobalDiscountType, SharedRelationType> conflictMap = relationMap.get(targetGlobalDiscountType);
        if (CollectionUtils.isEmpty(conflictMap)) {
            return SharedRelationType.ORDER_UNIQUE;
        }
        SharedRelationType sharedRelationType = conflictMap.get(currentGlobalDiscountType);
        if (sharedRelationType == null) {
            return SharedRelationType.ORDER_UNIQUE;
        } else {
            return sharedRelationType;
        }
    }

    /**
     * 结合版本和商品维度判断两个优惠类型的共享关系
     *
     * @param targetGlobalDiscountType  优惠类型
     * @param currentGlobalDiscountType 当前优惠
     * @param version                   客户端版本
     * @return 共享关系
     */
    public SharedRelationType checkConflictTypeWithGoods(GlobalDiscountType targetGlobalDiscountType,
                                               GlobalDiscountType currentGlobalDiscountType, Integer version) {
        // The same directional lookup as checkConflictType. Every override below applies only when
        // a relation is stored for the pair; a missing row or column returns ORDER_UNIQUE without
        // consulting version or pair rules.
        Map<GlobalDiscountType, SharedRelationType> conflictMap = relationMap.get(targetGlobalDiscountType);
        if (CollectionUtils.isEmpty(conflictMap)) {
            return SharedRelationType.ORDER_UNIQUE;
        }
        SharedRelationType sharedRelationType = conflictMap.get(currentGlobalDiscountType);
        if (sharedRelationType == null) {
            return SharedRelationType.ORDER_UNIQUE;
        } else {
            //低于订单满加新版本时的兼容规则
            if (version.compareTo(VersionEnum.NEW_VERSION_ORDER_FULL_ADDITION.getValue()) < 0){
                // This check comes before the next rule, so two full-addition campaigns get
                // ORDER_UNIQUE even where the next condition would also match.
                if (targetGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN &&
                        currentGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN) {
                    return SharedRelationType.ORDER_UNIQUE;
                }
                // && binds tighter than ||, so this reads as (target is full addition and current
                // is campaign-based) or (current is full addition and target is campaign-based).
                // It applies only to clients below NEW_VERSION_ORDER_FULL_ADDITION.
                if ((targetGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN)
                        && GlobalDiscountType.isCampaignBasedDiscountType(currentGlobalDiscountType)
                        || (currentGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN)
                        && GlobalDiscountType.isCampaignBasedDiscountType(targetGlobalDiscountType)) {
                    return SharedRelationType.COEXIST;
                }
            }

            // From here on, version is dereferenced for every client with a stored relation, so
            // version must not be null.
            Boolean flag = ShareGroupConfigHandlerChain.getInstance().getChain()
                    .handle(targetGlobalDiscountType, currentGlobalDiscountType, version);

            // When the chain gives null or false, the stored relation is returned and none of the
            // pair rules below apply.
            if (flag == null || !flag) {
                return sharedRelationType;
            }

            // The four COEXIST rules in this block apply only to clients at or above
            // CAMPAIGN_BASE_THIRTEENTH. Each rule checks both orderings of the pair.
            if (version.compareTo(VersionEnum.CAMPAIGN_BASE_THIRTEENTH.getValue()) >= 0) {
                if ((GOODS_BUY_FREE_LIST.contains(targetGlobalDiscountType)
                        && COEXIST_WITH_GOODS_BUY_FREE_LIST.contains(currentGlobalDiscountType))
                        || (COEXIST_WITH_GOODS_BUY_FREE_LIST.contains(targetGlobalDiscountType)
                        && GOODS_BUY_FREE_LIST.contains(currentGlobalDiscountType))){
                    return SharedRelationType.COEXIST;
                }
                // Pairs a goods special campaign with either a goods addition campaign or an
                // order-full/order-goods-package type, in either order.
                if ((GlobalDiscountType.isGoodsSpecialCampaign(targetGlobalDiscountType)
                        && (GlobalDiscountType.GOODS_ADDITION_CAMPAIGN.equals(currentGlobalDiscountType)
                            || GlobalDiscountType.isOrderFullOrderGoodsPackage(currentGlobalDiscountType)))
                        || (GlobalDiscountType.isGoodsSpecialCampaign(currentGlobalDiscountType)
                        && (GlobalDiscountType.GOODS_ADDITION_CAMPAIGN.equals(targetGlobalDiscountType)
                                || GlobalDiscountType.isOrderFullOrderGoodsPackage(targetGlobalDiscountType)))) {
                    return SharedRelationType.COEXIST;
                }
                if ((GlobalDiscountType.GOODS_ADDITION_CAMPAIGN.equals(targetGlobalDiscountType)
                            && GlobalDiscountType.isDiscountCampaign(currentGlobalDiscountType))
                        || (GlobalDiscountType.GOODS_ADDITION_CAMPAIGN.equals(currentGlobalDiscountType)
                        && GlobalDiscountType.isDiscountCampaign(targetGlobalDiscountType))) {
                    return SharedRelationType.COEXIST;
                }
                if ((GlobalDiscountType.isDiscountCampaign(targetGlobalDiscountType)
                        && GlobalDiscountType.isOrderFullOrderGoodsPackage(currentGlobalDiscountType))
                        || (GlobalDiscountType.isDiscountCampaign(currentGlobalDiscountType)
                        && GlobalDiscountType.isOrderFullOrderGoodsPackage(targetGlobalDiscountType))) {
                    return SharedRelationType.COEXIST;
                }
            }

            // Lists each direction explicitly: DISCOUNT_COUPON with GOODS_COUPON,
            // GOODS_ADDITION_COUPON or GOODS_SIDE_COUPON shares the order but not the same goods.
            // This rule is tested before the generic-coupon rule, though the two sets of pairs do
            // not overlap.
            if (targetGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && currentGlobalDiscountType == GlobalDiscountType.GOODS_COUPON
                    || targetGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && currentGlobalDiscountType == GlobalDiscountType.GOODS_ADDITION_COUPON
                    || targetGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && currentGlobalDiscountType == GlobalDiscountType.GOODS_SIDE_COUPON
                    || targetGlobalDiscountType == GlobalDiscountType.GOODS_COUPON && currentGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON
                    || targetGlobalDiscountType == GlobalDiscountType.GOODS_ADDITION_COUPON && currentGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON
                    || targetGlobalDiscountType == GlobalDiscountType.GOODS_SIDE_COUPON && currentGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON) {
                return SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE;
            }

            // A fresh list is built on each call that reaches this point.
            List<GlobalDiscountType> genericCoupon = Lists.newArrayList(GlobalDiscountType.DELIVERY_COUPON, GlobalDiscountType.CASH_COUPON);
            if (targetGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && genericCoupon.contains(currentGlobalDiscountType)
                    || currentGlobalDiscountType == GlobalDiscountType.DISCOUNT_COUPON && genericCoupon.contains(targetGlobalDiscountType)) {
                return SharedRelationType.COEXIST;
            }

            // Clients at or above NEW_VERSION_ORDER_FULL_ADDITION reach this rule for full
            // addition paired with a campaign-based type and get ORDER_COEXIST_GOODS_UNIQUE. Older
            // clients already returned COEXIST for the same pairs above.
            if ((targetGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN)
                    && GlobalDiscountType.isCampaignBasedDiscountType(currentGlobalDiscountType)
                    || (currentGlobalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN)
                    && GlobalDiscountType.isCampaignBasedDiscountType(targetGlobalDiscountType)) {
                return SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE;
            }

            // Both types must be campaign-based, and both must be listed in
            // CalculatorConfig.INSTANCE's dynamic-condition-goods types. If only one is listed,
            // the check falls through.
            if (GlobalDiscountType.isCampaignBasedDiscountType(targetGlobalDiscountType)
                    && GlobalDiscountType.isCampaignBasedDiscountType(currentGlobalDiscountType)
                    && CalculatorConfig.INSTANCE.getDiscountTypesWithDynamicConditionGoods().contains(targetGlobalDiscountType)
                    && CalculatorConfig.INSTANCE.getDiscountTypesWithDynamicConditionGoods().contains(currentGlobalDiscountType)) {
                return SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE;
            }

            //第三方支付或积分与非第三方会员优惠共存
            if ((GlobalDiscountType.isThirdPayOrPoint(targetGlobalDiscountType)
                    && !GlobalDiscountType.getAllThirdMemberDiscountType().contains(currentGlobalDiscountType))
                  || GlobalDiscountType.isThirdPayOrPoint(currentGlobalDiscountType)
                    && !GlobalDiscountType.getAllThirdMemberDiscountType().contains(targetGlobalDiscountType)) {
                return SharedRelationType.COEXIST;
            }
        }
        // Reached when no override matched, or when a lower version skipped the gated block; the
        // stored relation is returned unchanged.
        return sharedRelationType;
    }

    /**
     * 是否支持配置营销方案共享关系
     */
    public boolean supportConfigureShareRelationGlobalDiscountType(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB) {
        // 空判断
        if (globalDiscountTypeA == null || globalDiscountTypeB == null) {
            // The null check comes first because later checks call getMode on both arguments.
            // Every remaining check only returns false, so their order does not change the result.
            // For example, (MEMBER_DISCOUNT, DISCOUNT_COUPON) passes the earlier checks and is
            // rejected by the MEMBER_DISCOUNT rule.
            return false;
        }
        //Campaign、CustomCampaign不支持
        if (GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeA)
                && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeB)) {
            return false;
        }
        //两个营销方案同属于一个会员价
        if (this.isShareRelationInMemberCampaignEntity(globalDiscountTypeA, globalDiscountTypeB)) {
            return false;
        }
        //优惠券和其他券
        if (this.isShareRelationOfDiscountCouponWithOtherCoupon(globalDiscountTypeA, globalDiscountTypeB)) {
            return false;
        }
        //自定义类型
        if (globalDiscountTypeA.getMode() == DiscountMode.CUSTOM || globalDiscountTypeB.getMode() == DiscountMode.CUSTOM) {
            return false;
        }
        //会员价与其他营销方案均不能同享
        if (globalDiscountTypeA == GlobalDiscountType.MEMBER_DISCOUNT || globalDiscountTypeB == GlobalDiscountType.MEMBER_DISCOUNT) {
            return false;
        }
        //第三方会员优惠
        if (GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountTypeA)
                || GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountTypeB)) {
            return false;
        }
        //积分消费
        if (globalDiscountTypeA == GlobalDiscountType.PAY_CRM_POINT_PAY || globalDiscountTypeB == GlobalDiscountType.PAY_CRM_POINT_PAY) {
            return false;
        }
        //储值钱包
        if (GlobalDiscountType.PAY_CRM_STORE_MONEY.equals(globalDiscountTypeA) || GlobalDiscountType.PAY_CRM_STORE_MONEY.equals(globalDiscountTypeB)) {
            return false;
        }
        //积分换购不与任何营销方案同享
        if (GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN == globalDiscountTypeA || GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN == globalDiscountTypeB) {
            return false;
        }
        //虚拟商品特价不与任何营销方案同享
        if (GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL.equals(globalDiscountTypeA) || GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL.equals(globalDiscountTypeB)) {
            return false;
        }
        return true;
    }

    /**
     * 获取不支持与会员价配置共享关系的营销类型
     */
    public List<GlobalDiscountType> getNoSupportConfigureShareRelationMemberPriceAndCampaign() {
       // Builds a new list on every call, so a caller that modifies the result does not affect
       // later calls.
       return Lists.newArrayList(
               GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN
       );
    }

    /**
     * 是否支持与积分消费配置共享关系
     */
    public Boolean isSupportConfigureWithPayCrmPointPay(GlobalDiscountType globalDiscountTypeA) {
        // No null check is made, and getMode is called further down, so the argument must be
        // non-null. A true result means none of the excluded types matched.
        if (globalDiscountTypeA == GlobalDiscountType.MEMBER_DISCOUNT
                || globalDiscountTypeA == GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN
                || GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL.equals(globalDiscountTypeA)) {
            return false;
        }
        if (GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountTypeA)) {
            return false;
        }
        if (globalDiscountTypeA.getMode() == DiscountMode.CUSTOM) {
            return false;
        }
        if (globalDiscountTypeA == GlobalDiscountType.PAY_CRM_POINT_PAY) {
            return false;
        }
        //储值钱包不与其他营销方案共享
        if (GlobalDiscountType.PAY_CRM_STORE_MONEY.equals(globalDiscountTypeA)) {
            return false;
        }
        return true;
    }

    /**
     * 是否支持与优惠券配置共享关系
     */
    public Boolean isSupportConfigureWithDiscountCoupon(GlobalDiscountType globalDiscountTypeA) {
        //第三方
        if (GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountTypeA)) {
            return false;
        }
        //自定义类型
        if (globalDiscountTypeA.getMode() == DiscountMode.CUSTOM) {
            return false;
        }
        //会员价、积分换购、虚拟商品特价不与其他营销方案共享
        if (globalDiscountTypeA == GlobalDiscountType.MEMBER_DISCOUNT
                || globalDiscountTypeA == GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN
                || GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL.equals(globalDiscountTypeA)) {
            return false;
        }
        if (GlobalDiscountType.PAY_CRM_STORE_MONEY.equals(globalDiscountTypeA)) {
            return false;
        }
        return true;
    }

    /**
     * 是否支持与储值钱包配置共享关系
     */
    public Boolean isSupportConfigureWithPayCrmMoney(GlobalDiscountType globalDiscountTypeA) {
        // Uses equals on constants, but getMode and the final equals are still called on the
        // argument, so it must be non-null. PAY_CRM_STORE_MONEY cannot share with itself.
        if (GlobalDiscountType.MEMBER_DISCOUNT.equals(globalDiscountTypeA)
                || GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN.equals(globalDiscountTypeA)
                || GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL.equals(globalDiscountTypeA)) {
            return false;
        }
        if (GlobalDiscountType.getAllThirdMemberDiscountType().contains(globalDiscountTypeA)) {
            return false;
        }
        if (DiscountMode.CUSTOM.equals(globalDiscountTypeA.getMode())) {
            return false;
        }
        return !globalDiscountTypeA.equals(GlobalDiscountType.PAY_CRM_STORE_MONEY);
    }

    /**
     * 判断两个优惠是否为DISCOUNT_COUPON和其他Coupon
     */
    public boolean isShareRelationOfDiscountCouponWithOtherCoupon(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB) {
        // && binds tighter than ||, so this is true when one side is DISCOUNT_COUPON and the other
        // side's mode is COUPON, in either order.
        return (globalDiscountTypeA == GlobalDiscountType.DISCOUNT_COUPON
                && globalDiscountTypeB.getMode() == DiscountMode.COUPON
                || globalDiscountTypeB == GlobalDiscountType.DISCOUNT_COUPON
                && globalDiscountTypeA.getMode() == DiscountMode.COUPON);
    }

    /**
     * 判断一方是否为支付现金券或菜品券，另一方在老的共享关系里面
     */
    public boolean isShareRelationOfPayCoupon(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB) {
        // Symmetric: true when either side is a pay cash or pay dish coupon and the other side
        // passes isGlobalTypeInOldShareRelation. For example, (PAY_COUPON_CASH, CASH_COUPON) gives
        // true.
        return (globalDiscountTypeA == GlobalDiscountType.PAY_COUPON_DISH && isGlobalTypeInOldShareRelation(globalDiscountTypeB))
                || (globalDiscountTypeA == GlobalDiscountType.PAY_COUPON_CASH && isGlobalTypeInOldShareRelation(globalDiscountTypeB))
                || (globalDiscountTypeB == GlobalDiscountType.PAY_COUPON_DISH && isGlobalTypeInOldShareRelation(globalDiscountTypeA))
                || (globalDiscountTypeB == GlobalDiscountType.PAY_COUPON_CASH && isGlobalTypeInOldShareRelation(globalDiscountTypeA));
    }

    /**
     * 判断global是否在老的共享关系里面
     *
     * @param globalDiscountType 优惠类型
     */
    public boolean isGlobalTypeInOldShareRelation(GlobalDiscountType globalDiscountType) {
        // Campaign-based types, MEMBER_GOODS_SPECIAL and the five listed coupon types count as
        // part of the older share relation.
        return GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType)
                || globalDiscountType == GlobalDiscountType.MEMBER_GOODS_SPECIAL
                || globalDiscountType == GlobalDiscountType.GOODS_COUPON
                || globalDiscountType == GlobalDiscountType.GOODS_ADDITION_COUPON
                || globalDiscountType == GlobalDiscountType.GOODS_SIDE_COUPON
                || globalDiscountType == GlobalDiscountType.DISCOUNT_COUPON
                || globalDiscountType == GlobalDiscountType.CASH_COUPON;
    }

    /**
     * 两个优惠是否存在原共享关系
     */
    public boolean isShareRelationInEntity(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB, CalculatorConfig calculatorConfig) {
        // Takes the CalculatorConfig as a parameter instead of using CalculatorConfig.INSTANCE, so
        // the caller decides which mode sets apply. Any one of the six clauses is enough; the
        // third clause covers two configurable coupons, whatever their modes.
        return isSupportShareRelationConfigureCoupon(globalDiscountTypeA) && calculatorConfig.getModesRelatedToCouponShared().contains(globalDiscountTypeB.getMode())
                || isSupportShareRelationConfigureCoupon(globalDiscountTypeB) && calculatorConfig.getModesRelatedToCouponShared().contains(globalDiscountTypeA.getMode())
                || isSupportShareRelationConfigureCoupon(globalDiscountTypeA) && isSupportShareRelationConfigureCoupon(globalDiscountTypeB)
                || GlobalDiscountType.isPayOfflineVoucher(globalDiscountTypeA) && calculatorConfig.getModesRelatedToPayOfflineVoucherShared().contains(globalDiscountTypeB.getMode())
                || GlobalDiscountType.isPayOfflineVoucher(globalDiscountTypeB) && calculatorConfig.getModesRelatedToPayOfflineVoucherShared().contains(globalDiscountTypeA.getMode())
                || isShareRelationInCampaignEntity(globalDiscountTypeA, globalDiscountTypeB);
    }

    /**
     * 是否支持老的会员价与campaign的配置
     */
    public boolean isShareRelationInCampaignEntity(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB) {
        // Symmetric: one side is MEMBER_GOODS_SPECIAL and the other is campaign-based.
        return globalDiscountTypeA == GlobalDiscountType.MEMBER_GOODS_SPECIAL && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeB)
                || globalDiscountTypeB == GlobalDiscountType.MEMBER_GOODS_SPECIAL && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeA);
    }

    /**
     * 是否在会员价与会员价的campaign中配置共享关系
     */
    public boolean isShareRelationInMemberCampaignEntity(GlobalDiscountType globalDiscountTypeA, GlobalDiscountType globalDiscountTypeB) {
        // Holds only when isShareRelationInCampaignEntity also holds, since it adds one condition:
        // the campaign-based side must have VIP mode.
        return globalDiscountTypeA == GlobalDiscountType.MEMBER_GOODS_SPECIAL
                && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeB)
                && globalDiscountTypeB.getMode() == DiscountMode.VIP

                || globalDiscountTypeB == GlobalDiscountType.MEMBER_GOODS_SPECIAL
                && GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountTypeA)
                && globalDiscountTypeA.getMode() == DiscountMode.VIP;
    }

    /**
     * 是否支持配置支付菜品券/现金券的共享关系
     */
    public boolean isSupportShareRelationConfigurePayCoupon(GlobalDiscountType globalDiscountType) {
        return globalDiscountType == GlobalDiscountType.PAY_COUPON_CASH
                || globalDiscountType == GlobalDiscountType.PAY_COUPON_DISH;
    }

    /**
     * 是否支持配置优惠券的共享关系
     */
    public boolean isSupportShareRelationConfigureCoupon(GlobalDiscountType globalDiscountType) {
        // THIRD_MEMBER_COUPON is excluded even though its mode may be COUPON. Any other
        // COUPON-mode type qualifies.
        return globalDiscountType.getMode() == DiscountMode.COUPON
                && globalDiscountType != GlobalDiscountType.THIRD_MEMBER_COUPON;
    }

    public boolean isSupportVipCardType(GlobalDiscountType discountType) {
        // Only PAY_CRM_STORE_MONEY qualifies. equals is called on the argument, so null is not
        // accepted.
        return (discountType.equals(GlobalDiscountType.PAY_CRM_STORE_MONEY));
    }

    /**
     * Lombok generates the accessors the constructor reads, along with equals and hashCode over
     * both fields.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ConflictRelationItem {
        private GlobalDiscountType baseDiscountType;

        /**
         * Maps each counterpart type to its relation with baseDiscountType.
         * buildConflictRelationItem creates it as a HashMap, which the constructor then stores
         * without copying.
         */
        private Map<GlobalDiscountType, SharedRelationType> typeConflictMap;
    }
}
