/*
 * Static helpers that group, split, filter and total goods calculate items, plus the combo
 * addition amount of sub goods. The list form of getComboAdditionAmount first reduces the items to
 * distinct goods numbers through exportGoodsNoSet, which leaves out delivery fee items, then adds
 * the per-goods-no amount for each. Nothing is shared between calls; each method reads only its
 * arguments and returns a new collection or total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsCalculateItemUtils {

    /**
     * 根据商品分组key，构建GoodsCalculateItem集合的Map关系
     *
     * @param goodsCalculateItemList
     * @return
     */
    public static Map<GoodsCalculateItemKey, List<GoodsCalculateItem>> mapGoodsCalculateItemByGoodsNo(List<GoodsCalculateItem> goodsCalculateItemList) {
        if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
            return Maps.newHashMap();
        }
        // The linked map keeps groups in the order their first item appears, and each group list
        // keeps input order; grouping relies on the key's equals and hashCode. Empty input gets a
        // plain hash map instead.
        Map<GoodsCalculateItemKey, List<GoodsCalculateItem>> goodsCalculateItemMap = Maps.newLinkedHashMap();
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            //同一个分组key下的多个明细合并到一起
            GoodsCalculateItemKey groupKey = goodsCalculateItem.exportGoodsDetailGroupKey();
            if (goodsCalculateItemMap.containsKey(groupKey)) {
                goodsCalculateItemMap.get(groupKey).add(goodsCalculateItem);
            } else {
                goodsCalculateItemMap.put(groupKey, Lists.newArrayList(goodsCalculateItem));
            }
        }
        return goodsCalculateItemMap;
    }

    /**
     * 挑出所有做法的产品
     * @param goodsCalculateItemList
     * @return
     */
    public static List<GoodsCalculateItem> queryAllAttrCalculateItem(List<GoodsCalculateItem> goodsCalculateItemList){
        if(CollectionUtils.isEmpty(goodsCalculateItemList)){
            return Lists.newArrayList();
        }
        List<GoodsCalculateItem> attrList = Lists.newArrayList();
        for(GoodsCalculateItem calculateItem : goodsCalculateItemList){
            // This method and queryNonAttrCalculateItem split on the same isAttr flag, so together
            // they partition the input with each item in exactly one list.
            if(calculateItem.isAttr()){
                attrList.add(calculateItem);
            }
        }
        return attrList;
    }

    public static List<GoodsCalculateItem> queryNonAttrCalculateItem(List<GoodsCalculateItem> goodsCalculateItemList){
        if(CollectionUtils.isEmpty(goodsCalculateItemList)){
            return Lists.newArrayList();
        }
        List<GoodsCalculateItem> nonattrList = Lists.newArrayList();
        for(GoodsCalculateItem calculateItem : goodsCalculateItemList){
            if(!calculateItem.isAttr()){
                nonattrList.add(calculateItem);
            }
        }
        return nonattrList;
    }

    /**
     * 获取商品总金额
     *
     * @param goodsCalculateItemList
     * @return
     */
    public static BigDecimal getTotalAmount(List<GoodsCalculateItem> goodsCalculateItemList) {
        if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            // Adds each item's total amount exactly with BigDecimal arithmetic; an empty list
            // gives zero.
            totalAmount = totalAmount.add(goodsCalculateItem.getTotalAmount());
        }
        return totalAmount;
    }

    /**
     * 导出所有商品的 GoodsNo
     * @param goodsCalculateItemList
     * @return goodsNo set
     */
    public static Set<String> exportGoodsNoSet(Collection<GoodsCalculateItem> goodsCalculateItemList){
        if(CollectionUtils.isEmpty(goodsCalculateItemList)){
            return Sets.newHashSet();
        }
        Set<String> goodsNoSet = Sets.newHashSet();
        for(GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList){
            // Delivery fee items are left out, and repeated goods numbers collapse into one entry.
            if(GoodsType.DELIVERY_FEE.getValue() == goodsCalculateItem.getType()){
                continue;
            }
            goodsNoSet.add(goodsCalculateItem.getGoodsNo());
        }
        return goodsNoSet;
    }
    /**
     * 组合内加价商品的加价金额
     * @param goodsCalculateItemList
     * @return
     */
    public static long getComboAdditionAmount(List<GoodsCalculateItem> goodsCalculateItemList, OrderInfo orderInfo,Map<String, List<GoodsInfo>> subComboGoodsNoList){
        if(CollectionUtils.isEmpty(goodsCalculateItemList)){
            return 0;
        }
        Set<String> subSkuGoodsNoList = exportGoodsNoSet(goodsCalculateItemList);
        if(CollectionUtils.isEmpty(subSkuGoodsNoList)){
            return 0;
        }
        long totalComboAdditionAmount = 0;
        // Each distinct goods no is counted once, even if several items share it.
        for(String subSkuGoodsNo: subSkuGoodsNoList){
            totalComboAdditionAmount = totalComboAdditionAmount + getComboAdditionAmount(subSkuGoodsNo, orderInfo, subComboGoodsNoList);
        }
        return totalComboAdditionAmount;
    }

    /**
     * 子品加价信息
     * @param subSkuGoodsNo
     * @param orderInfo
     * @param subComboGoodsNoList
     * @return
     */
    public static long getComboAdditionAmount(String subSkuGoodsNo, OrderInfo orderInfo,Map<String, List<GoodsInfo>> subComboGoodsNoList){
        if(StringUtil.isEmpty(subSkuGoodsNo)){
            return 0;
        }
        // The map is looked up by the sub goods no; no entry, or an empty list, gives 0.
        List<GoodsInfo> goodsInfoList = subComboGoodsNoList.get(subSkuGoodsNo);
        if(CollectionUtils.isEmpty(goodsInfoList)){
            return 0;
        }
        long comboAdditionAmount = 0;
        for(GoodsInfo goodsInfo : goodsInfoList){
            // Only combo main-dish entries with a positive addition price add anything.
            if(!goodsInfo.isComboItemMainDish() || goodsInfo.getAdditionPrice() <= 0){
                continue;
            }
            // The order's goods line with this goods no supplies the multiplier; if the order has
            // no such line the entry is skipped.
            GoodsInfo baseGoodsInfo = orderInfo.getGoodsInfoByGoodsNo(subSkuGoodsNo);
            if (baseGoodsInfo == null) {
                continue;
            }
            // Addition price times the entry's count times the base line's count; e.g. price 200,
            // entry count 2 and base count 3 give 1200.
            comboAdditionAmount = comboAdditionAmount + goodsInfo.getAdditionPrice() * goodsInfo.getCount() * baseGoodsInfo.getCount();
        }
        return comboAdditionAmount;
    }

    /**
     * 获取总折扣金额
     * @param discountAmountMap
     * @return 总折扣金额
     */
    public static BigDecimal getTotalDiscountAmount(Map<GoodsCalculateItem, Long> discountAmountMap) {
        if (CollectionUtils.isEmpty(discountAmountMap)) {
            return BigDecimal.ZERO;
        }
        BigDecimal totalDiscountAmount = BigDecimal.ZERO;
        for (Map.Entry<GoodsCalculateItem, Long> entry : discountAmountMap.entrySet()) {
            // Adds every map value as a BigDecimal; the items used as keys are not read.
            totalDiscountAmount = totalDiscountAmount.add(BigDecimal.valueOf(entry.getValue()));
        }
        return totalDiscountAmount;
    }
}
