/*
 * Static helpers that prepare goods for campaign work on an order and preview how discounts react
 * to edits. The collect and split methods match requested skus or union goods against order goods
 * and report the outcome as a CampaignGoodsResult. selectGoodsByCountSorted greedily assigns
 * requested sku counts to order rows. The disabled-detail and discount-apply methods share one
 * path: convert the Order to an OrderTO, change prices, counts or rows on that TO, rerun
 * CampaignCalculateHelper.applyCampaignDiscounts, and turn the outcome into a DiscountChangeParam
 * through CampaignHelper. Several methods change the maps the caller passes in.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CampaignOperationHelper {
    private static final String TAG = "CampaignOperationHelper";

    private CampaignOperationHelper() {
    }

    /**
     * Matches each requested sku count against the order's goods: for every unit, an existing
     * goods for the sku is taken if the lookup finds one, otherwise a new goods is built from
     * config. Zero counts are skipped, a negative count runs no iterations, and count values must
     * be non-null because intValue is called on them. For example {101: 2} runs the per-unit
     * lookup twice, and each goods obtained adds its getUnions() entries to unions.
     */
    public static CampaignGoodsResult collectCampaignGoods(Map<Long, Integer> skuCount, List<IGoods> orderGoods, int goodType) {
        IGoods rowGoods;
        TimedGoods<Goods2> skuGoodsWrapper;
        List<IGoods> unionGoodsList = new ArrayList<>();
        ArrayList<IGoods> tempOriginGoods = new ArrayList<>();
        ArrayList<IGoods> newOrderGoods = new ArrayList<>();
        // The first list given to GoodsStatusSorter receives TEMP goods, so newOrderGoods holds
        // TEMP-status goods and tempOriginGoods holds ORDER-status goods; goods of any other
        // status go into neither list and so are never offered for reuse.
        com.annimon.stream.Stream.ofNullable(orderGoods).forEach(GoodsStatusSorter.create(newOrderGoods, tempOriginGoods));
        List<IGoods> dropTempGoods = new ArrayList<>();
        if (!CollectionUtils.isEmpty(skuCount)) {
            for (Map.Entry<Long, Integer> entry : skuCount.entrySet()) {
                if (entry.getValue().intValue() != 0) {
                    Long skuId = entry.getKey();
                    // Both price lookups use the same scene info; the sku is usable if either one
                    // finds it, and only the spu result carries a Goods2 from which a combo choice
                    // can be built.
                    TimedGoods<GoodsSku> spuGoodsSku = GoodsConfigHelper.getSkuPriceInfo(skuId.longValue(), OrderDataCenter.getInstance().buildSceneInfo());
                    TimedGoods<Goods2> spuGoodsWrapper = GoodsConfigHelper.getSpuPriceInfo(skuId.longValue(), OrderDataCenter.getInstance().buildSceneInfo());
                    if (spuGoodsSku != null || spuGoodsWrapper != null) {
                        // Without spu info the goods is later built from the sku id alone in
                        // createGoods.
                        if (spuGoodsWrapper == null) {
                            skuGoodsWrapper = null;
                        } else {
                            skuGoodsWrapper = spuGoodsWrapper;
                        }
                        int size = entry.getValue().intValue();
                        for (int i = 0; i < size; i++) {
                            // Each unit first looks for a goods for this sku in the two status
                            // lists; whatever remains in newOrderGoods afterwards is returned as
                            // tempGoods.
                            IGoods slidingGoods = GoodsConfigHelper.findAndRemoveGoods(tempOriginGoods, newOrderGoods, skuId.longValue());
                            if (slidingGoods != null) {
                                LogHelper.monitor(TAG, "find good in cache");
                                rowGoods = slidingGoods;
                            } else if (skuGoodsWrapper == null) {
                                rowGoods = createGoods(skuId, null, 1);
                                dropTempGoods.add(rowGoods);
                            } else {
                                rowGoods = createGoods(skuId, (Goods2) skuGoodsWrapper.goods, 1);
                                dropTempGoods.add(rowGoods);
                            }
                            // createGoods can return null when GoodsManager does not find the sku,
                            // so only a non-null goods contributes union entries.
                            if (rowGoods != null) {
                                unionGoodsList.addAll(rowGoods.getUnions());
                            }
                        }
                    } else {
                        LogHelper.error(TAG, "not find good by skuId " + skuId);
                    }
                }
            }
        }
        CampaignGoodsResult result = new CampaignGoodsResult();
        result.setUnions(unionGoodsList);
        // newGoods receives the goods created in the loop above, and tempGoods receives the TEMP
        // list as it stands after all lookups.
        result.setNewGoods(dropTempGoods);
        result.setTempGoods(newOrderGoods);
        return result;
    }

    /**
     * Builds one goods for a sku. With spu info it resolves the goods using the spu's fixed combo
     * choice; otherwise it looks the sku up directly and sets weight to 1.0 for weighed goods and
     * 0.0 for others. The direct lookup may yield null, which is passed back as is.
     */
    private static IGoods createGoods(Long skuId, Goods2 spuGoods, int goodType) {
        IGoods current;
        if (spuGoods != null) {
            ComboItemChoice choice = GoodsUtils.getFixedComboChoiceSelectMap(spuGoods);
            current = GoodsManager.getInstance().resolveGoods(1, skuId.longValue(), choice);
        } else {
            current = GoodsManager.getInstance().findGoods(0L, skuId.longValue(), 1.0d);
            if (current != null) {
                current.setWeight(current.isWeight() ? 1.0d : 0.0d);
            }
        }
        return current;
    }

    /**
     * Same as collectCampaignGoods, with the two arguments in the other order and a goods type of
     * 1.
     */
    public static CampaignGoodsResult collectCampaignGoodsByCount(List<IGoods> orderGoods, Map<Long, Integer> skuCount) {
        return collectCampaignGoods(skuCount, orderGoods, 1);
    }

    /**
     * Splits a list of union goods against the order goods by uuid. Every union goods goes to
     * unions, those whose uuid is not on the order go to newGoods, and order goods matched by no
     * union goods go to tempGoods. For example order {A, B} and union [B, C] give unions [B, C],
     * newGoods [C] and tempGoods [A]. tempGoods is filled from a HashMap, so its order is not
     * fixed.
     */
    public static CampaignGoodsResult splitCampaignGoods(List<IGoods> orderGoods, List<IGoods> unionGoods) {
        List<IGoods> unionList = new ArrayList<>();
        HashMap<String, IGoods> unionGoodsMap = new HashMap<>();
        Map<String, IGoods> orderGoodsMap = new HashMap<>();
        Set<String> orderUuidSet = new HashSet<>();
        com.annimon.stream.Stream.ofNullable(orderGoods).forEach(GoodsCollector.create(orderGoodsMap, unionGoodsMap, orderUuidSet));
        List<IGoods> dropTempGoods = new ArrayList<>();
        if (!CollectionUtils.isEmpty((Collection<?>) unionGoods)) {
            for (IGoods originGoods : unionGoods) {
                if (!orderUuidSet.contains(originGoods.getUUID())) {
                    dropTempGoods.add(originGoods);
                } else {
                    // Removing each matched uuid leaves only the unmatched order goods in the map.
                    orderGoodsMap.remove(originGoods.getUUID());
                }
                unionList.add(originGoods);
            }
        }
        List<IGoods> tempOriginGoods = new ArrayList<>();
        tempOriginGoods.addAll(orderGoodsMap.values());
        CampaignGoodsResult result = new CampaignGoodsResult();
        result.setUnions(unionList);
        result.setNewGoods(dropTempGoods);
        result.setTempGoods(tempOriginGoods);
        return result;
    }

    public static Map<String, Integer> selectGoodsByCount(Order order, Map<String, Integer> allSkuCount, Map<Long, Integer> selectCountBySku) throws ApiException {
        return selectGoodsByCountSorted(order, allSkuCount, selectCountBySku, false);
    }

    /**
     * Chooses how many units to take from which order rows to meet a per-sku demand. Candidate
     * rows are the order goods whose uuid is a key of allSkuCount, sorted by
     * GoodsUtils.sortSelectCampaignGoods, and each row gives the smaller of its count and what is
     * still needed. For example, needing 3 of sku 7 with rows g1 (count 2) then g2 (count 5) gives
     * {g1: 2, g2: 1}. selectCountBySku is changed in place: met skus are removed and partly met
     * ones keep their shortfall.
     */
    public static Map<String, Integer> selectGoodsByCountSorted(Order order, Map<String, Integer> allSkuCount, Map<Long, Integer> selectCountBySku, boolean sortByTaste) throws ApiException {
        Map<String, IGoods> goodsMap;
        if (CollectionUtils.isEmpty(allSkuCount)) {
            // An empty candidate map is an error, while an empty demand simply selects nothing.
            throw ApiException.builder().errorMsg("没有可选的商品");
        }
        if (CollectionUtils.isEmpty(selectCountBySku)) {
            return Collections.emptyMap();
        }
        List<IGoods> selectGoods = new ArrayList<>();
        // Union orders are flattened so that uuids of goods inside union goods can be found.
        if (order.isUnionOrder()) {
            goodsMap = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        } else {
            goodsMap = order.getGoodsMap();
        }
        for (String uuid : allSkuCount.keySet()) {
            IGoods goods = goodsMap.get(uuid);
            if (goods != null) {
                selectGoods.add(goods);
            }
        }
        // LinkedHashMap keeps the result in the sorted row order.
        Map<String, Integer> uuidMap = new LinkedHashMap<>();
        for (IGoods goods2 : GoodsUtils.sortSelectCampaignGoods(selectGoods, sortByTaste)) {
            if (selectCountBySku.containsKey(goods2.getSkuId())) {
                int selectCount = goods2.getCount();
                int requiredCount = selectCountBySku.get(goods2.getSkuId()).intValue();
                if (selectCount >= requiredCount) {
                    uuidMap.put(goods2.getUUID(), Integer.valueOf(requiredCount));
                    selectCountBySku.remove(Long.valueOf(goods2.getSkuId()));
                } else if (selectCount < requiredCount) {
                    uuidMap.put(goods2.getUUID(), Integer.valueOf(selectCount));
                    selectCountBySku.put(goods2.getSkuId(), Integer.valueOf(requiredCount - selectCount));
                }
                // Stops once every sku's demand is met; if the rows run out first, the result
                // covers only part of the demand.
                if (CollectionUtils.isEmpty(selectCountBySku)) {
                    break;
                }
            }
        }
        return uuidMap;
    }

    /**
     * Drops entries whose count is null or zero from the caller's map. Keys are gathered first and
     * removed afterwards, because removing while iterating entrySet would throw
     * ConcurrentModificationException.
     */
    public static void removeZeroCounts(Map<Long, Integer> cartCountMap) {
        if (!CollectionUtils.isEmpty(cartCountMap)) {
            List<Long> needRemove = new ArrayList<>();
            for (Map.Entry<Long, Integer> entry : cartCountMap.entrySet()) {
                Integer count = entry.getValue();
                if (count == null || count.intValue() == 0) {
                    needRemove.add(entry.getKey());
                }
            }
            if (!CollectionUtils.isEmpty((Collection<?>) needRemove)) {
                for (Long next : needRemove) {
                    cartCountMap.remove(next);
                }
            }
        }
    }

    /**
     * Previews which applied discounts would become unusable if goods prices changed to newPrices,
     * a map from uuid to price. Returns an empty list when the order, its discounts, its goods or
     * the prices are missing.
     */
    public static List<DiscountDisabledDetail> getPriceChangeDisabledDetails(Order order, Map<String, Long> newPrices) {
        LogHelper.error(TAG, "checkModifyPrice");
        List<DiscountDisabledDetail> result = new ArrayList<>();
        if (order == null || CollectionUtils.isEmpty((Collection<?>) order.getDiscounts()) || CollectionUtils.isEmpty(order.getGoodsMap()) || CollectionUtils.isEmpty(newPrices)) {
            return result;
        }
        if (order.isUnionOrder()) {
            // Iterates a copy because newPrices gains entries inside the loop. Each union goods'
            // price is copied to the uuids of its sub goods, and these added entries stay in the
            // caller's map.
            for (Map.Entry<String, Long> entry : new HashMap<>(newPrices).entrySet()) {
                IGoods unionGoods = order.getGoods(entry.getKey());
                if (unionGoods != null) {
                    for (String subUuid : unionGoods.getUnionsUUidList()) {
                        newPrices.put(subUuid, entry.getValue());
                    }
                }
            }
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        Map<String, OrderGoods> orderGoodsMap = GoodsUtils.convertGoodsToMap(orderTO.getOrder().getGoods());
        // Prices are set on the converted OrderTO rows by uuid key; uuids without a row are
        // ignored.
        for (Map.Entry<String, Long> entry2 : newPrices.entrySet()) {
            OrderGoods orderGoods = orderGoodsMap.get(entry2.getKey());
            if (orderGoods != null) {
                orderGoods.setPrice(entry2.getValue().longValue());
            }
        }
        // Discounts are recalculated as a CHANGE action, and only the disabled details are
        // returned, or an empty list when no change param is built.
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, true,
                CampaignCalculateHelper.applyCampaignDiscounts(orderTO, GoodsActionEnum.CHANGE, true));
        return changeParam == null ? Collections.emptyList() : changeParam.getDisabledDetails();
    }

    public static List<DiscountDisabledDetail> getDisabledDetails(Order order, Map<String, Integer> oldSkuCountMap, ConflictDiscountDetailInfo.UnusableDiscountType... checkRuleTypes) {
        return getDisabledDetailsWithGoods(order, oldSkuCountMap, null, checkRuleTypes);
    }

    /**
     * Previews which discounts would become unusable if the counts in oldSkuCountMap (uuid to
     * count being removed) were taken off the order, optionally with tempGoods added. A row keeps
     * its goods count minus the removed count, and removing the whole count drops the row together
     * with its boxes and sides. For example a count of 5 with 2 removed leaves 3, while removing 5
     * drops the row.
     */
    public static List<DiscountDisabledDetail> getDisabledDetailsWithGoods(Order order, Map<String, Integer> oldSkuCountMap, List<IGoods> tempGoods, ConflictDiscountDetailInfo.UnusableDiscountType... checkRuleTypes) {
        List<DiscountDisabledDetail> result = new ArrayList<>();
        if (CollectionUtils.isEmpty((Collection<?>) order.getDiscounts())) {
            return result;
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (orderTO == null) {
            return result;
        }
        if (order.isUnionOrder()) {
            com.annimon.stream.Optional.ofNullable(orderTO.getOrder()).map(OrderBaseGetter.getInstance()).ifPresent(OrderBaseConsumer.getInstance());
        }
        // Union goods must be removed as a whole, since checkUnionCount throws
        // IllegalStateException otherwise, and their items are mapped to their full counts so that
        // they are dropped below.
        Map<String, Integer> allGoodsCount = toGoodsCountMap(oldSkuCountMap);
        if (CollectionUtils.isEmpty(allGoodsCount)) {
            return result;
        }
        // Counts are compared against all goods known to OrderDataCenter, flattened through union
        // goods, but only rows present in the OrderTO are changed.
        Map<String, IGoods> allGoods = GoodsUtils.flatUnionGoodsMap(OrderDataCenter.getInstance().getAllGoodsMap());
        Map<String, OrderGoods> orderGoodsMap = GoodsUtils.convertGoodsToMap(orderTO.getOrder().getGoods());
        if (!CollectionUtils.isEmpty(allGoods)) {
            List<String> removeList = new ArrayList<>();
            for (Map.Entry<String, IGoods> entry : allGoods.entrySet()) {
                IGoods goods = entry.getValue();
                String uuid = entry.getKey();
                if (allGoodsCount.containsKey(uuid)) {
                    int countDiff = goods.getCount() - allGoodsCount.get(uuid).intValue();
                    // A positive remainder keeps the row with the new count, while zero or less
                    // removes the whole row.
                    if (countDiff > 0) {
                        if (orderGoodsMap.containsKey(uuid)) {
                            updateComboCounts(orderGoodsMap, goods, countDiff, orderGoodsMap.get(uuid));
                        }
                    } else {
                        removeList.add(entry.getKey());
                        removeList.addAll(GoodsUtils.getBoxUuids(goods));
                        removeList.addAll(GoodsUtils.getSidesUuids(goods));
                    }
                }
            }
            if (!CollectionUtils.isEmpty((Collection<?>) removeList)) {
                GoodsUtils.removeFromGoodsList(orderTO.getOrder().getGoods(), removeList);
            }
        }
        // Existing nos must be read before temp goods are appended, so collectGoodsNos runs as an
        // argument first.
        remapGoodsNos(orderTO, collectGoodsNos(orderTO), tempGoods);
        Order editOrder = ConverterFactory.getOrderConverter().from(orderTO);
        // Recalculates as a DELETE action on the edited OrderTO, with the converted-back Order
        // passed alongside it.
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(editOrder,
                CampaignCalculateHelper.applyCampaignDiscounts(orderTO, GoodsActionEnum.DELETE, true));
        return changeParam == null ? Collections.emptyList() : changeParam.getDisabledDetails();
    }

    /**
     * Appends tempGoods to the order as OrderGoods rows placed before the existing rows. A temp
     * row whose key matches an existing no gets a newly generated uuid, which is applied to both
     * no and parentNo across the temp rows so that child rows stay attached. Does nothing when
     * tempGoods or the order is missing.
     */
    private static void remapGoodsNos(OrderTO orderTO, List<String> existGoodsNoList, List<IGoods> tempGoods) {
        if (EmptyUtils.isEmptyObject(tempGoods) || orderTO == null || orderTO.getOrder() == null) {
            return;
        }
        List<OrderGoods> tempOrderGoods = (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(toUuidMap(tempGoods));
        Map<String, OrderGoods> goodsMap = GoodsUtils.convertGoodsToMap(tempOrderGoods);
        if (EmptyUtils.isEmptyObject(tempOrderGoods) || EmptyUtils.isEmptyObject(goodsMap)) {
            return;
        }
        for (Map.Entry<String, OrderGoods> goods : goodsMap.entrySet()) {
            if (existGoodsNoList != null && existGoodsNoList.contains(goods.getKey())) {
                replaceNo(tempOrderGoods, goods.getKey(), OrderUuidUtils.generateUuid());
            }
        }
        List<OrderGoods> currentOrderGoodsList = new ArrayList<>(tempOrderGoods);
        if (!EmptyUtils.isEmptyObject(orderTO.getOrder().getGoods())) {
            currentOrderGoodsList.addAll(orderTO.getOrder().getGoods());
        }
        orderTO.getOrder().setGoods(currentOrderGoodsList);
    }

    /**
     * Lists the no of every non-null goods row, or returns an empty list when there is no order or
     * no goods.
     */
    private static List<String> collectGoodsNos(OrderTO orderTO) {
        List<String> goodsNoList = new ArrayList<>();
        if (orderTO == null || orderTO.getOrder() == null || EmptyUtils.isEmptyObject(orderTO.getOrder().getGoods())) {
            return goodsNoList;
        }
        for (OrderGoods orderGoods : orderTO.getOrder().getGoods()) {
            if (orderGoods != null) {
                goodsNoList.add(orderGoods.getNo());
            }
        }
        return goodsNoList;
    }

    /**
     * Keys goods by uuid for the spec converter; a repeated uuid keeps the last goods, and an
     * empty list gives null.
     */
    private static Map<String, IGoods> toUuidMap(List<IGoods> tempGoods) {
        if (EmptyUtils.isEmptyObject(tempGoods)) {
            return null;
        }
        Map<String, IGoods> uuidGoodsMap = new HashMap<>();
        for (IGoods goods : tempGoods) {
            uuidGoodsMap.put(goods.getUUID(), goods);
        }
        return uuidGoodsMap;
    }

    /**
     * Renames origin to newNo wherever it appears as a row's no or parentNo, so parent and child
     * links follow the rename.
     */
    private static void replaceNo(List<OrderGoods> foodList, String origin, String newNo) {
        if (EmptyUtils.isEmptyObject(foodList)) {
            return;
        }
        for (OrderGoods food : foodList) {
            if (EmptyUtils.isEqual(food.getNo(), origin)) {
                food.setNo(newNo);
            }
            if (EmptyUtils.isEqual(food.getParentNo(), origin)) {
                food.setParentNo(newNo);
            }
        }
    }

    /**
     * Key of a goods in computeDiscountApply's maps: its uuid, which is the order goods' no.
     */
    static String convertGoods(IGoods goods) {
        return goods.getUUID();
    }

    /**
     * Keys an order goods row by its no, which lines up with the uuid key used for IGoods.
     */
    static String convertOrderGoods(OrderGoods orderGoods) {
        return orderGoods.getNo();
    }

    /**
     * Previews the discount outcome after modifying goods. The modified goods are converted to
     * OrderGoods and handed to OrderGoodsCollector together with the OrderTO's rows keyed through
     * OrderGoodsConverter; the TO is then converted back, and discounts are recalculated as a
     * DELETE action. Returns null when an input is missing or no change param results.
     */
    public static DiscountApplyResult computeDiscountApply(Order order, List<IGoods> modifyUuidGoods) {
        if (order == null || CollectionUtils.isEmpty((Collection<?>) modifyUuidGoods) || CollectionUtils.isEmpty(order.getGoodsMap()) || CollectionUtils.isEmpty((Collection<?>) order.getDiscounts())) {
            return null;
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        Map<String, OrderGoods> orderGoodsMap = ConverterFactory.toHashMap(orderTO.getOrder().getGoods(), OrderGoodsConverter.getInstance());
        Map<String, IGoods> modifiedGoods = ConverterFactory.toHashMap(modifyUuidGoods, GoodsConverter.getInstance());
        List<OrderGoods> modifyOrderGoods = (List<OrderGoods>) ConverterFactory.getGoodsSpecConverter().to(modifiedGoods);
        com.annimon.stream.Stream.ofNullable(modifyOrderGoods).forEach(OrderGoodsCollector.create(orderGoodsMap));
        Order modifiedOrder = ConverterFactory.getOrderConverter().from(orderTO);
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(modifiedOrder,
                CampaignCalculateHelper.applyCampaignDiscounts(orderTO, GoodsActionEnum.DELETE, true));
        if (changeParam == null) {
            return null;
        }
        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    /**
     * 拆分商品时收集订单商品：按uuid放入goodsMap，并记录uuid。unionGoodsMap is left for the union goods.
     */
    static void collectGoods(Map<String, IGoods> goodsMap, Map<String, IGoods> unionGoodsMap, Set<String> goodsIds, IGoods goods) {
        if (goods == null) {
            return;
        }
        // A repeated uuid replaces the earlier map entry while the set keeps one copy, so the map
        // and the set stay in step.
        goodsMap.put(goods.getUUID(), goods);
        goodsIds.add(goods.getUUID());
    }

    /**
     * 把修改后的商品数量合入订单中同号的商品行（原对象上修改）
     */
    static void collectOrderGoods(Map<String, OrderGoods> orderGoodsMap, OrderGoods modified) {
        if (modified == null) {
            return;
        }
        OrderGoods origin = orderGoodsMap.get(modified.getNo());
        // A modified row whose no is not on the order is dropped rather than added, and only count
        // and spuCount are copied.
        if (origin == null) {
            return;
        }
        origin.setCount(modified.getCount());
        origin.setSpuCount(modified.getSpuCount());
    }

    /**
     * 联台单按母单（unionType 1）参与优惠校验
     */
    static void processOrderBase(com.sankuai.sjst.rms.ls.order.bo.OrderBase base) {
        if (base != null) {
            base.setUnionType(1);
        }
    }

    /**
     * Sets a goods row and its dependent rows to endCount, the count left after removal. The row's
     * count always changes, but its spuCount changes only when the goods is not an inner dish.
     * Rows of combo sub goods, and of their sides and boxes, get spuCount endCount. The goods' own
     * sides and boxes are scaled by endCount over the goods count, with a floor of 1: a side of
     * count 4 on goods of count 2 with endCount 1 becomes 2, while a count of 1 on goods of count
     * 3 computes 0 and is raised to 1.
     */
    private static void updateComboCounts(Map<String, OrderGoods> orderGoodsMap, IGoods modify, int endCount, OrderGoods childOrderGoods) {
        boolean isSideConsumer = modify.isInnerDish();
        childOrderGoods.setCount(endCount);
        if (!isSideConsumer) {
            childOrderGoods.setSpuCount(endCount);
        }
        List<IGoods> subGoods = modify.getComboGoodsList();
        List<String> subMainUuidList = new ArrayList<>();
        if (!CollectionUtils.isEmpty((Collection<?>) subGoods)) {
            for (IGoods sub : subGoods) {
                subMainUuidList.add(sub.getUUID());
                subMainUuidList.addAll(GoodsUtils.getSidesUuids(sub));
                subMainUuidList.addAll(GoodsUtils.getBoxUuids(sub));
            }
        }
        for (String childMainUuid : subMainUuidList) {
            if (orderGoodsMap.containsKey(childMainUuid)) {
                orderGoodsMap.get(childMainUuid).setSpuCount(endCount);
            }
        }
        List<String> subPriceUuids = CollectionUtils.concat(GoodsUtils.getSidesUuids(modify), GoodsUtils.getBoxUuids(modify));
        if (!CollectionUtils.isEmpty((Collection<?>) subPriceUuids)) {
            for (String priceUuid : subPriceUuids) {
                if (orderGoodsMap.containsKey(priceUuid)) {
                    OrderGoods priceGoods = orderGoodsMap.get(priceUuid);
                    // Integer division rounds down, and the next line raises a result of 0 to 1 so
                    // that a kept side or box never drops to zero.
                    int goodsCount = (priceGoods.getCount() * endCount) / modify.getCount();
                    goodsCount = goodsCount <= 0 ? 1 : goodsCount;
                    if (!modify.isInnerDish()) {
                        priceGoods.setSpuCount(endCount);
                    }
                    // Side and box counts are rescaled only when the goods is not a combo main.
                    if (!GoodsUtils.isComboMain(modify)) {
                        priceGoods.setCount(goodsCount);
                    }
                }
            }
        }
    }

    /**
     * Turns uuid-to-removed-count entries into counts keyed by concrete goods uuid. Uuids that
     * GoodsManager does not resolve are skipped, as are union goods whose main cannot be found,
     * and a null count becomes 0.
     */
    private static Map<String, Integer> toGoodsCountMap(Map<String, Integer> oldSkuCountMap) {
        Map<String, Integer> allGoodsCount = new HashMap<>();
        for (Map.Entry<String, Integer> entry : oldSkuCountMap.entrySet()) {
            IGoods orderGoods = GoodsManager.getInstance().resolveGoods(entry.getKey());
            if (orderGoods != null) {
                if (orderGoods instanceof UnionGoods) {
                    // A union goods entry is resolved to its main goods, so the requested count is
                    // checked against the whole union before each item is listed with its full
                    // count.
                    IGoods unionGoodsMain = GoodsManager.getInstance().resolveGoods(orderGoods.getUnionUuid());
                    if (unionGoodsMain != null) {
                        checkUnionCount(unionGoodsMain, NumberUtils.orDefaultInt(entry.getValue(), 0));
                        for (IGoods unionItems : orderGoods.getUnions()) {
                            allGoodsCount.put(unionItems.getUUID(), Integer.valueOf(unionItems.getCount()));
                        }
                    }
                } else {
                    // Goods inside a union that is reached by its own uuid is only logged, and is
                    // then treated like ordinary goods.
                    if (!StringUtils.isEmpty((CharSequence) orderGoods.getUnionUuid())) {
                        LogHelper.error(TAG, "是联台退菜操作吗？");
                    }
                    allGoodsCount.put(orderGoods.getUUID(), Integer.valueOf(NumberUtils.orDefaultInt(entry.getValue(), 0)));
                }
            }
        }
        return allGoodsCount;
    }

    /**
     * Rejects removing part of a union goods by throwing IllegalStateException. An inner dish must
     * match its own count; otherwise newCount must equal the sum of the union items' counts, so
     * items of 2 and 3 accept 5 and reject 4.
     */
    private static void checkUnionCount(IGoods unionGoods, int newCount) {
        if (unionGoods.isInnerDish()) {
            if (unionGoods.getCount() != newCount) {
                throw new IllegalStateException("联台不支持单独删除菜品， goods name: " + unionGoods.getName());
            }
            return;
        }
        List<IGoods> unions = unionGoods.getUnions();
        int total = 0;
        for (IGoods union2 : unions) {
            total += union2.getCount();
        }
        if (total != newCount) {
            throw new IllegalStateException("联台不支持单独删除菜品, goods name: " + unionGoods.getName());
        }
    }

    /**
     * Returns true as soon as any goods has TEMP status, and false for an empty list.
     */
    public static boolean hasTempGoods(List<IGoods> orderGoods) {
        if (CollectionUtils.isEmpty((Collection<?>) orderGoods)) {
            return false;
        }
        for (IGoods goods : orderGoods) {
            if (goods.getStatus() == GoodsStatusEnum.TEMP) {
                return true;
            }
        }
        return false;
    }

    public static DiscountChangeParam buildDiscountChangeParam(Order calOrder) {
        return CampaignCalculateHelper.applyMemberPriceDiscount(calOrder);
    }
}
