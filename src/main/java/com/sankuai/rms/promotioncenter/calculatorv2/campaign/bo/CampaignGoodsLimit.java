/*
 * Describes which goods a campaign limit rule covers, as a scope code plus batches of goods, and
 * answers membership questions against it. Lookup helpers flatten the batches into id sets or maps
 * keyed by goods type. The match methods read the scope first: null or ALL_SUITABLE matches
 * everything, PORTION_SUITABLE needs some batch to contain the goods, and any other value needs no
 * batch to contain it. The convert methods turn each batch into a condition through one of several
 * CampaignBatchGoods conversions and fold the results into one ConditionGoodsLimit or
 * DiscountGoodsLimit. The side-blacklist strategy decides whether exclusions go into that
 * condition or come back separately from getExcludeConditionListForCal.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Lombok supplies the accessors, toString and both constructors; equals and hashCode are written
 * by hand below, so Lombok does not generate them.
 */
@AllArgsConstructor
@Data
@NoArgsConstructor
public class CampaignGoodsLimit implements Cloneable{

    /**
     * 该规则的应用范围
     * {@link GoodsLimitScope}
     */
    private Integer scope;

    /**
     * 商品对象列表，当scope为部分商品有效或部分商品无效时生效
     */
    private List<CampaignBatchGoods> goodsList;

    @Override
    public boolean equals(Object o) {
        // Two limits are equal when their scopes match and their goods lists agree: both are null
        // or empty, or this list contains every element of the other. Containment is checked in
        // one direction only, so order and repeats do not matter; for example [a, b] equals [b, a]
        // and also [a], while [a] does not equal [a, b].
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignGoodsLimit that = (CampaignGoodsLimit) o;
        // A null list and an empty list are treated alike here.
        if(CollectionUtils.isNotEmpty(goodsList)){
            if(CollectionUtils.isEmpty(that.goodsList) || !goodsList.containsAll(that.goodsList)){
                return false;
            }
        }else if(CollectionUtils.isNotEmpty(that.goodsList)){
            return false;
        }

        return Objects.equals(scope, that.scope);
    }

    @Override
    public int hashCode() {
        // Hashes scope alone, so any two objects that equals accepts, which needs equal scopes,
        // share a hash code whatever their goods.
        return Objects.hashCode(scope);
    }

    @Override
    public CampaignGoodsLimit clone() throws CloneNotSupportedException {
        // super.clone copies scope and the list reference; the list is then replaced so the clone
        // never shares batch objects with the original.
        CampaignGoodsLimit clone = (CampaignGoodsLimit) super.clone();
        // A null or empty list becomes a fresh empty ArrayList, so a clone's goodsList is never
        // null.
        if (CollectionUtils.isEmpty(goodsList)) {
            clone.setGoodsList(new ArrayList<>());
        } else {
            List<CampaignBatchGoods> cloneGoodsList = new ArrayList<>(goodsList.size());
            for (CampaignBatchGoods goods : goodsList) {
                cloneGoodsList.add(goods.clone());
            }
            clone.setGoodsList(cloneGoodsList);
        }

        return clone;
    }

    /**
     * Unions the ids of every batch whose goods type equals goodsType, merging several batches of
     * the same type; a null or empty list yields an empty set.
     */
    public Set<Long> getGoodsIdSetByType(Integer goodsType){
        Set<Long> goodsIdSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(goodsList)){
            for (CampaignBatchGoods campaignBatchGoods : goodsList){
                if (campaignBatchGoods.getGoodsType().equals(goodsType)){
                    goodsIdSet.addAll(campaignBatchGoods.getGoodsIdList());
                }
            }
        }
        return goodsIdSet;
    }

    /**
     * Like getGoodsIdSetByType but for several types; a null or empty type list returns an empty
     * set rather than matching every type.
     */
    public Set<Long> getGoodsIdSetByTypeList(List<Integer> goodsTypeList){
        Set<Long> goodsIdSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(goodsList) && CollectionUtils.isNotEmpty(goodsTypeList)){
            for (CampaignBatchGoods campaignBatchGoods : goodsList){
                if (goodsTypeList.contains(campaignBatchGoods.getGoodsType())){
                    goodsIdSet.addAll(campaignBatchGoods.getGoodsIdList());
                }
            }
        }
        return goodsIdSet;
    }

    /**
     * Groups ids by goods type, merging batches that share a type into one set.
     */
    public Map<Integer, Set<Long>> getGoodsIdMapByGoodsType(){
        Map<Integer, Set<Long>> goodsIdMap = new HashMap<>(16);
        if(CollectionUtils.isNotEmpty(goodsList)){
            for (CampaignBatchGoods campaignBatchGoods : goodsList){
                Set<Long> goodsIdsSet = goodsIdMap.get(campaignBatchGoods.getGoodsType());
                // A missing set and an already stored empty set are both replaced with a fresh
                // one; replacing an empty set loses nothing.
                if (CollectionUtils.isEmpty(goodsIdsSet)) {
                    goodsIdsSet = new HashSet<>();
                    goodsIdMap.put(campaignBatchGoods.getGoodsType(), goodsIdsSet);
                }
                goodsIdsSet.addAll(campaignBatchGoods.getGoodsIdList());
            }
        }
        return goodsIdMap;
    }

    /**
     * Inverts the batches into id to type; if one id appears in batches of different types, the
     * later batch wins, e.g. id 7 in a type-1 batch and then a type-2 batch maps to 2.
     */
    public Map<Long, Integer> getGoodsIdAndGoodsTypeMap(){
        if (CollectionUtils.isEmpty(goodsList)){
            return new HashMap<Long, Integer>();
        }

        Map<Long, Integer> result = new HashMap<>();
        for (CampaignBatchGoods batchGoods : goodsList){
            for (Long id : batchGoods.getGoodsIdList() ){
                result.put(id, batchGoods.getGoodsType());
            }
        }
        return result;
    }

    /**
     * Same scope logic as isMatchedGoods, but each batch is tested with isBatchContainsMainGoods.
     */
    public boolean isMatchedMainGoods(GoodsInfo mainGoods){
        if (scope == null || scope.equals(GoodsLimitScope.ALL_SUITABLE.getValue())){
            return true;
        }

        // Restricted scopes expect goodsList to be non-null, since the helpers iterate it
        // directly.
        if (scope.equals(GoodsLimitScope.PORTION_SUITABLE.getValue())){
            return isGoodsMatchMainPortionSuitable(mainGoods);
        }else{
            return isGoodsMatchMainPortionNotSuitable(mainGoods);
        }
    }


    /**
     * Unlike isMatchedSkuId, this tests the whole goods through each batch's isBatchContainsGoods.
     */
    public boolean isMatchedGoods(GoodsInfo goodsInfo){
        if (scope == null || scope.equals(GoodsLimitScope.ALL_SUITABLE.getValue())){
            return true;
        }

        if (scope.equals(GoodsLimitScope.PORTION_SUITABLE.getValue())){
            return isGoodsMatchPortionSuitable(goodsInfo);
        }else{
            return isGoodsMatchPortionNotSuitable(goodsInfo);
        }
    }

    /**
     * Returns true at the first batch that contains the goods; an empty list matches nothing.
     */
    private boolean isGoodsMatchMainPortionSuitable(GoodsInfo checkGoods){
        for (CampaignBatchGoods goods : goodsList){
            if (goods.isBatchContainsMainGoods(checkGoods)){
                return true;
            }
        }
        return false;
    }

    private boolean isGoodsMatchPortionSuitable(GoodsInfo checkGoods){
        for (CampaignBatchGoods goods : goodsList){
            if (goods.isBatchContainsGoods(checkGoods)){
                return true;
            }
        }
        return false;
    }

    /**
     * Inverse of the inclusion test: false when any batch contains the goods, so an empty list
     * excludes nothing and every goods matches.
     */
    private boolean isGoodsMatchMainPortionNotSuitable(GoodsInfo checkMainGoods){
        for (CampaignBatchGoods goods : goodsList){
            if (goods.isBatchContainsMainGoods(checkMainGoods)){
                return false;
            }
        }
        return true;
    }

    private boolean isGoodsMatchPortionNotSuitable(GoodsInfo checkGoods){
        for (CampaignBatchGoods goods : goodsList){
            if (goods.isBatchContainsGoods(checkGoods)){
                return false;
            }
        }
        return true;
    }

    /**
     * Looks only at SKU-type batches and rebuilds the id set on each call; under exclusion, an id
     * listed only in a batch of another type still matches.
     */
    public boolean isMatchedSkuId(Long skuId){
        if (scope == null || scope.equals(GoodsLimitScope.ALL_SUITABLE.getValue())){
            return true;
        }
        if (scope.equals(GoodsLimitScope.PORTION_SUITABLE.getValue())) {
            return getGoodsIdSetByType(CampaignGoodsType.SKU.getValue()).contains(skuId);
        }
        return !getGoodsIdSetByType(CampaignGoodsType.SKU.getValue()).contains(skuId);
    }

    /**
     * Builds one condition per batch through convertToCondition and drops nulls. ALL_SUITABLE
     * leaves the list empty, so the result has no condition list set.
     */
    public ConditionGoodsLimit convertToConditionGoodsLimit() {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        switch (scopeEnum) {
            case ALL_SUITABLE:
                break;
            default:
                for (CampaignBatchGoods batchGoods : goodsList) {
                    ICondition iCondition = batchGoods.convertToCondition(scopeEnum);
                    if (iCondition != null) {
                        conditionList.add(iCondition);
                    }
                }
                break;
        }

        // No conditions returns the bare object; exactly one is stored as it is, without a
        // wrapper.
        if (CollectionUtils.isEmpty(conditionList)) {
            return conditionGoodsLimit;
        }

        if (conditionList.size() == 1) {
            conditionGoodsLimit.setConditionList(conditionList);
            return conditionGoodsLimit;
        }

        // scope为2时条件取或，否则取与
        Integer relationShip = (this.scope.intValue() == 2) ?
                ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode();
        // Two or more conditions are wrapped in one CombinedCondition, so the list ends up with a
        // single element; three batch conditions become one combined node.
        conditionGoodsLimit.setConditionList(
                Lists.newArrayList(new CombinedCondition(conditionList, relationShip)));
        return conditionGoodsLimit;
    }

    /**
     * Same assembly as convertToConditionGoodsLimit, but each batch converts through
     * convertToConditionForCoupon.
     */
    public ConditionGoodsLimit convertToConditionGoodsLimitForCoupon() {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        switch (scopeEnum) {
            case ALL_SUITABLE:
                break;
            default:
                for (CampaignBatchGoods batchGoods : goodsList) {
                    ICondition iCondition = batchGoods.convertToConditionForCoupon(scopeEnum);
                    if (iCondition != null) {
                        conditionList.add(iCondition);
                    }
                }
                break;
        }

        if (CollectionUtils.isEmpty(conditionList)) {
            return conditionGoodsLimit;
        }

        if (conditionList.size() == 1) {
            conditionGoodsLimit.setConditionList(conditionList);
            return conditionGoodsLimit;
        }

        // As in convertToConditionGoodsLimit, scope value 2 joins the conditions with OR and any
        // other restricted scope joins them with AND.
        Integer relationShip = (this.scope.intValue() == 2) ?
                ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode();
        conditionGoodsLimit.setConditionList(
                Lists.newArrayList(new CombinedCondition(conditionList, relationShip)));
        return conditionGoodsLimit;
    }

    /**
     * Same assembly again, using convertToConditionForDiscountCoupon for each batch.
     */
    public ConditionGoodsLimit convertToConditionGoodsLimitForDiscountCoupon() {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        switch (scopeEnum) {
            case ALL_SUITABLE:
                break;
            default:
                for (CampaignBatchGoods batchGoods : goodsList) {
                    ICondition iCondition = batchGoods.convertToConditionForDiscountCoupon(scopeEnum);
                    if (iCondition != null) {
                        conditionList.add(iCondition);
                    }
                }
                break;
        }

        if (CollectionUtils.isEmpty(conditionList)) {
            return conditionGoodsLimit;
        }

        if (conditionList.size() == 1) {
            conditionGoodsLimit.setConditionList(conditionList);
            return conditionGoodsLimit;
        }

        Integer relationShip = (this.scope.intValue() == 2) ?
                ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode();
        conditionGoodsLimit.setConditionList(
                Lists.newArrayList(new CombinedCondition(conditionList, relationShip)));
        return conditionGoodsLimit;
    }

    /**
     * Uses the same per-batch convertToCondition as convertToConditionGoodsLimit, but stores one
     * condition instead of a list.
     */
    public DiscountGoodsLimit convertToDiscountGoodsLimit() {
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        switch (scopeEnum) {
            case ALL_SUITABLE:
                break;
            default:
                for (CampaignBatchGoods batchGoods : goodsList) {
                    ICondition iCondition = batchGoods.convertToCondition(scopeEnum);
                    if (iCondition != null) {
                        conditionList.add(iCondition);
                    }
                }
                break;
        }

        if (CollectionUtils.isEmpty(conditionList)) {
            return discountGoodsLimit;
        }

        if (conditionList.size() == 1) {
            // A single condition is set directly and several are combined into one node below, so
            // the result holds at most one condition.
            discountGoodsLimit.setCondition(conditionList.get(0));
            return discountGoodsLimit;
        }

        Integer relationShip = (this.scope.intValue() == 2) ?
                ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode();
        discountGoodsLimit.setCondition(new CombinedCondition(conditionList, relationShip));
        return discountGoodsLimit;
    }

    /**
     * Strategy-aware variant. ALL_SUITABLE returns at once with no conditions; otherwise the batch
     * conditions come from convertToConditionListForOrderFullFree and are folded as in the other
     * converters.
     */
    public ConditionGoodsLimit convertToConditionGoodsLimit(
            CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        switch (scopeEnum) {
            case ALL_SUITABLE:
                return conditionGoodsLimit;
            default:
                conditionList = convertToConditionListForOrderFullFree(orderDiscountSideBlacklistCalcStrategy);
                break;
        }

        if (CollectionUtils.isEmpty(conditionList)) {
            return conditionGoodsLimit;
        }

        if (conditionList.size() == 1) {
            conditionGoodsLimit.setConditionList(conditionList);
            return conditionGoodsLimit;
        }

        Integer relationShip = (this.scope.intValue() == 2) ?
                ConditionRelationEnum.OR.getCode() : ConditionRelationEnum.AND.getCode();
        conditionGoodsLimit.setConditionList(
                Lists.newArrayList(new CombinedCondition(conditionList, relationShip)));
        return conditionGoodsLimit;
    }

    private List<ICondition> convertToConditionListForOrderFullFree(
            CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        List<ICondition> conditionList = Lists.newArrayList();
        GoodsLimitScope scopeEnum = GoodsLimitScope.valueOf(this.scope);
        // Repeats the caller's ALL_SUITABLE check, so this helper returns an empty list when
        // called on its own.
        if (scopeEnum == GoodsLimitScope.ALL_SUITABLE) {
            return conditionList;
        }
        // A null strategy defaults to INCLUDE_SIDE_BLACKLIST, which selects
        // oldVersionConvertToCondition; any other strategy selects newVersionConvertToCondition.
        if (orderDiscountSideBlacklistCalcStrategy == null) {
            orderDiscountSideBlacklistCalcStrategy =
                    CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST;
        }
        for (CampaignBatchGoods batchGoods : goodsList) {
            ICondition iCondition;
            if (orderDiscountSideBlacklistCalcStrategy
                    == CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST) {
                iCondition = batchGoods.oldVersionConvertToCondition(scopeEnum);
            } else {
                iCondition = batchGoods.newVersionConvertToCondition(scopeEnum);
            }
            if (iCondition != null) {
                conditionList.add(iCondition);
            }
        }
        return conditionList;
    }

    /**
     * Returns exclusion conditions kept apart from the main goods condition; only a
     * PORTION_NOT_SUITABLE scope can produce any.
     */
    public List<ICondition> getExcludeConditionListForCal(
            CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        if (scope == null || scope.intValue() != GoodsLimitScope.PORTION_NOT_SUITABLE.getValue()) {
            return Lists.newArrayList();
        }
        // Here a null strategy defaults to EXCLUDE_SIDE_BLACKLIST, the opposite of the default in
        // convertToConditionListForOrderFullFree, so passing null to both gives the old main
        // conversion plus these exclusions.
        if (orderDiscountSideBlacklistCalcStrategy == null) {
            orderDiscountSideBlacklistCalcStrategy =
                    CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST;
        }
        // 以前的版本，是包含旁路黑名单的，因此不需要把放到组合条件中
        if (orderDiscountSideBlacklistCalcStrategy ==
                CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST) {
            return Lists.newArrayList();
        }

        List<ICondition> conditionList = Lists.newArrayList();
        // Each batch contributes its getExcludeConditionListForCalV2 result; nulls are dropped,
        // and the list is returned without being combined.
        for (CampaignBatchGoods batchGoods : goodsList) {
            ICondition iCondition = batchGoods.getExcludeConditionListForCalV2();
            if (iCondition != null) {
                conditionList.add(iCondition);
            }
        }
        return conditionList;
    }

}
