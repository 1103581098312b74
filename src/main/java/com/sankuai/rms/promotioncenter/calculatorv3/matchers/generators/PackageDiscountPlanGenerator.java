/*
 * Builds discount plans for package promotions in which the discounted goods are the condition
 * goods themselves. The other three generator hooks inherited from DefaultDiscountPlanGenerator
 * throw UnsupportedOperationException. The supported path sorts both goods lists in place, asks
 * the parent class to split them into plan items, and copies each item's condition goods into its
 * discount goods. DiscountPlanUtils then merges the items into one plan. The package goods are
 * recorded as related goods and turned into a SKU-to-count map capped by the plan's discount goods
 * count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPlanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class PackageDiscountPlanGenerator extends DefaultDiscountPlanGenerator {

    /**
     * Shared instance; the class declares no fields, so one object can serve every calculation.
     */
    public static final PackageDiscountPlanGenerator INSTANCE = new PackageDiscountPlanGenerator();

    @Override
    protected DiscountPlan generateDiscountDetailPlan(PromotionActionLevel level, List<GoodsInfo> conditionGoodsList,
            List<GoodsInfo> discountGoodsList, DiscountPlanGenerateStrategy strategy, int discountG) {
        // Reaching this hook, or the next two, throws at once, so this class yields a plan only
        // through the same-with-condition path.
        throw new UnsupportedOperationException();
    }

    @Override
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsPartOfConditionGoods(OrderInfo orderInfo, PromotionActionLevel level,
            List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, BigDecimal discountAmount, int discountCount,
            DiscountPlanGenerateStrategy discountPlanGenerateStrategy, int calculationIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DiscountPlan generateDiscountPlanForManualAddDiscountGoods(PromotionActionLevel level, OrderInfo orderInfo,
            List<GoodsInfo> skuGoodsInfoList, BigDecimal discountAmount, Preferential preferential, int calculationIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DiscountPlan generateDiscountPlanWhenDiscountGoodsSameWithConditionGoods(PromotionActionLevel promotionLevel,
            OrderInfo orderInfo, List<GoodsInfo> conditionGoodsList,
            List<GoodsInfo> discountGoodsList, List<GoodsInfo> packageGoodsList,
            BigDecimal discountAmount, Preferential preferential,
            DiscountPlanGenerateStrategy discountPlanGenerateStrategy,int calculationIndex){
        // 可优惠商品按价格排序
        sortGoodsList(conditionGoodsList);
        sortGoodsList(discountGoodsList);

        // The threshold comes from the level's condition-goods limit, and its value is cut to an
        // int by intValue, so 2.5 becomes 2; the generate strategy is read from the preferential,
        // not from the strategy argument.
        List<DiscountPlanItem> discountPlanItemList = super.createDiscountItemList(conditionGoodsList, discountGoodsList,
            preferential.getDiscountPlanGenerateStrategy(), promotionLevel.getConditionGoodsLimit().getThresholdProperty()
            , promotionLevel.getConditionGoodsLimit().getThresholdValue().intValue(), 0, 0, calculationIndex);
        // An empty item list means the goods cannot meet the threshold even once, and null is
        // returned as "no plan".
        if(CollectionUtils.isEmpty(discountPlanItemList)){
            return null;
        }

        // 优惠商品列表取被优惠商品列表的副本
        for(DiscountPlanItem planItem : discountPlanItemList){
            // Each item gets a new list holding the same goods objects as its condition list, so
            // adding or removing entries in one list leaves the other unchanged, while the goods
            // beans stay shared.
            planItem.setDiscountGoodsList(Lists.newArrayList(planItem.getConditionGoodsList()));
        }

        DiscountPlan discountPlan = DiscountPlanUtils.createDiscountPlanByDiscountPlanItemList(promotionLevel, discountPlanItemList);
        // A null plan from the merge is passed on as null before any related goods are added.
        if(discountPlan == null){
            return null;
        }
        // Every package good is appended to the plan's related goods as its goods number and
        // count, in list order, after whatever the plan already holds.
        for (GoodsInfo goodsInfo : packageGoodsList) {
            discountPlan.getRelatedGoodsList().add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
        }
        Map<Long, Integer> skuIdDiscountGoodsCountMap = buildSkuIdDiscountGoodsCountMap(discountPlan, packageGoodsList);

        discountPlan.setSkuIdDiscountGoodsCountMap(skuIdDiscountGoodsCountMap);
        return discountPlan;
    }

    /**
     * Converts the given goods, here the package goods, to detail beans and lets the inherited
     * helper build the SKU-to-count map with the plan's total discount goods count as the cap.
     */
    protected Map<Long, Integer> buildSkuIdDiscountGoodsCountMap(DiscountPlan discountPlan, List<GoodsInfo> discountGoodsList){
        List<GoodsDetailBean> discountGoodsDetailList = GoodsUtil.transferToGoodsDetailBeanList(discountGoodsList);
        return buildSkuId2DiscountGoodsCountMapByDiscountGoodsList(discountGoodsDetailList, discountPlan.getDiscountGoodsCount().intValue());
    }

    /**
     * 可优惠商品按价格排序
     */
    private void sortGoodsList(List<GoodsInfo> goodsInfoList) {
        // Collections.sort reorders the caller's own list; an empty list is returned untouched.
        if(CollectionUtils.isEmpty(goodsInfoList)){
            return;
        }
        // Order is base price descending, then created time ascending, then actual count
        // descending; goods priced 30, 30 and 20, with the 30s created at t1 before t2, sort as
        // (30,t1), (30,t2), 20. When prices tie, created time must be non-null or compareTo
        // throws.
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                int result = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());//降序
                if (result == 0) {
                    result = o1.getCreatedTime().compareTo(o2.getCreatedTime());//升序
                }
                if (result == 0) {
                    result = o2.getActualCount().compareTo(o1.getActualCount());
                }
                return result;
            }
        });
    }
}
