package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CrowdLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RegionLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.modelconvert.ConditionConvertUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.LevelDiscountLimitRule;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 优惠活动父类
 */
@NoArgsConstructor
@Data
public abstract class AbstractCampaign implements IGsonDeserializable, IPromotionGroupKeyExporter, Cloneable {
    /**
     * 序列化名称
     */
    private String serializeName = getClass().getSimpleName();
    /**
     * 活动的ID
     */
    private long campaignId;
    /**
     * 活动的名称
     */
    private String title;
    /**
     * 活动的二级类型
     */
    private int campaignType;
    /**
     * 时间限制
     */
    private TimeLimit timeLimit;
    /**
     * 生效的人群
     */
    private CrowdLimit crowdLimit = CrowdLimit.DEFAULT;
    /**
     * 购买限制
     */
    private PurchaseLimit purchaseLimit;
    /**
     * 自动生效标识
     */
    private Boolean autoEffected = false;
    /**
     * 指定生效的渠道
     */
    private List<Integer> channelList;
    //地域限制
    private RegionLimit regionLimit;
    //角色限制
    private RoleLimit roleLimit;
    /**
     * 是否与会员价共享优惠, 默认值为false
     */
    private Boolean sharedWithMemberPrice = false;
    /**
     * 执行类型，默认为APPLY_TIME
     * 见 {@link ExecutionType}
     */
    private Integer executionType = ExecutionType.APPLY_TIME.getValue();

    /**
     * 优惠共享关系
     */
    private List<CampaignSharedRelation> campaignSharedRelation = new ArrayList<>();
    /**
     * 优惠已使用预算列表
     */
    private List<DiscountLimitUsed> discountLimitUsed;
    /**
     * 预算限制
     */
    private DiscountLimit discountLimit;
    // 商品级优惠条件
    public List<ICondition> discountGoodsConditionList;

    /**
     * 活动创建时间
     */
    private Long createdTime;

    /**
     * 检查活动规则是否合法
     * @return true-合法，false-非法
     */
    public boolean validateCampaignRule() {
        // The base rule accepts every campaign.
        return true;
    }


    /**
     * 判断当前时间是否可以执行本优惠
     *
     * @param date Date
     * @return true-可以执行，false-不可以执行当前优惠
     */
    public boolean isAvailableWhenCheckTime(Date date) {
        return TimeLimitUtilV2.isCheckTimeAvailable(date, timeLimit);
    }

    /**
     * 判断优惠是否仅限CRM会员可用
     */
    public boolean ifOnlyCrmMemberUsable() {
        return crowdLimit != null &&
                crowdLimit.getScope() != null &&        //能够生效的范围, 2代表memberId
                crowdLimit.getScope() == 2 &&
                crowdLimit.getCrowdType() != null &&    //人群内容 1会员
                crowdLimit.getCrowdType() == 1;

    }

    /**
     * 是否有购买限制
     *
     * @return 是否有购买限制
     */
    public boolean hasPurchaseLimit() {
        if (purchaseLimit == null) {
            return false;
        }
        // Zero and null both mean no limit, so only a non-zero count or a non-empty level rule
        // list counts.
        return (purchaseLimit.getGoodsCountForOrder() != null && purchaseLimit.getGoodsCountForOrder() != 0) ||
                (purchaseLimit.getGoodsCountForSame() != null && purchaseLimit.getGoodsCountForSame() != 0) ||
                CollectionUtils.isNotEmpty(purchaseLimit.getLevelDiscountLimitRules());
    }

    /**
     * 判断商品是否符合优惠条件
     *
     * @param orderInfo 订单信息
     * @param goodsInfoList 待匹配的商品列表
     * @return 优惠主商品列表
     */
    public List<GoodsInfo> filterConditionMatchedGoodsList(OrderInfo orderInfo, List<GoodsInfo> goodsInfoList) {
        //返回符合条件的主商品列表，如不满足条件返回空列表
        List<GoodsInfo> mainGoodsList = Lists.newArrayList(goodsInfoList);
        //构建匹配上下文
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(orderInfo, goodsInfoList, goodsInfoList);
        // With no conditions, every input goods is returned as a copy of the input list.
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            for (ICondition condition : discountGoodsConditionList) {
                //1. 避免空指针
                if (condition == null) {
                    continue;
                }
                // Check conditions are skipped here and never narrow the goods list.
                if (condition instanceof CheckCondition) {
                    continue;
                }
                ConditionMatchResult conditionMatchResult = condition.match(conditionMatchContext);
                //2. 优惠条件不符合
                if (!conditionMatchResult.isMatchSuccess()) {
                    // Any one failing condition empties the whole result, even if earlier
                    // conditions matched.
                    return new ArrayList<>();
                }
                // Conditions narrow the list one after another: each later condition sees only the
                // goods the earlier ones kept, so the list order matters.
                mainGoodsList = conditionMatchResult.getFilteredGoods();
                conditionMatchContext.setFilteredGoodsList(mainGoodsList);
            }
        }
        return mainGoodsList;
    }

    /**
     * 商品是否符合优惠条件
     *
     * @param skuGoods 待判断的商品
     * @return 是否符合优惠条件
     */
    public boolean isGoodsMatchCampaign(GoodsInfo skuGoods) {
        if (skuGoods == null) {
            return false;
        }
        List<GoodsInfo> mainGoodsInfoList = Lists.newArrayList(skuGoods);
        // No order is given here, so the match context carries a null order and the single goods
        // is both the full list and the filtered list.
        List<GoodsInfo> mainGoodsList = filterConditionMatchedGoodsList(null, mainGoodsInfoList);
        // True only when the first surviving goods has the same skuId as the input; an empty
        // result is false.
        return CollectionUtils.isNotEmpty(mainGoodsList) && mainGoodsList.get(0).getSkuId() == skuGoods.getSkuId();
    }

    /**
     * 优惠主商品列表(不支持组合商品)
     */
    public List<Long> listDiscountMainSkuIdList() {
        // The base type has no main skus and returns a new empty list on every call.
        return new ArrayList<>();
    }

    /**
     * 优惠主组合商品列表(支持组合商品)
     */
    public List<Long> listDiscountMainComboIdList() {
        return new ArrayList<>();
    }


    /**
     * 寻找活动中涉及到的全部菜品id，包含主菜品和子菜品
     *
     * @return 活动中涉及到的全部菜品id，包含主菜品和子菜品
     */
    public List<Long> listAllDiscountSkuIdList() {
        // A set removes ids repeated across conditions, so the returned list has no duplicates and
        // no defined order.
        Set<Long> skuIds = new HashSet<>();
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            for (ICondition condition : discountGoodsConditionList) {
                // 只收集按菜品id限制的条件
                if (condition instanceof GoodsLongCharacterDistributeCondition) {
                    GoodsLongCharacterDistributeCondition limitCondition = (GoodsLongCharacterDistributeCondition) condition;
                    // Only the sku-id property is collected. The same condition class on other
                    // properties is ignored.
                    if (limitCondition.getProperty().equals(GoodsSkuIdProperty.INSTANCE)) {
                        skuIds.addAll(limitCondition.getTargetValues());
                    }
                }
            }
        }
        // A combo id filter is not collected here.
        return Lists.newArrayList(skuIds);
    }

    @Override
    public AbstractCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly. Each nested limit is cloned below so that edits to
        // the copy do not reach the original. channelList, discountLimit and discountLimitUsed are
        // not cloned and stay shared.
        AbstractCampaign ac = (AbstractCampaign) super.clone();
        if (timeLimit != null) {
            ac.setTimeLimit(timeLimit.clone());
        }
        if (crowdLimit != null) {
            ac.setCrowdLimit(crowdLimit.clone());
        }
        if (purchaseLimit != null) {
            ac.setPurchaseLimit(purchaseLimit.clone());
        }
        if (regionLimit != null) {
            ac.setRegionLimit(regionLimit.clone());
        }
        if (roleLimit != null) {
            ac.setRoleLimit(roleLimit.clone());
        }
        // The copy always gets its own non-null relation list, even when the original is null.
        if (CollectionUtils.isEmpty(campaignSharedRelation)) {
            ac.setCampaignSharedRelation(new ArrayList<>());
        } else {
            List<CampaignSharedRelation> cloneCampaignSharedRelationList = new ArrayList<>(campaignSharedRelation.size());
            for (CampaignSharedRelation relation : campaignSharedRelation) {
                cloneCampaignSharedRelationList.add(relation.clone());
            }
            ac.setCampaignSharedRelation(cloneCampaignSharedRelationList);
        }
        List<ICondition> cloneDiscountGoodsConditionList = new ArrayList<>();
        // Conditions are deep-copied through a JSON round trip. A null or empty list gives the
        // copy an empty list.
        ac.setDiscountGoodsConditionList(CollectionUtils.isNotEmpty(discountGoodsConditionList) ?
                ConditionConvertUtil.convertToConditionList(CalculateGsonUtilV2.t2Json(discountGoodsConditionList)) : cloneDiscountGoodsConditionList);
        return ac;
    }

    /**
     * 根据优惠共享关系判断是否与会员价共享优惠
     * @return 未配置与会员商品特价的共享关系时返回null
     */
    public Boolean getSharedWithMemberPriceFromCampaignSharedRelation(){
        if(CollectionUtils.isEmpty(campaignSharedRelation)){
            return null;
        }
        for (CampaignSharedRelation campaignSharedRelation: campaignSharedRelation){
            if(campaignSharedRelation.getEntity().getEntityType() != DiscountEntityType.MEMBER_BENEFIT_TYPE.getValue()){
                continue;
            }
            // Only the first entity id is compared, so the entity and a non-empty id list are
            // required here. The first member-goods-special relation found decides the result.
            if(campaignSharedRelation.getEntity().getEntityId().get(0).longValue()
                    == GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue()){
                // Any relation other than ORDER_UNIQUE counts as shared with member price.
                return SharedRelationType.valueOf(campaignSharedRelation.getRelation()) != SharedRelationType.ORDER_UNIQUE;
            }
        }
        // Relations exist, but none concerns member goods special price.
        return null;
    }

    /**
     * 导出二级优惠类型
     *
     * @param promotionType 优惠类型
     * @return 业务二级优惠类型
     */
    public GlobalDiscountType exportGlobalDiscountType(DiscountMode promotionType) {
        return GlobalDiscountType.getByModeAndSubType(promotionType, this.getCampaignType());
    }

    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode promotionType) {
        // A null discount mode yields no group key.
        if (promotionType == null) {
            return null;
        }
        //是否支持动态条件
        boolean supportDynamicCondition = CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(GlobalDiscountType.getByModeAndSubType(promotionType, getCampaignType()));
        return PromotionGroupKey.builder()
                .promotionType(promotionType)
                .promotionSubType(getCampaignType())
                .supportDynamicCondition(supportDynamicCondition)
                .build();
    }


    /**
     * 按等级的商品限购Map{levelKey->{skuId->count}}
     *
     * @return Map key->levelKey skuLimit->key count->value
     */
    public Map<Long, Map<Long, Integer>> getLevelPurchaseLimitBySku() {
        Map<Long, Map<Long, Integer>> purchaseLimitBySku = Maps.newHashMap();

        if (purchaseLimit == null || CollectionUtils.isEmpty(purchaseLimit.getLevelDiscountLimitRules())) {
            return purchaseLimitBySku;
        }
        for (LevelDiscountLimitRule levelDiscountLimitRule : purchaseLimit.getLevelDiscountLimitRules()) {
            Map<Long, Integer> purchaseLimitBySkuPerLevel = Maps.newHashMap();
            for (DiscountLimitRule limitRule : levelDiscountLimitRule.getDiscountLimitRules()) {
                for (LimitTarget limitTarget : limitRule.getLimitTargets()) {
                    // Within one level, a target named by several rules keeps the limit of the
                    // last rule. Example: rule A limit 2 on {101} and rule B limit 5 on {101, 102}
                    // give {101: 5, 102: 5}.
                    purchaseLimitBySkuPerLevel.put(limitTarget.getTargetId(), limitRule.getLimit());
                }
            }
            // If two level rules share a levelKey, the later level's map replaces the earlier one.
            // The threshold lookup below merges them instead.
            purchaseLimitBySku.put(levelDiscountLimitRule.getLevelKey(), purchaseLimitBySkuPerLevel);
        }
        return purchaseLimitBySku;
    }

    /**
     * 指定等级的商品限购Map{skuId->count}
     */
    public Map<Long, Integer> getLevelPurchaseLimitBySkuForThreshold(Long levelKey) {
        Map<Long, Integer> purchaseLimitBySkuPerLevel = Maps.newHashMap();
        if (purchaseLimit == null || CollectionUtils.isEmpty(purchaseLimit.getLevelDiscountLimitRules())) {
            return purchaseLimitBySkuPerLevel;
        }
        // A null levelKey matches no level and yields an empty map.
        if (levelKey == null) {
            return purchaseLimitBySkuPerLevel;
        }
        for (LevelDiscountLimitRule levelDiscountLimitRule : purchaseLimit.getLevelDiscountLimitRules()) {
            if (!levelKey.equals(levelDiscountLimitRule.getLevelKey())) {
                continue;
            }
            for (DiscountLimitRule limitRule : levelDiscountLimitRule.getDiscountLimitRules()) {
                for (LimitTarget limitTarget : limitRule.getLimitTargets()) {
                    // Every level rule with a matching key adds to the same map, so duplicate
                    // levels merge here, with later targets overwriting earlier ones.
                    purchaseLimitBySkuPerLevel.put(limitTarget.getTargetId(), limitRule.getLimit());
                }
            }
        }
        return purchaseLimitBySkuPerLevel;
    }

    /**
     * 是否低版本（老style）活动
     *
     * @return boolean
     */
    public boolean isLowVersionCampaign() {
        // The base type never reports a low-version campaign.
        return false;
    }
}
