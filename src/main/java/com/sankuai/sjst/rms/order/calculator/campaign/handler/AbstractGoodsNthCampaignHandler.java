/*
 * Derives, for nth-item campaigns, which order goods act as condition (main) goods and which are
 * discounted, and returns both together with a portion count in GoodsNthDiscountGoodsInfo. The
 * core is buildDiscountGoodsInfo and buildDiscountGoodsInfoForDiscount. They drop goods absent
 * from the order and count portions as condition portions divided by discountX - 1, capped by the
 * discount portions available. They then ask helpers to distribute the discount and condition
 * goods. getConditionGoodsInfoList and the doReplace* methods feed them, either once over all
 * goods or once per skuId group from mapGoodsBySkuId, and merge the results. buildDetailMainInfo
 * chooses between the default match and a count map from the apply param, and handleAfterSplit and
 * updateOrderGoodsUnionGroup adjust details and union groups after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUUIDUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * @description 进行nth活动的处理
 */
public abstract class AbstractGoodsNthCampaignHandler extends AbstractCampaignHandler {


    /**
     * Result holder shared by the builders below: condition goods, discounted goods and the number
     * of discounted portions; Lombok supplies the accessors and the three-argument constructor
     * used by buildDetailMainInfo.
     */
    @EqualsAndHashCode(callSuper = false)
    @AllArgsConstructor
    @Data
    public static class GoodsNthDiscountGoodsInfo {
        /**
         * nth活动的主商品列表
         */
        private List<GoodsDetailBean> mainGoodsList = Lists.newArrayList();
        /**
         * Goods that receive the nth discount, read together with mainGoodsList and discountCount.
         */
        private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        /**
         * nth活动的打折份数
         */
        private Integer discountCount = 0;

        /**
         * Keeps the field defaults, so both lists start empty and mutable and the count starts at
         * 0; the per-sku loops in the doReplace methods append to these lists and add to the count
         * directly.
         */
        public GoodsNthDiscountGoodsInfo() {
        }
    }




    /**
     * 按订单商品的skuId对商品明细分组;订单中不存在的商品明细忽略
     * @param orderGoods
     * @param listGoods
     * @return
     */
    protected Map<Long,List<GoodsDetailBean>> mapGoodsBySkuId(List<OrderGoods> orderGoods,List<GoodsDetailBean> listGoods){
        // Order lines indexed by goodsNo, so each detail can find its line and from it the skuId.
        Map<String,OrderGoods> mapGoods = OrderGoodsUtils.mapGoodsByNo(orderGoods);
        Map<Long,List<GoodsDetailBean>> mapResult = Maps.newHashMap();
        for (GoodsDetailBean listGood : listGoods) {
            OrderGoods orderGoodsBean = mapGoods.get(listGood.getGoodsNo());
            // Details whose goodsNo is not in the order are dropped, so the grouped result can
            // hold fewer details than listGoods.
            if(null == orderGoodsBean){
                continue;
            }
            // Several goodsNos can share one skuId and then share one list in input order, e.g. A
            // and B both on sku 7 give {7: [A, B]}.
            long skuId = orderGoodsBean.getSkuId();
            if(mapResult.containsKey(skuId)){
                mapResult.get(skuId).add(listGood);
            }else{
                mapResult.put(skuId, Lists.newArrayList(listGood));
            }
        }
        return mapResult;
    }

    /**
     * 条件商品扣除相同商品编号的打折商品数量;剩余数量大于0的才作为条件商品
     * eg:goodsBeanList:[A_3,B_1] relatedDiscountGoods:[A_1] 结果:[A_2,B_1]
     * @param goodsBeanList
     * @param relatedDiscountGoods
     * @return
     */
    protected List<GoodsDetailBean> getConditionGoodsByRelatedAndDiscountGoods(List<GoodsDetailBean> goodsBeanList,
                                                                               List<GoodsDetailBean> relatedDiscountGoods){

        // Discount details grouped by goodsNo, so each condition line subtracts every discount
        // portion of the same goodsNo at once.
        Map<String, List<GoodsDetailBean>> discountMapByGoodsNos = OrderGoodsUtils.mapGoodsBeanListByNo(relatedDiscountGoods);
        List<GoodsDetailBean> newGoodsBeanList = Lists.newArrayList();

        for (GoodsDetailBean goodsBean : goodsBeanList) {
            String goodsNo = goodsBean.getGoodsNo();
            List<GoodsDetailBean> relatedGoodsBeanList = discountMapByGoodsNos.get(goodsNo);
            if(CollectionUtils.isEmpty(relatedGoodsBeanList)){
                // A new bean is built in both branches, so the beans in goodsBeanList are not
                // modified here.
                newGoodsBeanList.add(new GoodsDetailBean(goodsNo,goodsBean.getDiscountCount()));
            }else{
                // Remainder after the discount portions; zero or less drops the line, e.g. A_3
                // against A_1, A_1, A_1 leaves no A in the result.
                int count = goodsBean.getDiscountCount() - OrderGoodsUtils.sumGoodsCount(relatedGoodsBeanList);
                if(count > 0){
                    newGoodsBeanList.add(new GoodsDetailBean(goodsNo,count));
                }
            }
        }
        return newGoodsBeanList;

    }

    /**
     * Returns condition goods, discount goods and portion count for one application. With no
     * discountGoodsCountMap in the param, the default match is kept: discount goods come from
     * discountGoodsDefaultList, condition goods are mainGoodsList and the count is the
     * discountCount argument. Otherwise the map's counts drive the discount list and the condition
     * goods are recomputed from mainGoodsDefaultList.
     */
    protected GoodsNthDiscountGoodsInfo buildDetailMainInfo(Order order,
                                                        CampaignApplyParam campaignApplyParam, Integer discountX,
                                                        Boolean discountBySku,
                                                        List<GoodsDetailBean> mainGoodsList,
                                                        List<GoodsDetailBean> discountGoodsDefaultList,
                                                        List<GoodsDetailBean> mainGoodsDefaultList,
                                                        Integer discountCount
    ) {
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> mainTempList = Lists.newArrayList();
        Map<String, Integer> discountGoodsCountMap = campaignApplyParam.getDiscountGoodsCountMap();
        if(CollectionUtils.isEmpty(discountGoodsCountMap)){
            discountGoodsList =  DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(discountGoodsDefaultList);
            mainTempList = mainGoodsList;
            discountCount = discountCount;
        }else{
            //构建打折商品信息 根据商品数量Map
            Map<String,Integer> discountGoodCountMapUpdate = Maps.newHashMap();
            // Default main goods keyed by goodsNo; requested counts for goodsNos outside this map
            // are discarded by the loop below.
            Map<String, GoodsDetailBean> goodsGroupByNoList = OrderGoodsUtils.mapGoodsBeanByNo(mainGoodsDefaultList);
            for (String s : discountGoodsCountMap.keySet()) {
                if(goodsGroupByNoList.containsKey(s)){
                    //只保留在主商品默认列表中存在的商品数量
                    discountGoodCountMapUpdate.put(s,discountGoodsCountMap.get(s));
                }
            }
            // Each kept count becomes that many single-portion beans, e.g. {A: 2} gives [A_1,
            // A_1].
            discountGoodsList =   buildNthDiscountGoodsDetailBeanByCountMap(discountGoodCountMapUpdate);

            // Condition goods are rederived so they exclude the chosen discount portions; in the
            // non-sku branch this can be null, which is then stored as mainGoodsList.
            mainTempList = getConditionGoodsInfoList(mainGoodsDefaultList, discountGoodsList, discountX, discountBySku, order);
            // The count becomes the number of requested discount portions, e.g. 2 for [A_1, A_1],
            // replacing the discountCount argument.
            discountCount = OrderGoodsUtils.sumGoodsCount(discountGoodsList);
        }

        return new GoodsNthDiscountGoodsInfo(mainTempList,discountGoodsList,discountCount);
    }

        /**
         * Works out which condition goods back the given discount goods. The candidates first pass
         * through adjustRelatedGoodsCountByOrderGoods with the order's goods, then lose the
         * portions already used as discount goods, and are finally distributed by
         * buildDiscountGoodsInfoForDiscount. discountBySku is unboxed, so it must be non-null.
         */
        protected List<GoodsDetailBean> getConditionGoodsInfoList(List<GoodsDetailBean> goodsBeanList,
                                                                List<GoodsDetailBean> discountGoods,
                                                                Integer discountX,
                                                                Boolean discountBySku,
                                                                Order order){

        List<GoodsDetailBean> conditionGoodsInfoList = Lists.newArrayList();
        List<GoodsDetailBean> goodsBeanListFilterRelatedGoods = adjustRelatedGoodsCountByOrderGoods(goodsBeanList, order.getGoods());
        // Per-sku mode: condition and discount goods are matched only within one skuId, and the
        // main goods of every sku are concatenated.
        if (discountBySku) {
            Map<Long, List<GoodsDetailBean>> mapDiscountGoods = mapGoodsBySkuId(order.getGoods(), discountGoods);
            Map<Long, List<GoodsDetailBean>> mapFilterGoods = mapGoodsBySkuId(order.getGoods(), goodsBeanListFilterRelatedGoods);
            // Walks skus that have discount goods; a sku holding only condition goods contributes
            // nothing.
            for (Map.Entry<Long, List<GoodsDetailBean>> longListEntry : mapDiscountGoods.entrySet()) {

                Long skuId = longListEntry.getKey();
                List<GoodsDetailBean> skuTempDiscountGoodsBeanList = longListEntry.getValue();
                List<GoodsDetailBean> skuTempFilterDiscountGoodsBeanList = mapFilterGoods.get(skuId);
                //条件商品扣除已作为打折商品的数量
                List<GoodsDetailBean> tempFuncList = getConditionGoodsByRelatedAndDiscountGoods(skuTempFilterDiscountGoodsBeanList, skuTempDiscountGoodsBeanList);

                GoodsNthDiscountGoodsInfo detailMainTempInfo = buildDiscountGoodsInfoForDiscount(order,tempFuncList , skuTempDiscountGoodsBeanList, discountX);
                // A sku without a complete nth portion is skipped instead of failing the whole
                // result.
                if(null == detailMainTempInfo){
                    continue;
                }

                // Only each sku's main goods are kept; the discount goods picked by that match are
                // dropped because the caller already fixed the discount list.
                conditionGoodsInfoList.addAll(detailMainTempInfo.getMainGoodsList());
            }
        } else {
            //条件商品扣除已作为打折商品的数量
            List<GoodsDetailBean> tempFuncList = getConditionGoodsByRelatedAndDiscountGoods(goodsBeanListFilterRelatedGoods, discountGoods);

            GoodsNthDiscountGoodsInfo detailMainTempInfo = buildDiscountGoodsInfoForDiscount(order,tempFuncList , discountGoods, discountX);
            // Unlike the per-sku branch, a failed match here makes the whole method return null
            // instead of a list.
            if(null == detailMainTempInfo){
                return null;
            }
            conditionGoodsInfoList = detailMainTempInfo.getMainGoodsList();
        }
        return conditionGoodsInfoList;

        }


    /**
     * 根据,短码结果,完成结果聚合
     * @param order
     * @param matchGoods
     * @param discountGoods
     * @param discountX
     * @return
     */
    protected GoodsNthDiscountGoodsInfo buildDiscountGoodsInfo(Order order,List<GoodsDetailBean> matchGoods,
                                                           List<GoodsDetailBean> discountGoods, int discountX) {

        //处理前,需要把不生效的短码商品剔除;例如相关商品中存在drinkA 商品中未购买(orderGoods中没有);则过滤(matchGoods)
        //避免影响参与计算的数量
        OrderGoodsUtils.removeNotExistGoods(matchGoods, order.getGoods());
        OrderGoodsUtils.removeNotExistGoods(discountGoods, order.getGoods());

        // Counts are taken after pruning; the removal calls' results are not used, so they act on
        // the caller's matchGoods and discountGoods lists.
        int matchGoodsCount = OrderGoodsUtils.sumGoodsCount(matchGoods);
        int discountGoodsCount = OrderGoodsUtils.sumGoodsCount(discountGoods);
        // discountX includes the discounted item, so each discounted portion needs discountX - 1
        // condition portions; discountX must be at least 2, otherwise the division below divides
        // by zero.
        int mainGoodsPer = discountX - 1;
        // Portions from condition goods, capped by discount goods, e.g. discountX 3 with 5
        // condition and 1 discount portion: 5 / 2 = 2, capped to 1, so 2 condition portions are
        // requested below.
        int discountCountX = matchGoodsCount / mainGoodsPer;
        if (discountCountX > discountGoodsCount) {
            discountCountX = discountGoodsCount;
        }

        // No complete portion, e.g. 1 condition portion with discountX 3, means no discount;
        // callers treat null as no match.
        if(discountCountX == 0){
            return null;
        }

        //构建打折商品列表根据打折(促销)份数
        List<GoodsDetailBean> newFreeGoodsBeanList = OrderGoodsUtils.getNewFreeGoodsBeanList(order, discountCountX,
                discountGoods, Boolean.FALSE, null);
        //需要根据打折（促销）份数确定 非打折商品分布
        List<GoodsDetailBean> newConditionGoodsBeanList = getNewConditionGoodsBeanList(order, mainGoodsPer * discountCountX,
                matchGoods);

        // Either helper returning empty also counts as no match.
        if(CollectionUtils.isEmpty(newConditionGoodsBeanList) || CollectionUtils.isEmpty(newFreeGoodsBeanList)){
            return null;
        }

        GoodsNthDiscountGoodsInfo detailMainInfo = new GoodsNthDiscountGoodsInfo();
        // The stored count is the capped portion count computed above.
        detailMainInfo.setDiscountCount(discountCountX);
        detailMainInfo.setMainGoodsList(newConditionGoodsBeanList);
        detailMainInfo.setDiscountGoodsList(newFreeGoodsBeanList);

        return detailMainInfo;
    }


    /**
     * 根据,短码结果,完成结果聚合;条件商品按精确份数分布
     * @param order
     * @param matchGoods
     * @param discountGoods
     * @param discountX
     * @return
     */
    protected GoodsNthDiscountGoodsInfo buildDiscountGoodsInfoForDiscount(Order order,List<GoodsDetailBean> matchGoods,
                                                                                   List<GoodsDetailBean> discountGoods, int discountX) {

        //处理前,需要把不生效的短码商品剔除;例如相关商品中存在drinkA 商品中未购买(orderGoods中没有);则过滤(matchGoods)
        //避免影响参与计算的数量
        OrderGoodsUtils.removeNotExistGoods(matchGoods, order.getGoods());
        OrderGoodsUtils.removeNotExistGoods(discountGoods, order.getGoods());

        // Same portion arithmetic as buildDiscountGoodsInfo; only the condition distribution call
        // below differs, using getPreciseConditionGoodsBeanList.
        int matchGoodsCount = OrderGoodsUtils.sumGoodsCount(matchGoods);
        int discountGoodsCount = OrderGoodsUtils.sumGoodsCount(discountGoods);
        int mainGoodsPer = discountX - 1;
        int discountCountX = matchGoodsCount / mainGoodsPer;
        if (discountCountX > discountGoodsCount) {
            discountCountX = discountGoodsCount;
        }

        if(discountCountX == 0){
            return null;
        }

        //构建打折商品列表根据打折(促销)份数
        List<GoodsDetailBean> newFreeGoodsBeanList = OrderGoodsUtils.getNewFreeGoodsBeanList(order, discountCountX,
                discountGoods, Boolean.FALSE, null);
        //需要根据打折（促销）份数确定 非打折商品分布
        List<GoodsDetailBean> newConditionGoodsBeanList = getPreciseConditionGoodsBeanList(order, mainGoodsPer * discountCountX,
                matchGoods);

        // Null here tells getConditionGoodsInfoList and the ForDiscount doReplace methods that
        // there is no match.
        if(CollectionUtils.isEmpty(newConditionGoodsBeanList) || CollectionUtils.isEmpty(newFreeGoodsBeanList)){
            return null;
        }

        GoodsNthDiscountGoodsInfo detailMainInfo = new GoodsNthDiscountGoodsInfo();
        detailMainInfo.setDiscountCount(discountCountX);
        detailMainInfo.setMainGoodsList(newConditionGoodsBeanList);
        detailMainInfo.setDiscountGoodsList(newFreeGoodsBeanList);

        return detailMainInfo;
    }



    /**
     * 构建促销菜明细根据打折信息QO;每份一条明细
     * @param discountGoodCountMap
     * @return
     */
    protected List<GoodsDetailBean> buildNthDiscountGoodsDetailBeanByCountMap(Map<String, Integer> discountGoodCountMap) {
        List<GoodsDetailBean> dishList = Lists.newArrayList();
        // A null or empty map yields an empty list, not null.
        if(CollectionUtils.isEmpty(discountGoodCountMap)){
            return dishList;
        }
        for (String goodNo : discountGoodCountMap.keySet()){
            Integer count = discountGoodCountMap.get(goodNo);
            // A count of zero or less adds no beans; bean order follows the map's key iteration
            // order.
            for (int i = 0;i<count;i++){
                GoodsDetailBean bean = new GoodsDetailBean(goodNo,1);
                dishList.add(bean);
            }
        }

        return dishList;
    }


    /**
     * Flattens a default match into single-portion beans, e.g. [A_3, B_1] becomes [A_1, A_1, A_1,
     * B_1]; null or empty input gives an empty list.
     */
    protected List<GoodsDetailBean> buildNthDiscountGoodsDetailBeanByDefaultMatchResult(List<GoodsDetailBean> defaultMatchResultList) {

        List<GoodsDetailBean> dishList = Lists.newArrayList();
        if(CollectionUtils.isEmpty(defaultMatchResultList)){
            return dishList;
        }
        for (GoodsDetailBean goodsDetailBean : defaultMatchResultList) {

            for (int i = 0;i<goodsDetailBean.getDiscountCount();i++){
                GoodsDetailBean bean = new GoodsDetailBean(goodsDetailBean.getGoodsNo(),1);
                dishList.add(bean);
            }
        }
        return dishList;
    }


    /**
     * Copies the candidates whose goodsNo does not appear among the discount goods at all. Unlike
     * getConditionGoodsByRelatedAndDiscountGoods, it drops the whole line instead of subtracting
     * counts, e.g. candidates [A_3, B_2] with discount [A_1] give [B_2].
     */
    protected List<GoodsDetailBean> getConditionGoodsList(List<GoodsDetailBean> candidateMainGoodsList,List<GoodsDetailBean> discountGoods) {

        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<String> discountGoodsNo = GoodsUtil.getGoodsNo(discountGoods);

            for (GoodsDetailBean candidateMainGood : candidateMainGoodsList) {
                if(discountGoodsNo.contains(candidateMainGood.getGoodsNo())){
                    continue;
                }
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean(candidateMainGood.getGoodsNo(), candidateMainGood.getDiscountCount());
                conditionGoodsList.add(goodsDetailBean);
            }
        return conditionGoodsList;
    }

    /**
     * 构建主商品列表信息——促销菜符合条件列表;如果商品处理时,遇到「菜品处理以最小菜品为单位」
     * 例如,A-2;需要单独出来
     * @param order
     * @param discountBySKuId 是否按skuId分组处理
     * @param discountX 打折的次数,例如 满2赠1,这里为2
     * @param defaultMatchResultList
     * @param goodUUID 候选主商品列表
     * @return
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfo(Order order,
                                                                   Boolean discountBySKuId,
                                                                   Integer discountX,
                                                                   List<GoodsDetailBean> defaultMatchResultList,
                                                                   List<GoodsDetailBean> goodUUID) {

        // Starts empty with count 0, so callers receive this object, never null, when nothing
        // matches.
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // Candidates sharing a goodsNo with any default discount goods are removed before
        // matching.
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(goodUUID, defaultMatchResultList);
        if (discountBySKuId) {
            Map<Long, List<GoodsDetailBean>> mapFilterGoods = mapGoodsBySkuId(order.getGoods(), conditionGoodsList);
            Map<Long, List<GoodsDetailBean>> mapDiscountGoods = mapGoodsBySkuId(order.getGoods(), defaultMatchResultList);
            // Walks the skus of the condition goods. Here skuTempDiscountGoodsBeanList holds that
            // sku's condition goods and is passed as matchGoods, while
            // skuTempFilterDiscountGoodsBeanList holds the same sku's discount goods.
            for (Map.Entry<Long, List<GoodsDetailBean>> longListEntry : mapFilterGoods.entrySet()) {

                Long skuId = longListEntry.getKey();
                List<GoodsDetailBean> skuTempDiscountGoodsBeanList = longListEntry.getValue();
                List<GoodsDetailBean> skuTempFilterDiscountGoodsBeanList = mapDiscountGoods.get(skuId);
                GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfo(order, skuTempDiscountGoodsBeanList, skuTempFilterDiscountGoodsBeanList, discountX);
                if(null == goodsNthDiscountGoodsInfo1){
                    continue;
                }
                //后续用于统计数量情况
                goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount() + goodsNthDiscountGoodsInfo1.getDiscountCount());
                goodsNthDiscountGoodsInfo.getMainGoodsList().addAll(goodsNthDiscountGoodsInfo1.getMainGoodsList());
                goodsNthDiscountGoodsInfo.getDiscountGoodsList().addAll(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());
            }
        } else {
            // Without sku grouping, all filtered condition goods and all default discount goods
            // are matched in one pass.
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfo(order, conditionGoodsList, defaultMatchResultList, discountX);
            if(null == goodsNthDiscountGoodsInfo1){
                return goodsNthDiscountGoodsInfo;
            }
            goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo1.getDiscountCount());
            goodsNthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo1.getMainGoodsList());
            goodsNthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());
        }

        return goodsNthDiscountGoodsInfo;
    }


    /**
     * 构建主商品列表信息——促销菜符合条件列表;如果商品处理时,遇到「菜品处理以最小菜品为单位」
     * 例如,A-2;需要单独出来
     * @param order
     * @param discountX 打折的次数,例如 满2赠1,这里为2
     * @param defaultMatchResultList
     * @param goodUUID 候选主商品列表
     * @return
     */
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfo(Order order,
                                                                     Integer discountX,
                                                                     List<GoodsDetailBean> defaultMatchResultList,
                                                                     List<GoodsDetailBean> goodUUID) {

        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
            // Unlike the overload taking discountBySKuId, goodUUID is passed as condition goods
            // unchanged, without removing goodsNos that are also discount goods, and there is no
            // sku grouping.
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfo(order, goodUUID, defaultMatchResultList, discountX);
            // No match returns the empty holder rather than null.
            if(null == goodsNthDiscountGoodsInfo1){
                return goodsNthDiscountGoodsInfo;
            }
            goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo1.getDiscountCount());
            goodsNthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo1.getMainGoodsList());
            goodsNthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());

        return goodsNthDiscountGoodsInfo;
    }

    /**
     * 构建主商品列表信息——促销菜符合条件列表;如果商品处理时,遇到「菜品处理以最小菜品为单位」
     * 例如,A-2;需要单独出来
     * @param order
     * @param discountX 打折的次数,例如 满2赠1,这里为2
     * @param defaultMatchResultList
     * @param goodUUID 候选主商品列表
     * @return
     */
    @SuppressWarnings("Duplicates")
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfoForDiscount(Order order,
                                                                     Integer discountX,
                                                                     List<GoodsDetailBean> defaultMatchResultList,
                                                                     List<GoodsDetailBean> goodUUID) {

        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // Same flow as the overload above, but condition goods are distributed through
        // buildDiscountGoodsInfoForDiscount.
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfoForDiscount(order, goodUUID, defaultMatchResultList, discountX);
        if(null == goodsNthDiscountGoodsInfo1){
            return goodsNthDiscountGoodsInfo;
        }
        goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo1.getDiscountCount());
        goodsNthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo1.getMainGoodsList());
        goodsNthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());

        return goodsNthDiscountGoodsInfo;
    }

    /**
     * 构建主商品列表信息——促销菜符合条件列表;条件商品按精确份数分布
     * @param order
     * @param discountBySKuId 是否按skuId分组处理
     * @param discountX 打折的次数,例如 满2赠1,这里为2
     * @param defaultMatchResultList
     * @param goodUUID 候选主商品列表
     * @return
     */
    @SuppressWarnings("Duplicates")
    protected GoodsNthDiscountGoodsInfo doReplaceBuildDetailMainInfoForDiscount(Order order,
                                                                     Boolean discountBySKuId,
                                                                     Integer discountX,
                                                                     List<GoodsDetailBean> defaultMatchResultList,
                                                                     List<GoodsDetailBean> goodUUID) {

        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = new GoodsNthDiscountGoodsInfo();
        // Mirrors the discountBySKuId overload of doReplaceBuildDetailMainInfo, with every per-sku
        // or whole-order match going through buildDiscountGoodsInfoForDiscount.
        List<GoodsDetailBean> conditionGoodsList = getConditionGoodsList(goodUUID, defaultMatchResultList);
        if (discountBySKuId) {
            Map<Long, List<GoodsDetailBean>> mapFilterGoods = mapGoodsBySkuId(order.getGoods(), conditionGoodsList);
            Map<Long, List<GoodsDetailBean>> mapDiscountGoods = mapGoodsBySkuId(order.getGoods(), defaultMatchResultList);
            // Skus that hold only discount goods are never visited, since this loop walks the
            // condition-goods groups.
            for (Map.Entry<Long, List<GoodsDetailBean>> longListEntry : mapFilterGoods.entrySet()) {

                Long skuId = longListEntry.getKey();
                List<GoodsDetailBean> skuTempConditionGoodsBeanList = longListEntry.getValue();
                List<GoodsDetailBean> skuTempDiscountGoodsBeanList = mapDiscountGoods.get(skuId);
                GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfoForDiscount(order, skuTempConditionGoodsBeanList, skuTempDiscountGoodsBeanList, discountX);
                if(null == goodsNthDiscountGoodsInfo1){
                    continue;
                }
                //后续用于统计数量情况
                goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount() + goodsNthDiscountGoodsInfo1.getDiscountCount());
                goodsNthDiscountGoodsInfo.getMainGoodsList().addAll(goodsNthDiscountGoodsInfo1.getMainGoodsList());
                goodsNthDiscountGoodsInfo.getDiscountGoodsList().addAll(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());
            }
        } else {
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo1 = buildDiscountGoodsInfoForDiscount(order, conditionGoodsList, defaultMatchResultList, discountX);
            if(null == goodsNthDiscountGoodsInfo1){
                return goodsNthDiscountGoodsInfo;
            }
            goodsNthDiscountGoodsInfo.setDiscountCount(goodsNthDiscountGoodsInfo1.getDiscountCount());
            goodsNthDiscountGoodsInfo.setMainGoodsList(goodsNthDiscountGoodsInfo1.getMainGoodsList());
            goodsNthDiscountGoodsInfo.setDiscountGoodsList(goodsNthDiscountGoodsInfo1.getDiscountGoodsList());
        }

        return goodsNthDiscountGoodsInfo;
    }


    /**
     * Runs after order goods are split. It rewrites the campaign's discount and condition details
     * to refer to the split goods, using the pre-split lines by goodsNo plus the
     * goodsNo-to-split-goods map, and it changes the detail in place and returns it.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoodsList, AbstractCampaignDetail campaignDetail, Map<String, List<OrderGoods>> mapNo2SplitGoodsList) {


        // Nothing to remap when both lists are empty, so the detail is returned unchanged.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) &&
        CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        Map<String, OrderGoods> mapGoods = OrderGoodsUtils.mapGoodsByNo(orderGoodsList);
        // Copies are taken before the setters below replace the detail's lists.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(campaignDetail.getConditionGoodsDetailList());
        if(CollectionUtils.isNotEmpty(discountGoodsDetailList)){
            campaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(mapGoods, mapNo2SplitGoodsList, discountGoodsDetailList));
        }

        if(CollectionUtils.isNotEmpty(conditionGoodsDetailList)){
            // Condition details use the ByDiscountcount variant while discount details use
            // generateNewGoodsDetailBean; each list is rewritten independently.
            campaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountcount(mapGoods, mapNo2SplitGoodsList, conditionGoodsDetailList));
        }

        return campaignDetail;

    }

    /**
     * 父单时为拆分出的商品生成新的unionGroup
     * @param splitResult
     * @param order
     */
    protected void updateOrderGoodsUnionGroup(GoodsSplitResult splitResult,Order order){
        // No-op when nothing was split.
        if(null == splitResult || CollectionUtils.isEmpty(splitResult.getSplitGoodsList())){
            return;
        }

        OrderUnionTypeEnum unionTypeEnum = OrderUnionTypeEnum.PARENT;
        // Only parent union orders get new groups; for any other order the split goods keep their
        // unionGroup.
        if(!unionTypeEnum.isEqual(order.getBase().getUnionType())){
            return;
        }

        for (OrderGoods orderGoods : splitResult.getSplitGoodsList()) {
            // Each split line gets its own freshly generated UUID as its group.
            orderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }


    }

}
