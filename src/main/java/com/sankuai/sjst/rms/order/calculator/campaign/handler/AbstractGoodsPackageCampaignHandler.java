/*
 * Builds the discount goods of a goods-package campaign for each threshold. buildElementDetailMap
 * either takes each match result's default discount goods or, when the apply param carries
 * per-threshold goods counts, caps those counts against the order lines of the related goods.
 * getAllRelatedGoodsList and convertRelatedDiscountGoodsMap collect those lines from all match
 * results.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractGoodsPackageCampaignHandler extends AbstractCampaignHandler {


    protected Map<Integer,List<GoodsDetailBean>> buildElementDetailMap(Order order, CampaignApplyParam param,
                                                                       List<GoodsPackageElementMatchResult> matchResultList){



        Map<Integer,Map<String,Integer>> elementDiscountGoodsMap = param.getElementDiscountGoodsMap();
        Map<Integer,List<GoodsDetailBean>> result = Maps.newHashMap();

        // An empty match list returns an empty map even when the param carries counts.
        if(CollectionUtils.isEmpty(matchResultList)){
            return result;
        }

        if(CollectionUtils.isEmpty(elementDiscountGoodsMap)){
            //key 档次的商品
            //将元素进行组装
            for (GoodsPackageElementMatchResult matchResult : matchResultList) {
                // Keyed by threshold; if two match results share a threshold, the later one's list
                // wins.
                result.put(matchResult.getThreshold(),matchResult.getDefaultDiscountGoodsList());
            }

        }else {
            //构建打折商品信息根据商品明细
            //返回key为档次 value为 商品明细数量列表
            Map<String, OrderGoods> relatedDiscountGoodsList = convertRelatedDiscountGoodsMap(matchResultList,order);

            // Thresholds come from the param map, so a threshold absent from matchResultList can
            // still appear in the result.
            for (Integer threshold : elementDiscountGoodsMap.keySet()){
                //可以得到调整后的的明细数量
                List<GoodsDetailBean> goodsDetailBeanList =  convertGoodsDetailBeanMap(elementDiscountGoodsMap.get(threshold),relatedDiscountGoodsList);
                result.put(threshold,goodsDetailBeanList);
            }

        }

        return  result;

    }



    /**
     * 从订单商品中筛选出所有相关商品,并按商品编号建立映射
     * @param matchResultList
     * @param order
     * @return
     */
    protected Map<String,OrderGoods> convertRelatedDiscountGoodsMap(List<GoodsPackageElementMatchResult> matchResultList, Order order) {

        List<GoodsDetailBean> allRelatedGoods = getAllRelatedGoodsList(matchResultList);

        // Keeps the order goods that match one of the related details, then indexes them by
        // goodsNo.
        List<OrderGoods> validGoodsList = OrderGoodsUtils.filterOrderGoodsByGoodsDetailBeans(allRelatedGoods, order.getGoods());
        Map<String, OrderGoods> orderGoodsMapByNo = OrderGoodsUtils.mapGoodsByNo(validGoodsList);
        return orderGoodsMapByNo;

    }


    /**
     * Turns requested counts into details. goodsNos not among the related order goods are skipped
     * and each count is capped at the order line's count, e.g. {A: 3} with A ordered twice gives
     * [A_2]; a requested 0 still yields A_0.
     */
    protected List<GoodsDetailBean> convertGoodsDetailBeanMap(Map<String, Integer> stringIntegerMap, Map<String, OrderGoods> orderGoodsMapByNo) {


        List<GoodsDetailBean> result = Lists.newArrayList();
        for (String goodsNo : stringIntegerMap.keySet()){
            int count = stringIntegerMap.get(goodsNo);
            if(!orderGoodsMapByNo.containsKey(goodsNo)){
                //不属于订单中的相关商品,跳过
                continue;
            }
            OrderGoods orderGoods = orderGoodsMapByNo.get(goodsNo);
            if(count > orderGoods.getCount()){
                //份数 = min（订单商品份数;可选数量）
                count = orderGoods.getCount();
            }
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsNo, count);
            result.add(goodsDetailBean);

        }
        return result;
    }


    /**
     * 获取所有的相关商品
     * @param matchResultList
     * @return
     */
    protected List<GoodsDetailBean> getAllRelatedGoodsList(List<GoodsPackageElementMatchResult> matchResultList){

        if(CollectionUtils.isEmpty(matchResultList)){
            return Lists.newArrayList();
        }
        // Concatenates the related goods of every match result; duplicates across results are
        // kept.
        List<GoodsDetailBean> relatedGoodsList = new ArrayList<>();
        for (GoodsPackageElementMatchResult matchResult : matchResultList) {
            relatedGoodsList.addAll(matchResult.getRelatedGoodsList());
        }
        return relatedGoodsList;

    }
}
