/*
 * Works out, for "buy N, get the Nth discounted" campaigns, which order goods act as condition
 * (main) goods and which receive the discount, then rewrites campaign details after goods are
 * split. The core step is buildDiscountGoodsInfo / buildDiscountGoodsInfoForDiscount. Each prunes
 * both lists against the order and grants min(conditionUnits / (nth - 1), discountUnits)
 * discounts. The two differ only in the helper that picks condition units. The doReplace… and
 * buildDetailMainInfo entry points prepare the two lists, optionally grouping them by skuId
 * through mapGoodsBySkuId, and merge the per-group results into a GoodsNthDiscountGoodsInfo.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUUIDUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>
 * 第N件类营销活动Handler的抽象类
 * </p>
 *
 **/
public abstract class AbstractGoodsNthCampaignHandler extends AbstractCampaignHandler  {

    /**
     * 按订单商品的skuId对商品详细信息分组，订单中不存在的商品忽略
     */
    protected Map<Long, List<GoodsDetailBean>> mapGoodsBySkuId(List<CalculateGoodsEntity> goods, List<GoodsDetailBean> relatedGoods) {
        // Order goods are indexed by goods number so each detail bean can be resolved to its order
        // line and sku.
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(goods);
        Map<Long, List<GoodsDetailBean>> skuIdMap = Maps.newHashMap();
        for (GoodsDetailBean goodsDetailBean : relatedGoods) {
            CalculateGoodsEntity calculateGoods = goodsMap.get(goodsDetailBean.getGoodsNo());
            // Detail beans whose goods number is not in the order are dropped rather than grouped
            // under a missing sku.
            if (Objects.isNull(calculateGoods)) {
                continue;
            }
            // The sku comes from the order line, not from the bean, so different goods numbers of
            // the same sku land in one group.
            long skuId = calculateGoods.getSkuId();
            // Beans keep their input order inside each sku list; the first bean of a sku creates a
            // new mutable list that later beans append to.
            if (skuIdMap.containsKey(skuId)) {
                List<GoodsDetailBean> goodsBeanList = skuIdMap.get(skuId);
                goodsBeanList.add(goodsDetailBean);
            } else {
                skuIdMap.put(skuId, Lists.newArrayList(goodsDetailBean));
            }
        }
        return skuIdMap;
    }

    /**
     * 过滤条件商品列表，根据关联商品集合过滤，得到最终的条件商品列表
     * 如果条件商品和关联商品没有交集，则返回条件商品列表长度和商品组相同，数量为条件要求数量
     * 如果条件商品和关联商品有交集，那么条件商品减去交集的部分，得到最终结果
     *
     * @param conditionGoods 条件商品
     * @param relatedGoods 关联商品
     * @return 最终的条件商品
     */
    protected List<GoodsDetailBean> getConditionGoodsByRelatedAndDiscountGoods(List<GoodsDetailBean> conditionGoods, List<GoodsDetailBean> relatedGoods) {
        // 根据商品no分组
        Map<String, List<GoodsDetailBean>> relatedGoodsNoAndGoodsDetailBeanListMap = CalculateGoodsUtil.mapGoodsBeanListByNo(relatedGoods);
        List<GoodsDetailBean> results = Lists.newArrayList();
        // Each condition entry is copied into a new bean, so the caller's list and beans are never
        // modified here.
        for (GoodsDetailBean goods : conditionGoods) {
            String goodsNo = goods.getGoodsNo();
            List<GoodsDetailBean> relatedGoodsDetailBeans = relatedGoodsNoAndGoodsDetailBeanListMap.get(goodsNo);
            if (CollectionUtils.isEmpty(relatedGoodsDetailBeans)) {
                results.add(new GoodsDetailBean(goodsNo, goods.getDiscountCount()));
                continue;
            }
            // Condition units that are also discount units are subtracted so a unit is not counted
            // twice, e.g. condition A×3 with related A×1 and A×1 leaves A×1; a result of 0 or less
            // drops the goods entirely.
            int discountCount = goods.getDiscountCount() - CalculateGoodsUtil.sumGoodsCount(relatedGoodsDetailBeans);
            if (discountCount > 0) {
                results.add(new GoodsDetailBean(goodsNo, discountCount));
            }
        }
        return results;
    }

    /**
     * 根据上下文和匹配结果构建第N件匹配商品列表
     *
     * @param orderEntity 当前订单的信息
     * @param nth 第N件
     * @param related 是否按skuId分组计算
     * @param conditionGoods 满足主商品条件的商品列表
     * @param discountGoods 满足条件的第N件商品
     * @param matchedGoods 匹配的商品
     * @param defaultCount 最多可以享受的第N件优惠的次数
     * @return 第N件的匹配商品列表
     */
    protected GoodsNthDiscountGoodsInfo buildDetailMainInfo(CalculateOrderEntity orderEntity,
                                                            CalculateCampaignApplyParam param,
                                                            Integer nth, Boolean related,
                                                            List<GoodsDetailBean> conditionGoods,
                                                            List<GoodsDetailBean> discountGoods,
                                                            List<GoodsDetailBean> matchedGoods,
                                                            Integer defaultCount
    ) {
        List<GoodsDetailBean> mainGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> nthDiscountGoodsList = Lists.newArrayList();
        // A non-empty count map from the caller (goods number to discount times) overrides the
        // default match result.
        Map<String, Integer> discountGoodsCountMap = param.getDiscountGoodsCountMap();
        // discountGoodsCountMap为空时，直接使用默认匹配结果
        if (CollectionUtils.isEmpty(discountGoodsCountMap)) {
            // Without a caller map, condition goods are used unchanged and defaultCount is
            // returned as passed in.
            nthDiscountGoodsList = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(discountGoods);
            mainGoodsList = conditionGoods;
        } else {
            // 过滤discountGoodsCountMap，使得discountGoodsCountMap中的商品均在最终匹配结果列表里
            Map<String, Integer> realDiscountMap = Maps.newHashMap();
            // Only caller entries whose goods number appears in matchedGoods survive, so unknown
            // or unmatched goods numbers are ignored.
            Map<String, GoodsDetailBean> finalResultGoodsMap = CalculateGoodsUtil.mapGoodsBeanByNo(matchedGoods);
            for (String goodsNo : discountGoodsCountMap.keySet()) {
                if (finalResultGoodsMap.containsKey(goodsNo)) {
                    realDiscountMap.put(goodsNo, discountGoodsCountMap.get(goodsNo));
                }
            }
            // Each surviving unit becomes its own bean of count 1, e.g. {A:2, B:1} gives A, A, B.
            nthDiscountGoodsList = buildNthDiscountGoodsDetailBeanByCountMap(realDiscountMap);
            // The condition goods are rebuilt from matchedGoods against the chosen discount units;
            // this call can return null in the non-sku-grouped case.
            mainGoodsList = getConditionGoodsInfoList(matchedGoods, nthDiscountGoodsList, nth, related, orderEntity);
            // The returned count becomes the number of chosen discount units, 3 in the {A:2, B:1}
            // example, replacing the passed default.
            defaultCount = CalculateGoodsUtil.sumGoodsCount(nthDiscountGoodsList);
        }
        return new GoodsNthDiscountGoodsInfo(mainGoodsList, nthDiscountGoodsList, defaultCount);
    }

    /**
     * 获取最终的条件商品列表
     *
     * @param conditionGoods 条件商品
     * @param discountGoods 优惠商品
     * @param nth 第N件
     * @param related 是否按skuId分组计算
     * @param orderEntity 订单信息
     * @return 最终的条件商品
     */
    protected List<GoodsDetailBean> getConditionGoodsInfoList(List<GoodsDetailBean> conditionGoods, List<GoodsDetailBean> discountGoods, Integer nth, Boolean related, CalculateOrderEntity orderEntity) {
        List<GoodsDetailBean> mainGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> allGoods = orderEntity.getGoods();

        // 根据实际商品的数量更正conditionGoods中的商品数量
        List<GoodsDetailBean> conditionGoodsNewList = adjustRelatedGoodsCountByOrderGoods(conditionGoods, allGoods);

        // 按skuId分组分别计算
        if (related) {
            // Only skus that have discount goods are iterated, so condition goods of a sku without
            // any discount goods contribute nothing.
            Map<Long, List<GoodsDetailBean>> goodsSkuIdMap = mapGoodsBySkuId(allGoods, discountGoods);
            Map<Long, List<GoodsDetailBean>> conditionGoodsSkuIdMap = mapGoodsBySkuId(allGoods, conditionGoodsNewList);
            for (Long skuId : goodsSkuIdMap.keySet()) {
                List<GoodsDetailBean> discountGoodsList = goodsSkuIdMap.get(skuId);
                // Per sku, condition units that are themselves discount units are removed before
                // counting.
                List<GoodsDetailBean> filteredConditionGoodsList = getConditionGoodsByRelatedAndDiscountGoods(
                        conditionGoodsSkuIdMap.get(skuId),
                        discountGoodsList
                );
                GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfoForDiscount(orderEntity, filteredConditionGoodsList, discountGoodsList, nth);
                if (Objects.isNull(goodsNthDiscountGoodsInfo)) {
                    // A sku that yields no discount is skipped, so the grouped branch returns a
                    // possibly empty list and never null.
                    continue;
                }
                mainGoodsList.addAll(goodsNthDiscountGoodsInfo.getMainGoodsList());
            }
        } else {
            // 获得<满足条件商品，可优惠商品>
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfoForDiscount(orderEntity, getConditionGoodsByRelatedAndDiscountGoods(conditionGoodsNewList, discountGoods), discountGoods, nth);
            if (Objects.isNull(goodsNthDiscountGoodsInfo)) {
                return null;
            }
            mainGoodsList = goodsNthDiscountGoodsInfo.getMainGoodsList();
        }
        return mainGoodsList;
    }

    /**
     * 获取第N件优惠商品详细信息
     *
     * @param orderEntity     订单信息
     * @param conditionGoods  参与第N件构成的条件商品详细信息列表
     * @param discountGoods   第N件优惠商品详细信息列表
     * @param nth             第N件的N
     * @return 第N件商品活动实际享受优惠的商品详细信息
     */
    protected GoodsNthDiscountGoodsInfo buildDiscountGoodsInfo(CalculateOrderEntity orderEntity,
                                                               List<GoodsDetailBean> conditionGoods,
                                                               List<GoodsDetailBean> discountGoods, int nth) {
        // Both input lists are pruned against the current order goods before counting, so the
        // caller's lists are affected.
        CalculateGoodsUtil.removeNotExistGoods(conditionGoods, orderEntity.getGoods());
        CalculateGoodsUtil.removeNotExistGoods(discountGoods, orderEntity.getGoods());
        int conditionGoodsCount = CalculateGoodsUtil.sumGoodsCount(conditionGoods);
        int discountGoodsCount = CalculateGoodsUtil.sumGoodsCount(discountGoods);
        // nth must be greater than 1, because nth - 1 is used as the divisor.
        int nthSubOne = nth - 1;
        // Each discount needs nth - 1 condition units, capped by the discount units available;
        // e.g. nth=3, 5 condition units, 4 discount units gives min(5/2, 4) = 2.
        int realDiscountCount = Math.min(conditionGoodsCount / nthSubOne, discountGoodsCount);
        // A result of 0 means too few condition units or no discount units, and null is returned.
        if (realDiscountCount == 0) {
            return null;
        }
        List<GoodsDetailBean> freeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanList(orderEntity, realDiscountCount, discountGoods, Boolean.FALSE, null);
        // Exactly (nth - 1) × realDiscountCount condition units are requested, 4 in the nth=3
        // example above.
        List<GoodsDetailBean> conditions = getNewConditionGoodsBeanList(orderEntity, nthSubOne * realDiscountCount, conditionGoods);
        // If either selection comes back empty, no partial result is built and null is returned.
        if (CollectionUtils.isEmpty(conditions) || CollectionUtils.isEmpty(freeGoodsBeanList)) {
            return null;
        }
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        goodsNthDiscountGoodsInfo.setDiscountCount(realDiscountCount);
        goodsNthDiscountGoodsInfo.setMainGoodsList(conditions);
        goodsNthDiscountGoodsInfo.setDiscountGoodsList(freeGoodsBeanList);
        return goodsNthDiscountGoodsInfo;
    }

    /**
     * 获取第N件优惠商品详细信息
     *
     * @param orderEntity     订单信息
     * @param conditionGoods  参与第N件构成的条件商品详细信息列表
     * @param discountGoods   第N件优惠商品详细信息列表
     * @param nth             第N件的N
     * @return 第N件商品活动实际享受优惠的商品详细信息
     */
    protected GoodsNthDiscountGoodsInfo buildDiscountGoodsInfoForDiscount(CalculateOrderEntity orderEntity,
                                                               List<GoodsDetailBean> conditionGoods,
                                                               List<GoodsDetailBean> discountGoods, int nth) {
        CalculateGoodsUtil.removeNotExistGoods(conditionGoods, orderEntity.getGoods());
        CalculateGoodsUtil.removeNotExistGoods(discountGoods, orderEntity.getGoods());
        int conditionGoodsCount = CalculateGoodsUtil.sumGoodsCount(conditionGoods);
        int discountGoodsCount = CalculateGoodsUtil.sumGoodsCount(discountGoods);
        // The arithmetic matches buildDiscountGoodsInfo, including the requirement that nth is
        // greater than 1.
        int nthSubOne = nth - 1;
        int realDiscountCount = Math.min(conditionGoodsCount / nthSubOne, discountGoodsCount);
        if (realDiscountCount == 0) {
            return null;
        }
        List<GoodsDetailBean> freeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanList(orderEntity, realDiscountCount, discountGoods, Boolean.FALSE, null);
        // This is the only difference from buildDiscountGoodsInfo: condition units are picked by
        // the precise-count helper.
        List<GoodsDetailBean> conditions = getPreciseConditionGoodsBeanList(orderEntity, nthSubOne * realDiscountCount, conditionGoods);
        if (CollectionUtils.isEmpty(conditions) || CollectionUtils.isEmpty(freeGoodsBeanList)) {
            return null;
        }
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        goodsNthDiscountGoodsInfo.setDiscountCount(realDiscountCount);
        goodsNthDiscountGoodsInfo.setMainGoodsList(conditions);
        goodsNthDiscountGoodsInfo.setDiscountGoodsList(freeGoodsBeanList);
        return goodsNthDiscountGoodsInfo;
    }

    /**
     * 获得DiscountGoodsDetailList
     * 根据countMap获得DiscountGoodsDetailList，每个goodsNo每次算作1个
     *
     * @param countMap 可以享受优惠的商品和次数的Map
     * @return GoodsDetailBean列表
     */
    protected List<GoodsDetailBean> buildNthDiscountGoodsDetailBeanByCountMap(Map<String, Integer> countMap) {
        List<GoodsDetailBean> nthDiscountGoodsList = Lists.newArrayList();
        // A null or empty map yields an empty list.
        if (CollectionUtils.isEmpty(countMap)) {
            return nthDiscountGoodsList;
        }
        for (String goodsNo : countMap.keySet()) {
            // A count of 0 or less adds nothing for that goods number, and the output order
            // follows the map's key iteration.
            for (int i = 0; i < countMap.get(goodsNo); i++) {
                nthDiscountGoodsList.add(new GoodsDetailBean(goodsNo, 1));
            }
        }
        return nthDiscountGoodsList;
    }

    /**
     * 将匹配结果按每件数量为1拆分
     *
     * @param matchResults 匹配结果
     * @return nthDiscountGoodsList
     */
    protected List<GoodsDetailBean> buildNthDiscountGoodsDetailBeanByDefaultMatchResult(List<GoodsDetailBean> matchResults) {
        List<GoodsDetailBean> nthDiscountGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(matchResults)) {
            return nthDiscountGoodsList;
        }
        for (GoodsDetailBean goodsDetailBean : matchResults) {
            // Each unit of every match result becomes a separate count-1 bean, e.g. A×2, B×1 gives
            // A, A, B.
            for (int i = 0; i < goodsDetailBean.getDiscountCount(); i++) {
                nthDiscountGoodsList.add(new GoodsDetailBean(goodsDetailBean.getGoodsNo(), 1));
            }
        }

        return nthDiscountGoodsList;
    }

    /**
     * 得到去除DiscountGoodsList商品的GoodsDetailList
     *
     * @param goodsDetailBeans 商品详细信息
     * @param discountGoodsList 需要去除的优惠商品
     * @return 条件商品列表
     */
    protected List<GoodsDetailBean> getConditionGoodsList(List<GoodsDetailBean> goodsDetailBeans, List<GoodsDetailBean> discountGoodsList) {
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        // Exclusion is by goods number only, so any goods that appears among discount goods is
        // removed completely, whatever its count; e.g. matched A×3, B×2 with discount A×1 leaves
        // B×2.
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNo(discountGoodsList);
        for (GoodsDetailBean goods : goodsDetailBeans) {
            if (discountGoodsNoList.contains(goods.getGoodsNo())) {
                continue;
            }
            // Kept entries are copied as new beans with the same number and count.
            conditionGoodsList.add(new GoodsDetailBean(goods.getGoodsNo(), goods.getDiscountCount()));
        }
        return conditionGoodsList;
    }

    /**
     * 获得DetailMainInfo
     *
     * @param orderEntity 订单信息
     * @param related 是否按skuId分组计算
     * @param nth 第N件
     * @param discountGoodsList 第N件可以优惠的商品列表
     * @param matchedGoodsList 匹配的商品详细信息
     * @return GoodsNthDiscountGoodsInfo
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfo(CalculateOrderEntity orderEntity, Boolean related, Integer nth, List<GoodsDetailBean> discountGoodsList, List<GoodsDetailBean> matchedGoodsList) {
        // The fresh default result, with empty lists and a count of 0, is returned when nothing
        // qualifies, so callers never get null.
        GoodsNthDiscountGoodsInfo nthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // Condition goods are the matched goods minus every goods number that is a discount goods.
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(matchedGoodsList, discountGoodsList);
        if (related) {
            Map<Long, List<GoodsDetailBean>> goodsSkuIdMap = mapGoodsBySkuId(orderEntity.getGoods(), conditionGoodsList);
            Map<Long, List<GoodsDetailBean>> discountGoodsSkuIdMap = mapGoodsBySkuId(orderEntity.getGoods(), discountGoodsList);
            // Here iteration runs over skus that have condition goods, the reverse of
            // getConditionGoodsInfoList; a sku with no discount goods passes null as its discount
            // list.
            for (Long skuId : goodsSkuIdMap.keySet()) {
                GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo =
                        buildDiscountGoodsInfo(orderEntity, goodsSkuIdMap.get(skuId), discountGoodsSkuIdMap.get(skuId), nth);
                if (Objects.isNull(goodsNthDiscountGoodsInfo)) {
                    continue;
                }
                // 针对循环 将获取的对象放入
                nthDiscountGoodsInfo.setDiscountCount(nthDiscountGoodsInfo.getDiscountCount() + goodsNthDiscountGoodsInfo.getDiscountCount());
                nthDiscountGoodsInfo.getMainGoodsList().addAll(goodsNthDiscountGoodsInfo.getMainGoodsList());
                nthDiscountGoodsInfo.getDiscountGoodsList().addAll(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
            }
        } else {
            // 获取真正的条件商品信息
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfo(orderEntity, conditionGoodsList, discountGoodsList, nth);
            if(Objects.isNull(goodsNthDiscountGoodsInfo)){
                return nthDiscountGoodsInfo;
            }
            nthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
            nthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
            nthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        }
        return nthDiscountGoodsInfo;
    }

    /**
     * 获得DetailMainInfo
     *
     * @param orderEntity                  订单信息
     * @param nth                          第N件优惠
     * @param discountGoodsDetailBeans     优惠商品商品列表
     * @param conditionGoodsDetailBeans 条件商品列表
     * @return GoodsNthDiscountGoodsInfo
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfo(CalculateOrderEntity orderEntity, Integer nth, List<GoodsDetailBean> discountGoodsDetailBeans, List<GoodsDetailBean> conditionGoodsDetailBeans) {
        // Unlike the overload above, the lists are not filtered against each other or grouped by
        // sku; they are used directly as condition and discount goods.
        GoodsNthDiscountGoodsInfo nthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // 获取真正的条件商品信息
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfo(orderEntity, conditionGoodsDetailBeans, discountGoodsDetailBeans, nth);
        if(Objects.isNull(goodsNthDiscountGoodsInfo)){
            return nthDiscountGoodsInfo;
        }
        nthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
        nthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
        nthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        return nthDiscountGoodsInfo;
    }

    /**
     * 更新OrderGoods的UnionGroup
     *
     * @param goodsSplitResult 拆分结果
     * @param order 订单
     */
    protected void updateOrderGoodsUnionGroup(GoodsSplitResult goodsSplitResult, Order order) {
        // Nothing is done when there is no split result or it produced no goods.
        if (Objects.isNull(goodsSplitResult) || CollectionUtils.isEmpty(goodsSplitResult.getSplitGoodsList())) {
            return;
        }
        // Union groups are reassigned only for orders whose union type is PARENT.
        if (!OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType())) {
            return;
        }
        for (OrderGoods orderGoods : goodsSplitResult.getSplitGoodsList()) {
            // Each split goods gets its own new random union group, so no two split lines share
            // one.
            orderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
    }

    /**
     * 拆分结束后的逻辑处理
     *
     * @param allGoods 拆分后商品列表
     * @param campaignDetail 营销活动详细信息
     * @param disCountedGoodsMap 拆分结果
     * @return 营销活动详细信息
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> allGoods, AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> disCountedGoodsMap) {
        // 没有命中优惠，直接返回。
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            // When the campaign hit neither discount nor condition goods, the detail is returned
            // unchanged.
            return campaignDetail;
        }

        // The post-split goods are indexed by number for the regeneration helpers below.
        Map<String, CalculateGoodsEntity> allGoodsMap = CalculateGoodsUtil.mapGoodsByNo(allGoods);
        // Copies of the current detail lists are passed on, so the originals are not handed to the
        // regeneration helpers.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(campaignDetail.getConditionGoodsDetailList());
        //更新享受优惠的商品
        if (CollectionUtils.isNotEmpty(discountGoodsDetailList) ){
            // Discount goods and condition goods are regenerated by different helpers; the
            // condition one works by discount count.
            campaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(allGoodsMap, disCountedGoodsMap, discountGoodsDetailList));
        }
        //更新满足条件的商品
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            campaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountCount(allGoodsMap, disCountedGoodsMap, conditionGoodsDetailList));
        }

        // The same detail instance is updated in place and also returned.
        return campaignDetail;
    }

    /**
     * 第N件优惠商品信息
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GoodsNthDiscountGoodsInfo {
        /**
         * 主商品详细信息
         */
        private List<GoodsDetailBean> mainGoodsList = Lists.newArrayList();
        /**
         * 优惠商品详细信息
         */
        private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        /**
         * 优惠次数
         */
        private Integer discountCount = 0;

    }

    /**
     * 获取第N件优惠商品详细信息
     *
     * @param orderEntity     订单信息
     * @param nth             第N件的N
     * @param discountGoods   第N件优惠商品详细信息列表
     * @param conditionGoods  参与第N件构成的条件商品详细信息列表
     * @return 第N件商品活动实际享受优惠的商品详细信息
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfoForDiscount(CalculateOrderEntity orderEntity,
                                                                                Integer nth,
                                                                                List<GoodsDetailBean> discountGoods,
                                                                                List<GoodsDetailBean> conditionGoods) {
        // Wraps buildDiscountGoodsInfoForDiscount so a failed match yields an empty result with
        // count 0 instead of null.
        GoodsNthDiscountGoodsInfo nthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // 获取真正的条件商品信息
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfoForDiscount(orderEntity, conditionGoods, discountGoods, nth);
        if(Objects.isNull(goodsNthDiscountGoodsInfo)){
            return nthDiscountGoodsInfo;
        }
        nthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
        nthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
        nthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        return nthDiscountGoodsInfo;
    }

    /**
     * 获得DetailMainInfo，条件商品按精确数量计算
     *
     * @param orderEntity 订单信息
     * @param related 是否按skuId分组计算
     * @param nth 第N件
     * @param discountGoodsList 第N件可以优惠的商品列表
     * @param matchedGoodsList 匹配的商品详细信息
     * @return GoodsNthDiscountGoodsInfo
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfoForDiscount(CalculateOrderEntity orderEntity, Boolean related, Integer nth, List<GoodsDetailBean> discountGoodsList, List<GoodsDetailBean> matchedGoodsList) {
        GoodsNthDiscountGoodsInfo nthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // The same discount-number exclusion as the non-precise variant is applied before any sku
        // grouping.
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(matchedGoodsList, discountGoodsList);
        if (related) {
            // The flow mirrors the related branch of doReplaceBuildDetailMainInfo, but each sku
            // group is resolved with the precise condition-count helper.
            Map<Long, List<GoodsDetailBean>> goodsSkuIdMap = mapGoodsBySkuId(orderEntity.getGoods(), conditionGoodsList);
            Map<Long, List<GoodsDetailBean>> discountGoodsSkuIdMap = mapGoodsBySkuId(orderEntity.getGoods(), discountGoodsList);
            for (Long skuId : goodsSkuIdMap.keySet()) {
                GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo =
                        buildDiscountGoodsInfoForDiscount(orderEntity, goodsSkuIdMap.get(skuId), discountGoodsSkuIdMap.get(skuId), nth);
                if (Objects.isNull(goodsNthDiscountGoodsInfo)) {
                    continue;
                }
                // 针对循环 将获取的对象放入
                nthDiscountGoodsInfo.setDiscountCount(nthDiscountGoodsInfo.getDiscountCount() + goodsNthDiscountGoodsInfo.getDiscountCount());
                nthDiscountGoodsInfo.getMainGoodsList().addAll(goodsNthDiscountGoodsInfo.getMainGoodsList());
                nthDiscountGoodsInfo.getDiscountGoodsList().addAll(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
            }
        } else {
            // 获取真正的条件商品信息
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDiscountGoodsInfoForDiscount(orderEntity, conditionGoodsList, discountGoodsList, nth);
            // An empty default result, not null, is returned when the ungrouped match fails.
            if(Objects.isNull(goodsNthDiscountGoodsInfo)){
                return nthDiscountGoodsInfo;
            }
            nthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
            nthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
            nthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        }
        return nthDiscountGoodsInfo;
    }

}
