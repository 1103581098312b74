/*
 * Base for strategies that spread activity discounts over goods. Subclasses sort candidate goods
 * and apportion records with the helpers here, then call correspondingApportion. That method
 * subtracts per-unit discounts from matching goods in the caller's list, in place, and reports
 * whether any price went negative.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.apportion.bo.Apportion;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ApportionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractApportionment {

    public abstract List<GoodsInfo> doApportion(List<GoodsInfo> goodsList, List<Apportion> apportionList);

    public abstract Set<String> getDiscountGoodsSet(List<GoodsInfo> goodsList, List<Apportion> apportionList);

    /**
     * Flattens every apportion into per-unit amounts, then walks targetGoodsList unit by unit,
     * subtracting the next amount from the goodsList entry with the same goods number; e.g.
     * amounts [300, 200] with a target of count 2 take 500 off that goods' price.
     */
    protected boolean correspondingApportion(List<GoodsInfo> goodsList, List<GoodsInfo> targetGoodsList, List<Apportion> apportionList) {
        // 收集每一份的分摊金额
        List<Long> amountList = new ArrayList<>();
        for (Apportion apportion : apportionList) {
            amountList.addAll(ApportionUtils.getUnitDiscountAmount(apportion));
        }
        // 按菜品编号索引菜品
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(goodsList);
        // 将活动分摊额与商品一一对应
        int amountIdx = 0;
        for (GoodsInfo targetGoods : targetGoodsList) {
            // Stops early once amounts run out, so extra target units keep their price; every
            // target goods number must exist in goodsList or the lookup yields null.
            for (int idx = 0; idx < targetGoods.getCount() && amountIdx < amountList.size(); idx++, amountIdx++) {
                GoodsInfo goods = goodsInfoMap.get(targetGoods.getGoodsNo());
                goods.setActualTotalPriceWithoutAttr(goods.getActualTotalPriceWithoutAttr() - amountList.get(amountIdx));
                // 如果出现价格是负数，则活动不合法
                if (goods.getActualTotalPriceWithoutAttr() < 0) {
                    // Earlier subtractions are not undone here; callers keep a clone to fall back
                    // on.
                    return false;
                }
            }
        }
        return true;
    }

    protected Set<String> getDiscountGoodsNoSetFromSkuMap(List<GoodsInfo> goodsList, Map<String, List<Apportion>> skuMap) {
        Set<String> goodsNoSet = new HashSet<>();
        for (GoodsInfo goods : goodsList) {
            // Keys are SKU ids as strings; combo main dish rows are left out even when their SKU
            // matches.
            if (skuMap.containsKey(String.valueOf(goods.getSkuId())) && !goods.isComboItemMainDish()) {
                goodsNoSet.add(goods.getGoodsNo());
            }
        }
        return goodsNoSet;
    }


    /**
     * 按单价从高到低 排序
     *
     * @param goodsList
     */
    protected void sortGoodsByPrice(List<GoodsInfo> goodsList) {
        // Unit price is total divided by count at the dividend's scale, so 1000 over 3 rounds to
        // 333; a zero count throws ArithmeticException.
        Collections.sort(goodsList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo goods1, GoodsInfo goods2) {
                // 商品1的单价
                BigDecimal price1 = (BigDecimal.valueOf(goods1.getActualTotalPriceWithoutAttr())).divide(BigDecimal.valueOf(goods1.getCount()), RoundingMode.HALF_DOWN);
                // 商品2的单价
                BigDecimal price2 = (BigDecimal.valueOf(goods2.getActualTotalPriceWithoutAttr())).divide(BigDecimal.valueOf(goods2.getCount()), RoundingMode.HALF_DOWN);
                // Reversed operands give descending order, highest unit price first.
                return price2.compareTo(price1);
            }
        });
    }

    /**
     * 活动根据 优惠金额 从低到高 排序
     *
     * @param apportionList
     */
    protected void sortApportionByDiscountAmount(List<Apportion> apportionList) {
        // Per-unit discount keeps five decimals, e.g. 500 over 3 gives 166.66667, and the list
        // ends up ascending, smallest first.
        Collections.sort(apportionList, new Comparator<Apportion>() {
            @Override
            public int compare(Apportion apportion1, Apportion apportion2) {
                // 分摊1的单价
                BigDecimal apportionPrice1 = BigDecimal.valueOf(apportion1.getDiscountAmount()).divide(apportion1.getCount(), 5, RoundingMode.HALF_DOWN);
                // 分摊2的单价
                BigDecimal apportionPrice2 = BigDecimal.valueOf(apportion2.getDiscountAmount()).divide(apportion2.getCount(), 5, RoundingMode.HALF_DOWN);
                return apportionPrice1.compareTo(apportionPrice2);
            }
        });
    }
}
