/*
 * Applies SKU-bound discounts to main dishes of the same SKU. Apportion records and main dishes
 * are grouped by SKU; for each SKU the dishes are sorted by unit price, highest first, and the
 * records by unit discount, lowest first. The two are then paired through correspondingApportion,
 * so the smallest discounts land on the priciest dishes. The caller's goods list is changed in
 * place, and a clone taken beforehand is returned whenever a SKU cannot be apportioned.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.apportion;

import com.sankuai.rms.promotioncenter.calculatorv2.apportion.bo.Apportion;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ApportionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuCorrespondApportionment extends AbstractApportionment {
    /**
     * 获取类的实例
     *
     * @return 实例
     */
    public static SkuCorrespondApportionment getInstance() {
        // Returns a fresh instance on every call.
        return new SkuCorrespondApportionment();
    }


    @Override
    public List<GoodsInfo> doApportion(List<GoodsInfo> goodsList, List<Apportion> apportionList) {
        // 1.克隆一份菜品
        List<GoodsInfo> tempGoodsList = CloneUtils.cloneGoodsList(goodsList);
        // 2.获取对应SKU的分摊活动
        Map<String, List<Apportion>> skuMap = ApportionUtils.mapApportion(apportionList);
        // 3.获取对应SKU的主菜列表
        Map<String, List<GoodsInfo>> mainDishMap = GoodsUtil.mapMainDishBySku(goodsList);
        // 4.按SKU逐个分摊
        for (Map.Entry<String, List<Apportion>> entry : skuMap.entrySet()) {
            // 4.1 SKU分摊列表
            List<Apportion> recordList = entry.getValue();
            // 4.2 SKU对应的主菜列表
            List<GoodsInfo> mainDishList = mainDishMap.get(entry.getKey());
            // 4.2 SKU活动分摊总数量
            int apportionCount = ApportionUtils.sumApportionCount(recordList);
            // 4.3 SKU主菜数量
            int mainDishCount = GoodsUtil.sumGoodsInfoCount(mainDishList);
            // 如果 主菜数小于分摊数量，则无法分摊，直接返回原生数据
            if (apportionCount > mainDishCount) {
                // Returns the pre-apportion clone, but SKUs already processed have left their
                // changes in goodsList.
                return tempGoodsList;
            }
            // 5.按照主菜单价从高到低排序
            sortGoodsByPrice(mainDishList);
            // 6.按照活动优惠从低到高排序
            sortApportionByDiscountAmount(recordList);
            // 从头选取 apportionCount 个主菜，进行分摊
            List<GoodsInfo> firstNGoodsList = GoodsUtil.getFirstNGoods(mainDishList, apportionCount);
            // 一一对应
            boolean result = correspondingApportion(goodsList, firstNGoodsList, recordList);
            // 如果出现负数则不合法
            if (!result) {
                // A negative price means the pairing is invalid, so the untouched clone is
                // returned instead.
                return tempGoodsList;
            }
        }
        // Every SKU was apportioned, so the list that was changed in place is the result.
        return goodsList;
    }

    @Override
    public Set<String> getDiscountGoodsSet(List<GoodsInfo> goodsList, List<Apportion> apportionList) {
        // Reports goods numbers whose SKU has apportion records, without changing any prices.
        return getDiscountGoodsNoSetFromSkuMap(goodsList, ApportionUtils.mapApportion(apportionList));
    }

}
