/*
 * Turns a coupon into a Promotion for the v3 calculator. convertToPromotion is the entry point: it
 * builds a CouponActivity with the coupon's identity fields and a shared-relation map, then the
 * pre- and post-condition lists and the goods support flags, then the Preferential with purchase
 * limits and an amount threshold, and last copies the threshold settings. Shared-relation maps for
 * older versions are put together from static lists that the static block builds once from
 * GlobalDiscountType when the class loads, and the shown code only reads them after that.
 * Subclasses supply the discount type and may override the condition, action and threshold steps,
 * reusing the base versions through super.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CouponPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DatePeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy.CashCouponCalStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeCouponTimeLimitCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.DefaultCheckTimeRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsDeliveryFeeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 卡券通用转换基类
 */
public abstract class AbstractCouponConverter implements ICouponToPromotionConverter {

    /**
     * 卡券不共享时与之互斥的营销活动列表
     */
    private static final List<SharedRelationEntity> sharedCampaignSet = Lists.newArrayList();

    /**
     * Built in the static block from campaign types and from member (VIP) types other than
     * MEMBER_CRM_POINT_BUY_CAMPAIGN and MEMBER_VIRTUAL_GOODS_SPECIAL; unlike sharedCampaignSet it
     * leaves out custom-mode types.
     */
    private static final List<SharedRelationEntity> sharedCampaignSetAtNewVersion = Lists.newArrayList();

    /**
     * 所有卡券类型的共享关系实体
     */
    private static final List<SharedRelationEntity> couponShareRelationKeySet = Lists.newArrayList();

    static {
        // Each discount type is tested against all three filters separately, so one type can end
        // up in more than one list; sharedCampaignSet and couponShareRelationKeySet are read by
        // the old-version branch of convertSharedRelationTypeSetMap.
        for (GlobalDiscountType globalDiscountType : GlobalDiscountType.values()) {
            // Campaign, custom and member types are the ones a non-shared coupon excludes; the
            // member virtual-goods special is left out of this list and so is not excluded.
            if (globalDiscountType.getMode() == DiscountMode.CAMPAIGN
                    || globalDiscountType.getMode() == DiscountMode.CUSTOM
                    || (globalDiscountType.getMode() == DiscountMode.VIP && globalDiscountType != GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL)) {
                sharedCampaignSet.add(globalDiscountType.getSharedRelationEntity());
            }

            if (globalDiscountType.getMode() == DiscountMode.CAMPAIGN
                    || (globalDiscountType.getMode() == DiscountMode.VIP && globalDiscountType != GlobalDiscountType.MEMBER_CRM_POINT_BUY_CAMPAIGN && globalDiscountType != GlobalDiscountType.MEMBER_VIRTUAL_GOODS_SPECIAL)) {
                sharedCampaignSetAtNewVersion.add(globalDiscountType.getSharedRelationEntity());
            }
            // Every coupon-mode type, used to keep a non-overlay coupon from coexisting with any
            // other coupon type.
            if (globalDiscountType.getMode() == DiscountMode.COUPON) {
                couponShareRelationKeySet.add(globalDiscountType.getSharedRelationEntity());
            }

        }
    }

    /**
     * 把优惠转换成促销活动
     *
     * @param orderInfo 用于基础判断
     * @param couponInfo 待转换的卡券对象
     * @param calStrategy 计算策略，类型
     * @return 转换后的 促销活动对象
     */
    @Override
    public Promotion convertToPromotion(OrderInfo orderInfo, CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        if (couponInfo == null) {
            return null;
        }

        Promotion promotion = new Promotion();

        promotion.setOriginalCoupon(couponInfo);

        // 首先转换 基本信息
        promotion.setActivity(convertPromotionBaseInfo(orderInfo, couponInfo));

        // 转换 条件逻辑
        fillConditionList(promotion, couponInfo);

        // 转换 优惠动作
        promotion.setPreferential(convertPromotionAction(couponInfo, calStrategy));

        // 设置阈值类型及阈值配置
        promotion.setThresholdType(couponInfo.getThresholdType());
        // Threshold type and config are passed through unchanged; the block below only supplies a
        // config when the coupon brought none.
        promotion.setThresholdConfig(couponInfo.getThresholdConfig());

        // 折扣券套包单品折扣规则，需要强制构建阈值对象
        if (couponInfo.getCalculateType() == CouponType.DISCOUNT.getValue()
                && couponInfo.getDiscountCouponRule() != null
                && couponInfo.getDiscountCouponRule().getGoodsPackageSingleDiscountRule() != null
                && couponInfo.getThresholdConfig() == null) {
            // Example: a discount coupon whose discount rule has a goods-package single-discount
            // rule and a null threshold config gets an empty ThresholdConfig here; a coupon that
            // already carried a config keeps it.
            promotion.setThresholdConfig(new ThresholdConfig());
        }

        return promotion;
    }

    /**
     * 转换活动基本信息
     *
     * @param orderInfo 用于基础判断
     * @param couponInfo 待转换的 卡券对象
     * @return 基本信息对象
     */
    @Override
    public AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo) {
        if (couponInfo == null) {
            return null;
        }

        // Only identity and classification fields are copied: the sub-type code is the coupon's
        // calculate type, while the promotion type is fixed to COUPON. orderInfo must be non-null,
        // because its share-relation version is read when the shared-relation map is set.
        CouponActivity couponActivity = new CouponActivity();
        couponActivity.setId(couponInfo.getCouponId());
        couponActivity.setTemplateId(couponInfo.getTemplateId());
        couponActivity.setTitle(couponInfo.getTitle());

        couponActivity.setCouponSummaryKey(couponInfo.getCouponSummaryKey());
        couponActivity.setPromotionSubTypeCode(couponInfo.getCalculateType());

        // 卡券的促销类型统一为优惠券
        couponActivity.setPromotionType(DiscountMode.COUPON.getValue());

        // 设置共享关系
        couponActivity.setSharedRelationTypeSetMap(convertSharedRelationTypeSetMap(couponInfo, orderInfo.getUsedShareRelationVersion()));

        return couponActivity;
    }

    /**
     * Builds the coupon's sharing rules: each key is a relation type and its value is the set of
     * discount entities grouped under it. From the new version on, the whole map comes from
     * ShareRelationUtils; otherwise it is assembled here. Example, old version: a coupon that is
     * neither shared nor overlayable gets ORDER_UNIQUE holding the campaign, custom and member
     * entities plus every coupon type, and ORDER_COEXIST_GOODS_DEFAULT holding itself; a shared,
     * overlayable coupon gets only ORDER_COEXIST_GOODS_DEFAULT holding itself.
     */
    public Map<SharedRelationType, Set<SharedRelationEntity>> convertSharedRelationTypeSetMap(CouponInfo couponInfo, Integer usedShareRelationVersion) {
        if (couponInfo == null) {
            // A null coupon gives a fresh empty map, never null.
            return new HashMap<>();
        }

        Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap = Maps.newHashMap();

        SharedRelationType orderTypeRelationShared = couponInfo.isShared() ? SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT
                : SharedRelationType.ORDER_UNIQUE;

        // A null version counts as old; a version equal to or above NEW_VERSION's value takes the
        // new path.
        boolean isNewVersion = (usedShareRelationVersion != null) && (usedShareRelationVersion >= VersionEnum.NEW_VERSION.getValue());

        // 新版共享关系逻辑
        if (isNewVersion) {
            return ShareRelationUtils.buildNewSharedRelationSetByCoupon(couponInfo);
        }

        if (SharedRelationType.ORDER_UNIQUE == orderTypeRelationShared) {
            // Sets.newHashSet copies the static list, so the addAll below can grow this set
            // without changing the shared static list.
            sharedRelationTypeSetMap.put(orderTypeRelationShared,
                    Sets.newHashSet(sharedCampaignSet));
        }

        SharedRelationType orderTypeRelationOverlay = couponInfo.isOverlay() ? SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT
                : SharedRelationType.ORDER_UNIQUE;

        // 如果卡券不能叠加，则订单内唯一
        if (SharedRelationType.ORDER_UNIQUE == orderTypeRelationOverlay) {
            // Reuses the ORDER_UNIQUE set from the non-shared step when it exists, so a coupon
            // that is both non-shared and non-overlay ends up with one merged set.
            Set<SharedRelationEntity> sharedRelationEntities = sharedRelationTypeSetMap.get(orderTypeRelationOverlay);
            if (null == sharedRelationEntities) {
                sharedRelationEntities = Sets.newHashSet();
                sharedRelationTypeSetMap.put(orderTypeRelationOverlay, sharedRelationEntities);
            }
            // 加入所有卡券类型，不与其他卡券共存
            sharedRelationEntities.addAll(couponShareRelationKeySet);
        }
        // Every old-version result has this key, and its set holds at least the coupon's own
        // entity.
        Set<SharedRelationEntity> sharedRelationEntities = sharedRelationTypeSetMap.get(SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT);
        if (null == sharedRelationEntities) {
            sharedRelationEntities = Sets.newHashSet();
            sharedRelationTypeSetMap.put(SharedRelationType.ORDER_COEXIST_GOODS_DEFAULT, sharedRelationEntities);
        }
        // 加入卡券本身
        sharedRelationEntities.add(getCouponShareRelationEntity(couponInfo, isNewVersion));

        return sharedRelationTypeSetMap;
    }

    /**
     * 填充 条件逻辑对象
     *
     * @param promotion       被填充的促销活动对象
     * @param couponInfo 被转换的优惠券信息
     */
    @Override
    public void fillConditionList(Promotion promotion, CouponInfo couponInfo) {
        if (couponInfo == null) {
            return;
        }

        // Both lists are built new and set at the end, replacing any lists already on the
        // promotion, so an override must add its conditions after calling this method.
        List<ICondition> preConditionList = Lists.newArrayList();
        List<ICondition> postConditionList = Lists.newArrayList();


        // 前置 有效期范围 check
        Date promotionStartTime = couponInfo.getStartTime() == null ? null : new Date(couponInfo.getStartTime());
        // Times are epoch milliseconds, as Date(long) expects; a missing start or end stays null
        // inside the interval instead of getting a default.
        Date promotionEndTime = couponInfo.getEndTime() == null ? null : new Date(couponInfo.getEndTime());
        preConditionList.add(new DefaultCheckTimeRangeCondition(ConditionOperationTypeEnum.BETWEEN.getCode(),
                new DatePeriodInterval(promotionStartTime, promotionEndTime)));

        // The coupon's own time-limit rule becomes the second pre-condition, after the date-range
        // check.
        preConditionList.add(new DefaultCheckTimeCouponTimeLimitCondition(couponInfo.getTimeLimit()));

        //预设对应优惠券能够支持的商品
        GlobalDiscountType discountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponInfo.getCalculateType());
        // Side-dish support comes from the overridable supportSide, keyed by the subclass's
        // getGlobalDiscountType, while the price-change and weight flags use the type looked up
        // from the coupon's calculate type; combo goods are always supported.
        promotion.setSupportSideGoods(supportSide(couponInfo));
        promotion.setSupportComboGoods(true);
        promotion.setSupportPriceChangeGoods(CalculatorConfig.INSTANCE.isPriceChangeableGoodsSupportDiscountForType(discountType));
        promotion.setSupportWeightGoods(CalculatorConfig.INSTANCE.isWeightGoodsSupportDiscountForType(discountType));
        // 商品类型过滤，只保留该优惠类型支持的商品类型
        postConditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(),
                CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(discountType)));

        promotion.setPreConditionList(preConditionList);
        promotion.setPostConditionList(postConditionList);
    }

    /**
     * 卡券 转换成 优惠动作
     *
     * @param couponInfo 卡券对象
     * @return 转换后的 优惠动作对象
     */
    @Override
    public Preferential convertPromotionAction(CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        if (couponInfo == null) {
            return null;
        }

        Preferential preferential = new Preferential();

        CouponPurchaseLimit couponPurchaseLimit = new CouponPurchaseLimit();
        couponPurchaseLimit.setOverlayNum(couponInfo.getOverlayNum());
        // A missing daily quota becomes Integer.MAX_VALUE, so there is in effect no daily cap; the
        // max discount value is set only when an upper amount exists.
        couponPurchaseLimit.setRemainingDailyQuota(couponInfo.getRemainingDailyQuota() == null ? Integer.MAX_VALUE : couponInfo.getRemainingDailyQuota());
        if (couponInfo.getUpperAmount() != null) {
            couponPurchaseLimit.setMaxDiscountValue(new BigDecimal(couponInfo.getUpperAmount()));
        }
        preferential.setPurchaseLimit(couponPurchaseLimit);

        // A subclass override of convertCouponAmountCondition is used here, and it gets the same
        // strategy.
        preferential.setCouponAmountCondition(convertCouponAmountCondition(couponInfo, calStrategy));

        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(getGlobalDiscountType()));

        return preferential;
    }


    /**
     * 构建 优惠券的最低金额门槛条件
     * 配送费商品不计入门槛
     */
    protected ConditionGoodsLimit convertCouponAmountCondition(CouponInfo couponInfo, CashCouponCalStrategy calStrategy) {
        // Example: amountCondition 3000 gives a threshold of 3000 on the coupon-threshold total of
        // goods that are not delivery fees; null, 0 or a negative value gives 0.
        Long amountCondition = couponInfo.getAmountCondition();

        ConditionGoodsLimit couponAmountCondition = new ConditionGoodsLimit();

        List<ICondition> conditionList = Lists.newArrayList();
        // 不支持 配送费 商品
        conditionList.add(new GoodsBooleanCharacterDistributeCondition(GoodsIsDeliveryFeeProperty.INSTANCE, ConditionOperationTypeEnum.EQ.getCode(),
                Lists.newArrayList(false)));

        couponAmountCondition.setConditionList(conditionList);

        // 默认都看券上的优惠门槛
        couponAmountCondition.setThresholdProperty(Lists.newArrayList(GoodsCouponTotalThresholdProperty.INSTANCE));

        couponAmountCondition
                .setThresholdValue(amountCondition != null && amountCondition > 0 ? new BigDecimal(amountCondition) : BigDecimal.ZERO);

        return couponAmountCondition;
    }

    /**
     * 将卡券转换为共享关系实体
     */
    protected SharedRelationEntity getCouponShareRelationEntity(CouponInfo couponInfo, boolean isNewVersion) {
        // isNewVersion is not read here. The entity is built from the COUPON mode, the calculate
        // type as sub-type and the template id as text, and a null template id becomes an empty
        // string instead of "null".
        return SharedRelationEntity.builder().mode(DiscountMode.COUPON.getValue()).subTypeValue(couponInfo.getCalculateType())
                .discountEntityId(couponInfo.getTemplateId() == null ? "" : String.valueOf(couponInfo.getTemplateId()))
                .build();
    }

    /**
     * 卡券加入 共享关系
     */
    protected abstract Map<SharedRelationType, Set<SharedRelationEntity>> addCouponOrderCoexistShareRelations(
            Map<SharedRelationType, Set<SharedRelationEntity>> sharedRelationTypeSetMap,
            CouponInfo couponInfo, boolean isNewVersion);

    /**
     * 返回该对象代表的 优惠券类型
     */
    protected abstract GlobalDiscountType getGlobalDiscountType();

    /**
     * default   是否支持把这个优惠卡券转换成促销对象
     *
     * @param couponInfo 待转化的卡券对象
     * @return 判断结果
     */
    @Override
    public boolean supportConvertToPromotion(CouponInfo couponInfo) {
        // By default every coupon is refused; a subclass must override this to accept its kind of
        // coupon.
        return false;
    }

    protected boolean supportSide(CouponInfo couponInfo) {
        // Hook that subclasses can override; by default the result depends only on the discount
        // type, not on the coupon.
        return CalculatorConfig.INSTANCE.isSideAsSingleDishSupportedDiscountForType(getGlobalDiscountType());
    }
}
