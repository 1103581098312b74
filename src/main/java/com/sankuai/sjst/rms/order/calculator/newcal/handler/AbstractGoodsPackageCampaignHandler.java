/*
 * Builds, for package-style campaigns, a map from element to the goods that receive the discount
 * in that element. With no caller-supplied element map, each match result's default discount goods
 * are used, keyed by its threshold. Otherwise, for each element the caller's per-goods counts are
 * kept only for goods related to some match result and present in the order, capped at the
 * quantity ordered. getAllRelatedGoodsList and convertRelatedDiscountGoodsMap gather that related
 * set and index the matching order goods by number for convertGoodsDetailBeanMap.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *商品套餐的抽象类
 * </p>
 *
 **/
public abstract class AbstractGoodsPackageCampaignHandler extends AbstractCampaignHandler {

    /**
     * 构建ElementDetailMap
     *
     * @param orderEntity 订单实体
     * @param param 营销活动应用参数
     * @param goodsPackageElementMatchResults 套餐档位匹配结果
     * @return ElementID与可以享受优惠的商品详细信息的Map
     */
    protected Map<Integer, List<GoodsDetailBean>> buildElementDetailMap(
            CalculateOrderEntity orderEntity,
            CalculateCampaignApplyParam param,
            List<GoodsPackageElementMatchResult> goodsPackageElementMatchResults
    ) {
        // The caller's map is keyed by element id, then by goods number to requested discount
        // count.
        Map<Integer, Map<String, Integer>> elementDiscountGoodsMap = param.getElementDiscountGoodsMap();
        // 构建ElementDetailMap
        Map<Integer, List<GoodsDetailBean>> elementDetailMap = Maps.newHashMap();
        // 如果匹配结果为空直接返回空的Map
        if (CollectionUtils.isEmpty(goodsPackageElementMatchResults)) {
            // An empty match result yields an empty map even if the caller supplied element
            // counts.
            return elementDetailMap;
        }
        // 如果elementDiscountGoodsMap为空，直接使用匹配结果中的默认优惠商品
        if (CollectionUtils.isEmpty(elementDiscountGoodsMap)) {
            for (GoodsPackageElementMatchResult result : goodsPackageElementMatchResults) {
                // In the default branch the key is the result's threshold; a repeated threshold
                // keeps only the last result's goods.
                elementDetailMap.put(result.getThreshold(), result.getDefaultDiscountGoodsList());
            }
        } else {
            // 过滤套餐档位关联商品的Map
            Map<String, CalculateGoodsEntity> relatedDiscountGoodsMap = convertRelatedDiscountGoodsMap(goodsPackageElementMatchResults, orderEntity);
            for (Integer elementId : elementDiscountGoodsMap.keySet()) {
                // Entries are created for every element id the caller supplied, even ones with no
                // match result.
                elementDetailMap.put(elementId, convertGoodsDetailBeanMap(elementDiscountGoodsMap.get(elementId), relatedDiscountGoodsMap));
            }
        }
        return elementDetailMap;
    }

    /**
     * 将套餐档位关联商品转换为以订单中商品No为Key的Map
     * @param goodsPackageElementMatchResults 套餐档位匹配结果
     * @param orderEntity 订单对象
     * @return CalculateGoodsEntity对象的Map
     */
    protected Map<String, CalculateGoodsEntity> convertRelatedDiscountGoodsMap(List<GoodsPackageElementMatchResult> goodsPackageElementMatchResults, CalculateOrderEntity orderEntity) {
        List<GoodsDetailBean> relatedDiscountGoodsList = getAllRelatedGoodsList(goodsPackageElementMatchResults);

        // Only order goods that correspond to some related detail bean are kept before indexing by
        // number.
        List<CalculateGoodsEntity> orderGoodsList = CalculateGoodsUtil.filterOrderGoodsByGoodsDetailBeans(
                relatedDiscountGoodsList, orderEntity.getGoods()
        );
        return CalculateGoodsUtil.mapGoodsByNo(orderGoodsList);
    }

    /**
     * 将档位的商品数量Map转换为商品详细信息列表，并去掉订单中不存在的商品
     *
     * @param discountCounts   前端传的各档位享受优惠的商品Map
     * @param relatedGoodsMap  订单中的商品
     * @return 商品详细信息列表
     */
    protected List<GoodsDetailBean> convertGoodsDetailBeanMap(Map<String, Integer> discountCounts, Map<String, CalculateGoodsEntity> relatedGoodsMap) {
        List<GoodsDetailBean> detailBeans = Lists.newArrayList();
        for (String goodsNo : discountCounts.keySet()) {
            // 用户传的数量
            int count = discountCounts.get(goodsNo);
            // Goods numbers not among the related order goods are dropped silently.
            if (relatedGoodsMap.containsKey(goodsNo)) {
                //取用户传的参数和订单中商品数量最小的一个
                CalculateGoodsEntity orderGoods = relatedGoodsMap.get(goodsNo);
                // The requested count is capped by the ordered quantity, e.g. a request of A:3
                // with A×2 in the order yields A×2.
                count = Math.min(count, orderGoods.getCount());
                detailBeans.add(new GoodsDetailBean(goodsNo, count));
            }
        }
        return detailBeans;
    }

    /**
     * 获得营销活动关联的所有商品详细信息列表
     *
     * @param goodsPackageElementMatchResults 营销活动档位匹配结果
     * @return 营销活动关联的商品详细信息列表
     */
    protected List<GoodsDetailBean> getAllRelatedGoodsList(List<GoodsPackageElementMatchResult> goodsPackageElementMatchResults) {
        // A null or empty list of results gives a new empty list.
        if (CollectionUtils.isEmpty(goodsPackageElementMatchResults)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> relatedGoodsList = new ArrayList<>();
        for (GoodsPackageElementMatchResult result : goodsPackageElementMatchResults) {
            // Related goods are concatenated in result order without merging, so a goods related
            // to several elements appears several times.
            relatedGoodsList.addAll(result.getRelatedGoodsList());
        }
        return relatedGoodsList;
    }

}
