/*
 * Computes which side items (TradeSideSkuTO), methods (TradeMethodTO) and specs (TradeSpecsTO) of
 * an ordered SKU clash under shared mutex rules, and returns them in a GoodsSaleResult. Both
 * public entry points turn a SKU's options into ShareMutexRuleEntity values. They then build a map
 * from each candidate option to the chosen options it clashes with, through
 * getShareMutexRuleEntitySetMap, and turn that map back into trade objects with
 * assembleSkuShareMutexRuleDetail. getMutexProperties tests unchosen options against chosen ones,
 * while checkPropertyMutex tests chosen options against each other. Matching between rule entities
 * and converted entities relies on ShareMutexRuleEntity equality.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.AttrTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.EntityTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.GoodsTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.SkuAttrTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsAggregativeInfo;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntity;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntityGroup;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSpecsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsMutexDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.SkuShareMutexRuleDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsCollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only static methods and a private constructor, so no instance exists and every map used is built
 * fresh for each call.
 */
public class GoodsPropertyRuleManager {

    /**
     * 构造器私有,防止无意义的实例化
     */
    private GoodsPropertyRuleManager() {
    }

    /**
     * 获取互斥属性
     *
     * @param tradeGoodsTO
     * @return
     */
    public static GoodsSaleResult getMutexProperties(GoodsSaleParam goodsSaleParam,TradeGoodsTO tradeGoodsTO,GoodsSaleContext goodsSaleContext) {
        //  结果集
        GoodsSaleResult goodsSaleResult = new GoodsSaleResult();
        // This method never sets success to FALSE; the early returns below give back a result with
        // no mutex maps and a null SKU detail list.
        goodsSaleResult.setSuccess(Boolean.TRUE);

        if (goodsSaleParam == null || GoodsCollectionUtils.isEmpty(goodsSaleParam.getShareMutexRuleList())) {
            //  无互斥规则时，无互斥属性返回
            return goodsSaleResult;
        }

        if (tradeGoodsTO == null || GoodsCollectionUtils.isEmpty(tradeGoodsTO.getTradeSkuTOList())) {
            //  无商品信息时，无互斥属性返回
            return goodsSaleResult;
        }

        //  sku列表
        List<TradeSkuTO> tradeSkuTOList = tradeGoodsTO.getTradeSkuTOList();

        //  互斥属性集合
        List<SkuShareMutexRuleDetail> skuShareMutexRuleDetails = new ArrayList<>();

        //  遍历所有sku
        for (int i = 0; i < tradeSkuTOList.size(); i++) {
            //  当前sku交易信息
            TradeSkuTO tradeSkuTO = tradeSkuTOList.get(i);

            //  关联商品
            List<TradeSideSkuTO> tradeSideSkuTOList = tradeSkuTO.getTradeSideTOList();
            //  做法
            List<TradeMethodTO> tradeMethodTOList = tradeSkuTO.getTradeMethodTOList();

            //  未选择的互斥属性
            List<TradeSideSkuTO> unselectedTradeSideTOList = tradeSkuTO.getUnselectedTradeSideTOList();
            // Selected sides and methods become the "self" entities and unselected ones the
            // "optional" entities. The spec argument is null here, so no SKU_ATTR entity ever
            // enters the map, and the spec maps of the details stay empty on this path.
            List<TradeMethodTO> unselectedTradeMethodTOList = tradeSkuTO.getUnselectedTradeMethodTOList();

            //  获取互斥规则的属性(规格请单独处理)
            List<ShareMutexRuleEntity> skuShareMutexRuleEntities = convert2ShareMutexRuleEntityList(tradeSideSkuTOList, tradeMethodTOList, null);

            //  获取互斥规则的未选择属性
            List<ShareMutexRuleEntity> unSelectedSkuShareMutexRuleEntities = convert2ShareMutexRuleEntityList(unselectedTradeSideTOList, unselectedTradeMethodTOList, null);

            //  获取SkuShareMutexRuleDetail
            SkuShareMutexRuleDetail skuShareMutexRuleDetail = assembleSkuShareMutexRuleDetail(tradeSkuTO, getShareMutexRuleEntitySetMap(goodsSaleParam.getShareMutexRuleList(), skuShareMutexRuleEntities, unSelectedSkuShareMutexRuleEntities, false), unselectedTradeSideTOList, unselectedTradeMethodTOList, null);
            // A null detail means no unselected option of this SKU clashes with a selected one, so
            // such SKUs are left out of the list.
            if (skuShareMutexRuleDetail != null) {
                skuShareMutexRuleDetails.add(skuShareMutexRuleDetail);
            }

            //  默认取第一个sku获取互斥属性
            if (i == 0 && skuShareMutexRuleDetail != null) {
                // Only the SKU at index 0 fills the top-level maps; if that SKU has no clash they
                // stay unset, even when later SKUs have clashes.
                goodsSaleResult.setMutexSideTOMap(skuShareMutexRuleDetail.getMutexSideTOMap());
                goodsSaleResult.setMutexMethodTOMap(skuShareMutexRuleDetail.getMutexMethodTOMap());
                goodsSaleResult.setMutexSpecsTOMap(skuShareMutexRuleDetail.getMutexSpecsTOMap());
            }
        }

        // Once rules and SKUs are present, the list is non-null, and it is empty when no SKU
        // clashes.
        goodsSaleResult.setSkuRuleDetails(skuShareMutexRuleDetails);
        return goodsSaleResult;
    }

    /**
     * 获取互斥规则映射
     *
     * @param shareMutexRuleList
     * @param skuShareMutexRuleEntities
     * @return
     */
    private static Map<ShareMutexRuleEntity, Set<ShareMutexRuleEntity>> getShareMutexRuleEntitySetMap(List<ShareMutexRule> shareMutexRuleList, List<ShareMutexRuleEntity> skuShareMutexRuleEntities, List<ShareMutexRuleEntity> unSelectedSkuShareMutexRuleEntities,boolean isOnlyForward) {
        //  互斥规则映射
        Map<ShareMutexRuleEntity, Set<ShareMutexRuleEntity>> shareMutexRuleEntitySetMap = new HashMap<>();

        // Builds, across all rules, a map from each optional entity to the self entities that the
        // same rule places in a different group. A group's number is its position in
        // getRuleEntityGroupList. For example, groups [[side 7], [method 3]] with self [side 7]
        // and optional [method 3] give {method 3 -> {side 7}}. With isOnlyForward, only optional
        // groups after the self group count, so when self and optional are the same list each
        // clashing pair is stored once, under the entity of the later group.
        for (ShareMutexRule shareMutexRule : shareMutexRuleList) {
            // Null rules and rules without groups add nothing to the map.
            if (shareMutexRule == null || GoodsCollectionUtils.isEmpty(shareMutexRule.getRuleEntityGroupList())) {
                continue;
            }
            //  自身互斥规则组映射 key:互斥组号 value:属性列表
            Map<Integer, List<ShareMutexRuleEntity>> selfShareMutexRuleEntityGroupMap = new HashMap<>();
            //  已点或未点绑定互斥组映射 key:互斥组号 value:属性列表
            Map<Integer, List<ShareMutexRuleEntity>> optionalShareMutexRuleEntityGroupMap = new HashMap<>();

            List<ShareMutexRuleEntityGroup> shareMutexRuleEntityGroupList = shareMutexRule.getRuleEntityGroupList();

            //  根据互斥组号重新归类
            for (int ruleGroupIndex = 0; ruleGroupIndex < shareMutexRuleEntityGroupList.size(); ruleGroupIndex++) {
                ShareMutexRuleEntityGroup shareMutexRuleEntityGroup = shareMutexRuleEntityGroupList.get(ruleGroupIndex);

                // Null or empty groups are skipped but still use up their index, so later groups
                // keep their positions.
                if (shareMutexRuleEntityGroup == null || GoodsCollectionUtils.isEmpty(shareMutexRuleEntityGroup.getRuleEntityList())) {
                    continue;
                }

                //  互斥规则的属性
                List<ShareMutexRuleEntity> shareMutexRuleEntityList = shareMutexRuleEntityGroup.getRuleEntityList();
                //  获取自身属性映射
                List<ShareMutexRuleEntity> selfIntersectionList = getIntersectionList(shareMutexRuleEntityList, skuShareMutexRuleEntities);
                // The intersection returns the rule's own entity objects, and these become the
                // keys and values of the result map.
                if (GoodsCollectionUtils.isNotEmpty(selfIntersectionList)) {
                    selfShareMutexRuleEntityGroupMap.put(ruleGroupIndex, selfIntersectionList);
                }
                //  获取未选择属性映射
                List<ShareMutexRuleEntity> optionalIntersectionList = getIntersectionList(shareMutexRuleEntityList, unSelectedSkuShareMutexRuleEntities);
                if (GoodsCollectionUtils.isNotEmpty(optionalIntersectionList)) {
                    optionalShareMutexRuleEntityGroupMap.put(ruleGroupIndex, optionalIntersectionList);
                }
            }

            // A rule contributes only when some group meets the self entities and some group meets
            // the optional ones; the different-group test below may still produce nothing.
            if (GoodsCollectionUtils.isEmpty(selfShareMutexRuleEntityGroupMap) || GoodsCollectionUtils.isEmpty(optionalShareMutexRuleEntityGroupMap)) {
                continue;
            }

            //  构造单向或双向shareMutexRuleEntity
            for (Map.Entry<Integer, List<ShareMutexRuleEntity>> selfShareMutexRuleEntityGroupEntry : selfShareMutexRuleEntityGroupMap.entrySet()) {
                Integer selfGroupIndex = selfShareMutexRuleEntityGroupEntry.getKey();
                // The HashSet drops duplicate self entities before they are merged into each
                // target set.
                List<ShareMutexRuleEntity> selfList = selfShareMutexRuleEntityGroupEntry.getValue();

                //  去重重复点的属性,可以互斥
                Set<ShareMutexRuleEntity> selfSet = new HashSet<>(selfList);

                //  跟未点的属性组比较
                for (Map.Entry<Integer, List<ShareMutexRuleEntity>> optionalShareMutexRuleEntityGroupEntry : optionalShareMutexRuleEntityGroupMap.entrySet()) {
                    Integer optionalGroupIndex = optionalShareMutexRuleEntityGroupEntry.getKey();

                    // Entities of one group are never mapped against each other. With
                    // isOnlyForward, a pair of groups is visited only from the lower index to the
                    // higher one.
                    if (selfGroupIndex.equals(optionalGroupIndex) || (isOnlyForward && optionalGroupIndex < selfGroupIndex)) {
                        //  同一组或者单向属性要删除映射(单向映射即乱序只需要保留一个映射)，则跳过
                        continue;
                    }

                    List<ShareMutexRuleEntity> optionalList = optionalShareMutexRuleEntityGroupEntry.getValue();

                    for (ShareMutexRuleEntity shareMutexRuleEntity : optionalList) {
                        //  获取互斥属性
                        Set<ShareMutexRuleEntity> optionalSet = shareMutexRuleEntitySetMap.get(shareMutexRuleEntity);
                        // An existing set is extended in place, so clashes found in earlier groups
                        // and earlier rules accumulate. An absent or empty set is replaced by a
                        // new HashSet before the put.
                        optionalSet = GoodsCollectionUtils.isEmpty(optionalSet) ? new HashSet<>() : optionalSet;
                        //  增加对应的互斥属性
                        optionalSet.addAll(selfSet);

                        //  放入映射
                        shareMutexRuleEntitySetMap.put(shareMutexRuleEntity, optionalSet);
                    }
                }
            }
        }

        // Every value set is non-empty, since each put follows an addAll of a self set built from
        // a non-empty intersection.
        return shareMutexRuleEntitySetMap;
    }

    /**
     * 组装sku互斥规则
     *
     * @param tradeSkuTO
     * @param shareMutexRuleEntitySetMap
     * @return
     */
    private static SkuShareMutexRuleDetail assembleSkuShareMutexRuleDetail(TradeSkuTO tradeSkuTO, Map<ShareMutexRuleEntity, Set<ShareMutexRuleEntity>> shareMutexRuleEntitySetMap, List<TradeSideSkuTO> unselectedSaleSkuTOList, List<TradeMethodTO> unselectedTradeMethodTOList, TradeSpecsTO tradeSpecsTO) {
        // Turns the entity map into trade objects for one SKU. Each value entity is looked up
        // among the SKU's chosen sides and methods and its own spec. Each key is looked up in the
        // argument lists: the unselected options in getMutexProperties, the chosen ones in
        // checkPropertyMutex, and tradeSpecsTO for specs. A key is stored only if it resolves and
        // at least one of its values resolved; with no stored key the method returns null.
        List<TradeSideSkuTO> tradeSideSkuTOList = tradeSkuTO.getTradeSideTOList();
        List<TradeMethodTO> tradeMethodTOList = tradeSkuTO.getTradeMethodTOList();
        TradeSpecsTO skuTradeSpecsTO = tradeSkuTO.getTradeSpecsTO();

        Map<TradeSideSkuTO, GoodsMutexDetail> mutexSideTOMap = new HashMap<>();
        Map<TradeMethodTO, GoodsMutexDetail> mutexMethodTOMap = new HashMap<>();
        Map<TradeSpecsTO, GoodsMutexDetail> mutexSpecsTOMap = new HashMap<>();

        //  构造skuShareMutexRuleDetail
        SkuShareMutexRuleDetail skuShareMutexRuleDetail = new SkuShareMutexRuleDetail();
        // Identity fields are copied first, but the whole detail is dropped if no mutex entry
        // survives.
        skuShareMutexRuleDetail.setSpuId(tradeSkuTO.getSpuId());
        skuShareMutexRuleDetail.setSkuId(tradeSkuTO.getSkuId());
        skuShareMutexRuleDetail.setGoodsNo(tradeSkuTO.getGoodsNo());
        skuShareMutexRuleDetail.setName(tradeSkuTO.getName());

        for (Map.Entry<ShareMutexRuleEntity, Set<ShareMutexRuleEntity>> shareMutexRuleEntitySetEntry : shareMutexRuleEntitySetMap.entrySet()) {
            //  当前属性
            ShareMutexRuleEntity shareMutexRuleEntity = shareMutexRuleEntitySetEntry.getKey();
            // Keys without an entity type cannot be routed to any of the three maps, so they are
            // skipped.
            if (shareMutexRuleEntity == null) {
                continue;
            }

            //  互斥属性详情
            GoodsMutexDetail goodsMutexDetail = null;
            List<TradeSideSkuTO> mutexSideSkuTOList = new ArrayList<>();
            List<TradeMethodTO> mutexMethodTOList = new ArrayList<>();
            TradeSpecsTO mutexSpecsTO = null;

            Integer entityType = shareMutexRuleEntity.getEntityType();

            if (entityType == null) {
                continue;
            }
            // Value entities that match none of the SKU's chosen options resolve to null and are
            // dropped, so rule entities absent from the order never show up in a detail.
            for (ShareMutexRuleEntity mutexShareMutex : shareMutexRuleEntitySetEntry.getValue()) {
                Integer mutexEntityType = mutexShareMutex.getEntityType();
                if (EntityTypeEnum.GOODS.getCode().equals(mutexEntityType)) {
                    TradeSideSkuTO tradeSideSkuTO = convert2TradeSideSkuTO(mutexShareMutex, tradeSideSkuTOList);
                    if (tradeSideSkuTO != null) {
                        mutexSideSkuTOList.add(tradeSideSkuTO);
                    }
                }
                if (EntityTypeEnum.SPU_ATTR.getCode().equals(mutexEntityType)) {
                    TradeMethodTO tradeMethodTO = convert2TradeMethodTO(mutexShareMutex, tradeMethodTOList);
                    if (tradeMethodTO != null) {
                        mutexMethodTOList.add(tradeMethodTO);
                    }
                }
                // Each SKU_ATTR value overwrites mutexSpecsTO, so the detail carries at most one
                // spec, whichever lookup ran last.
                if (EntityTypeEnum.SKU_ATTR.getCode().equals(mutexEntityType)) {
                    mutexSpecsTO = convert2TradeSpecsTO(mutexShareMutex, skuTradeSpecsTO);
                }
            }

            // One GoodsMutexDetail is built per key, even when all its lists are empty; whether it
            // is stored is decided below.
            goodsMutexDetail = new GoodsMutexDetail();
            goodsMutexDetail.setMutexSideTOList(mutexSideSkuTOList);
            goodsMutexDetail.setMutexMethodTOList(mutexMethodTOList);
            goodsMutexDetail.setMutexSpecsTO(mutexSpecsTO);

            // A key whose type matches none of GOODS, SPU_ATTR or SKU_ATTR falls through all three
            // branches and is dropped.
            if (EntityTypeEnum.GOODS.getCode().equals(entityType)) {
                TradeSideSkuTO tradeSideSkuTO = convert2TradeSideSkuTO(shareMutexRuleEntity, unselectedSaleSkuTOList);
                // The entry needs both a resolved key and at least one resolved clashing side,
                // method or spec.
                if (tradeSideSkuTO != null && (GoodsCollectionUtils.isNotEmpty(mutexSideSkuTOList) || GoodsCollectionUtils.isNotEmpty(mutexMethodTOList) || mutexSpecsTO != null)) {
                    mutexSideTOMap.put(tradeSideSkuTO, goodsMutexDetail);
                }
            }
            if (EntityTypeEnum.SPU_ATTR.getCode().equals(entityType)) {
                TradeMethodTO tradeMethodTO = convert2TradeMethodTO(shareMutexRuleEntity, unselectedTradeMethodTOList);
                if (tradeMethodTO != null && (GoodsCollectionUtils.isNotEmpty(mutexSideSkuTOList) || GoodsCollectionUtils.isNotEmpty(mutexMethodTOList) || mutexSpecsTO != null)) {
                    mutexMethodTOMap.put(tradeMethodTO, goodsMutexDetail);
                }
            }
            // In getMutexProperties tradeSpecsTO is null, so this branch stores nothing on that
            // path.
            if (EntityTypeEnum.SKU_ATTR.getCode().equals(entityType)) {
                TradeSpecsTO tradeSpecsTO1 = convert2TradeSpecsTO(shareMutexRuleEntity, tradeSpecsTO);
                if (tradeSpecsTO1 != null && (GoodsCollectionUtils.isNotEmpty(mutexSideSkuTOList) || GoodsCollectionUtils.isNotEmpty(mutexMethodTOList) || mutexSpecsTO != null)) {
                    mutexSpecsTOMap.put(tradeSpecsTO1, goodsMutexDetail);
                }
            }
        }

        // Returning null rather than an empty detail lets both callers add only SKUs that have
        // clashes.
        if (mutexSideTOMap.isEmpty() && mutexMethodTOMap.isEmpty() && mutexSpecsTOMap.isEmpty()) {
            return null;
        }

        skuShareMutexRuleDetail.setMutexSideTOMap(mutexSideTOMap);
        skuShareMutexRuleDetail.setMutexMethodTOMap(mutexMethodTOMap);
        skuShareMutexRuleDetail.setMutexSpecsTOMap(mutexSpecsTOMap);

        return skuShareMutexRuleDetail;
    }

    /**
     * 转化tradeSideSkuTO
     *
     * @param shareMutexRuleEntity
     * @param tradeSideSkuTOList
     * @return
     */
    private static TradeSideSkuTO convert2TradeSideSkuTO(ShareMutexRuleEntity shareMutexRuleEntity, List<TradeSideSkuTO> tradeSideSkuTOList) {
        // Returns a new TradeSideSkuTO for the first entry whose spuId equals the entity id,
        // copying skuId, name, groupId and tradeCount. It returns null when the entity is not of
        // GOODS type, the list is empty, or nothing matches. Matching is by SPU id, so two sides
        // sharing a spuId both resolve to the first one.
        if (shareMutexRuleEntity == null || !EntityTypeEnum.GOODS.getCode().equals(shareMutexRuleEntity.getEntityType()) || GoodsCollectionUtils.isEmpty(tradeSideSkuTOList)) {
            return null;
        }
        Long entityId = shareMutexRuleEntity.getEntityId();
        for (TradeSideSkuTO tradeSideSkuTO : tradeSideSkuTOList) {
            // Entities reaching this method come out of getIntersectionList, which drops those
            // with a null id, so entityId is non-null on these paths.
            if (!entityId.equals(tradeSideSkuTO.getSpuId())) {
                continue;
            }
            TradeSideSkuTO result = new TradeSideSkuTO();
            result.setSpuId(entityId);
            result.setSkuId(tradeSideSkuTO.getSkuId());
            result.setName(tradeSideSkuTO.getName());
            result.setGroupId(tradeSideSkuTO.getGroupId());
            result.setTradeCount(tradeSideSkuTO.getTradeCount());

            return result;
        }
        return null;
    }

    /**
     * 转化tradeMethodTO
     *
     * @param shareMutexRuleEntity
     * @param tradeMethodTOList
     * @return
     */
    private static TradeMethodTO convert2TradeMethodTO(ShareMutexRuleEntity shareMutexRuleEntity, List<TradeMethodTO> tradeMethodTOList) {
        // Same lookup as for sides but matched on methodId, returning a fresh TradeMethodTO with
        // id, name and groupId, or null when the type is not SPU_ATTR, the list is empty, or
        // nothing matches.
        if (shareMutexRuleEntity == null || !EntityTypeEnum.SPU_ATTR.getCode().equals(shareMutexRuleEntity.getEntityType()) || GoodsCollectionUtils.isEmpty(tradeMethodTOList)) {
            return null;
        }
        Long entityId = shareMutexRuleEntity.getEntityId();
        for (TradeMethodTO tradeMethodTO : tradeMethodTOList) {
            if (!entityId.equals(tradeMethodTO.getMethodId())) {
                continue;
            }
            TradeMethodTO result = new TradeMethodTO();
            result.setMethodId(tradeMethodTO.getMethodId());
            result.setName(tradeMethodTO.getName());
            result.setGroupId(tradeMethodTO.getGroupId());
            return result;
        }
        return null;
    }

    /**
     * 转化TradeSpecsTO
     *
     * @param shareMutexRuleEntity
     * @param tradeSpecsTO
     * @return
     */
    private static TradeSpecsTO convert2TradeSpecsTO(ShareMutexRuleEntity shareMutexRuleEntity, TradeSpecsTO tradeSpecsTO) {
        // A SKU has a single spec, so this is a direct comparison: it returns a copy holding
        // specsId and name only when the SKU_ATTR entity id equals the spec's id, and null
        // otherwise.
        if (shareMutexRuleEntity == null || !EntityTypeEnum.SKU_ATTR.getCode().equals(shareMutexRuleEntity.getEntityType()) || tradeSpecsTO == null) {
            return null;
        }
        if (!shareMutexRuleEntity.getEntityId().equals(tradeSpecsTO.getSpecsId())) {
            return null;
        }
        //  转化
        TradeSpecsTO result = new TradeSpecsTO();
        result.setSpecsId(tradeSpecsTO.getSpecsId());
        result.setName(tradeSpecsTO.getName());

        return result;
    }

    /**
     * 获取相同部分
     *
     * @param shareMutexRuleEntityList
     * @param ruleEntityList
     * @return
     */
    private static List<ShareMutexRuleEntity> getIntersectionList(List<ShareMutexRuleEntity> shareMutexRuleEntityList, List<ShareMutexRuleEntity> ruleEntityList) {
        // Returns the entities of the first list that also occur in ruleEntityList by equals,
        // skipping those with a null id or type. Collecting into a HashSet removes duplicates, and
        // the output order does not follow the input order.
        if (GoodsCollectionUtils.isEmpty(shareMutexRuleEntityList) || GoodsCollectionUtils.isEmpty(ruleEntityList)) {
            return new ArrayList<>();
        }

        Set<ShareMutexRuleEntity> result = new HashSet<>();
        for (ShareMutexRuleEntity shareMutexRuleEntity : shareMutexRuleEntityList) {
            if (shareMutexRuleEntity == null || shareMutexRuleEntity.getEntityId() == null || shareMutexRuleEntity.getEntityType() == null) {
                continue;
            }
            // List.contains makes the cost the product of the two list sizes.
            if (ruleEntityList.contains(shareMutexRuleEntity)) {
                result.add(shareMutexRuleEntity);
            }
        }

        return new ArrayList<>(result);
    }

    /**
     * 转化ShareRuleEntityList
     *
     * @param tradeSideSkuTOList
     * @param tradeMethodTOList
     * @param tradeSpecsTO
     * @return
     */
    private static List<ShareMutexRuleEntity> convert2ShareMutexRuleEntityList(List<TradeSideSkuTO> tradeSideSkuTOList, List<TradeMethodTO> tradeMethodTOList, TradeSpecsTO tradeSpecsTO) {
        // Sides become GOODS entities keyed by spuId, methods become SPU_ATTR entities keyed by
        // methodId, and the spec becomes a SKU_ATTR entity keyed by specsId, each with its
        // relation type. When both the side and method lists are empty, an empty list is returned
        // before the spec is examined, so a spec alone yields no entities.
        if (GoodsCollectionUtils.isEmpty(tradeSideSkuTOList) && GoodsCollectionUtils.isEmpty(tradeMethodTOList)) {
            return new ArrayList<>();
        }

        List<ShareMutexRuleEntity> result = new ArrayList<>();
        if (GoodsCollectionUtils.isNotEmpty(tradeSideSkuTOList)) {
            for (TradeSideSkuTO tradeSideSkuTO : tradeSideSkuTOList) {
                ShareMutexRuleEntity shareMutexRuleEntity = new ShareMutexRuleEntity();
                shareMutexRuleEntity.setEntityId(tradeSideSkuTO.getSpuId());
                shareMutexRuleEntity.setEntityType(EntityTypeEnum.GOODS.getCode());
                shareMutexRuleEntity.setRelationType(GoodsTypeEnum.SIDE.getCode());
                result.add(shareMutexRuleEntity);
            }
        }

        if (GoodsCollectionUtils.isNotEmpty(tradeMethodTOList)) {
            for (TradeMethodTO tradeMethodTO : tradeMethodTOList) {
                ShareMutexRuleEntity shareMutexRuleEntity = new ShareMutexRuleEntity();
                shareMutexRuleEntity.setEntityId(tradeMethodTO.getMethodId());
                shareMutexRuleEntity.setEntityType(EntityTypeEnum.SPU_ATTR.getCode());
                shareMutexRuleEntity.setRelationType(AttrTypeEnum.METHOD.getCode());
                result.add(shareMutexRuleEntity);
            }
        }
        if (tradeSpecsTO != null) {
            ShareMutexRuleEntity shareMutexRuleEntity = new ShareMutexRuleEntity();
            shareMutexRuleEntity.setEntityId(tradeSpecsTO.getSpecsId());
            shareMutexRuleEntity.setEntityType(EntityTypeEnum.SKU_ATTR.getCode());
            shareMutexRuleEntity.setRelationType(SkuAttrTypeEnum.SPEC.getCode());
            result.add(shareMutexRuleEntity);
        }

        return result;
    }

    /**
     * 验证某组互斥属性是否左右互斥
     *
     * @param tradeGoodsTOList
     * @param goodsSaleContext
     * @return
     */
    public static GoodsSaleResult checkPropertyMutex(List<GoodsAggregativeInfo> tradeGoodsTOList, GoodsSaleContext goodsSaleContext) {
        //  商品互斥验证后的结果
        GoodsSaleResult goodsSaleResult = new GoodsSaleResult();
        // Success is FALSE only for a null or empty input list. Items lacking rules or SKUs are
        // skipped, so success can be TRUE with an empty detail list.
        goodsSaleResult.setSuccess(Boolean.TRUE);
        if (GoodsCollectionUtils.isEmpty(tradeGoodsTOList)) {
            goodsSaleResult.setSuccess(Boolean.FALSE);
            return goodsSaleResult;
        }

        //  商品互斥验证后的详情列表
        List<SkuShareMutexRuleDetail> skuRuleDetails = new ArrayList<>();
        for (GoodsAggregativeInfo goodsAggregativeInfo : tradeGoodsTOList) {
            GoodsSaleParam goodsSaleParam = goodsAggregativeInfo.getGoodsSaleParam();
            TradeGoodsTO tradeGoodsTO = goodsAggregativeInfo.getTradeGoodsTO();

            if (goodsSaleParam == null || GoodsCollectionUtils.isEmpty(goodsSaleParam.getShareMutexRuleList())) {
                continue;
            }

            if (tradeGoodsTO == null || GoodsCollectionUtils.isEmpty(tradeGoodsTO.getTradeSkuTOList())) {
                continue;
            }

            //  计算每一个商品的每一个sku是否具有互斥属性
            for (TradeSkuTO tradeSkuTO : tradeGoodsTO.getTradeSkuTOList()) {
                //  所有属性
                List<TradeSideSkuTO> tradeSideSkuTOList = tradeSkuTO.getTradeSideTOList();
                List<TradeMethodTO> tradeMethodTOList = tradeSkuTO.getTradeMethodTOList();
                // Unlike getMutexProperties, the SKU's own spec is included, so clashes involving
                // the spec are found here.
                TradeSpecsTO tradeSpecsTO = tradeSkuTO.getTradeSpecsTO();

                //  转化为共享互斥规则属性
                List<ShareMutexRuleEntity> shareMutexRuleEntityList = convert2ShareMutexRuleEntityList(tradeSideSkuTOList, tradeMethodTOList, tradeSpecsTO);

                //  计算该sku内是否具有互斥属性
                Map<ShareMutexRuleEntity, Set<ShareMutexRuleEntity>> shareMutexRuleEntitySetMap = getShareMutexRuleEntitySetMap(goodsSaleParam.getShareMutexRuleList(), shareMutexRuleEntityList, shareMutexRuleEntityList, true);
                //  转化为skuRuleDetail
               SkuShareMutexRuleDetail skuShareMutexRuleDetail =  assembleSkuShareMutexRuleDetail(tradeSkuTO, shareMutexRuleEntitySetMap, tradeSideSkuTOList, tradeMethodTOList, tradeSpecsTO);
               //  有互斥属性时加入结果
               if(skuShareMutexRuleDetail != null){
                   // The same chosen list serves as both self and optional with isOnlyForward set,
                   // and the chosen lists are passed again as the lists keys resolve against. For
                   // example, side 7 in group 0 and method 3 in group 1, both chosen, give one
                   // method-map entry: method 3 mapped to a detail listing side 7.
                   skuRuleDetails.add(skuShareMutexRuleDetail);
               }

            }
        }
        // The detail list is set even when it is empty, so callers see an empty list rather than
        // null.
        goodsSaleResult.setSkuRuleDetails(skuRuleDetails);
        return goodsSaleResult;
    }

}
