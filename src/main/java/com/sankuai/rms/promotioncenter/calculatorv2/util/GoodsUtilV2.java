/*
 * Static helpers for the promotion calculator that work on order goods (GoodsInfo) and their
 * detail records (GoodsDetailBean). They sum counts, prices and property values, group goods by
 * goods number, SKU or root, turn goods into detail beans, and decide which goods fall inside a
 * campaign goods limit or a coupon threshold. Goods form a tree through getParentGoods: a combo
 * total holds combo items, which hold side dishes, and a normal dish holds side dishes and packing
 * boxes. getRootGoods, getMainGoodsNo and getComboTotal walk that tree, and most grouping and
 * matching methods build on them. The class keeps no state of its own.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.MatchGoodsParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.CouponThresholdTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsUtilV2 {

    /**
     * 累加计算上下文里的金额字段
     *
     * @param propertyList
     * @param exportable
     * @return
     */
    public static BigDecimal sumGoodsPropertyValues(List<Property<BigDecimal>> propertyList, List<? extends PropertyContextExportable> exportable) {
        // If either list is empty the result is zero. Otherwise every property is exported from
        // every context, so the sum covers the cross product of the two lists.
        if (CollectionUtils.isEmpty(exportable) || CollectionUtils.isEmpty(propertyList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal propertyTotalValue = BigDecimal.ZERO;
        for (PropertyContextExportable calculateContext : exportable) {
            for (Property<BigDecimal> property : propertyList) {
                BigDecimal propertyValue = property.exportValue(calculateContext);
                // Zero and negative exports are dropped rather than netted, so a context that
                // reports -3 under one property and 5 under another contributes 5, not 2.
                if (propertyValue.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                propertyTotalValue = propertyTotalValue.add(propertyValue);
            }
        }
        return propertyTotalValue;
    }

    /**
     * 根据促销计算明细&商品列表构建商品明细列表
     *
     * @param goodsDiscountDetailList
     * @return
     */
    public static List<GoodsDetailBean> buildDiscountGoodsDetailList(List<GoodsDiscountDetail> goodsDiscountDetailList, List<GoodsInfo> goodsInfoList) {
        // Goods are looked up by goods number, and the result is used without a null check, so
        // each discount detail must name a goods in goodsInfoList.
        Map<String, GoodsInfo> goodsMap = mapByGoodsNo(goodsInfoList);
        List<GoodsDetailBean> sortedList = new ArrayList<>();
        // Output order follows the discount detail list, and a detail that names the same goods
        // twice produces two beans.
        for (GoodsDiscountDetail discountDetail : goodsDiscountDetailList) {
            GoodsInfo goodsInfo = goodsMap.get(discountDetail.getGoodsNo());
            //根节点商品不计入计算明细中
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            // The bean is built from the goods itself, so it carries the goods' full count and
            // weight, not any quantity held on the discount detail.
            sortedList.add(transferToGoodsDetailBean(goodsInfo));
        }
        return sortedList;
    }

    /**
     * 计算所有参和折扣的商品总数
     *
     * @param goodsInfoList
     * @return
     */
    public static final BigDecimal sumActualDiscountableGoodsCount(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal count = BigDecimal.ZERO;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // For each goods the discountable quantity is actual count minus the count already
            // discounted; for example, actual 5 with 2 discounted adds 3.
            count = count.add(goodsInfo.getActualCount().subtract(BigDecimal.valueOf(goodsInfo.getDiscountCount())));
        }
        return count;
    }

    /**
     * 计算所有参和折扣的商品总数
     *
     * @param goodsInfoList
     * @return
     */
    public static final BigDecimal sumGoodsCount(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal count = BigDecimal.ZERO;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Unlike sumActualDiscountableGoodsCount, quantities that are already discounted are
            // not subtracted here.
            count = count.add(goodsInfo.getActualCount());
        }
        return count;
    }

    public static boolean isGoodsDetailListEqual(List<GoodsDetailBean> goodsDetailBeanList, List<GoodsDetailBean> otherGoodsDetailBeanList) {
        // Two empty lists count as equal. If exactly one is empty (the XOR below), the lists are
        // unequal.
        if (CollectionUtils.isEmpty(goodsDetailBeanList) && CollectionUtils.isEmpty(otherGoodsDetailBeanList)) {
            return true;
        }
        if (CollectionUtils.isEmpty(goodsDetailBeanList) ^ CollectionUtils.isEmpty(otherGoodsDetailBeanList)) {
            return false;
        }
        if (goodsDetailBeanList.size() != otherGoodsDetailBeanList.size()) {
            return false;
        }
        // The lists are compared as multisets using GoodsDetailBean.equals. Each bean of the other
        // list removes one equal bean from a working copy, so order is ignored but duplicate
        // counts must agree: [A,A,B] against [A,B,B] fails when the second B finds nothing left.
        // Working on a copy leaves the caller's list unchanged.
        List<GoodsDetailBean> remainingGoodsDetailBeanList = new ArrayList<>(goodsDetailBeanList);
        for (GoodsDetailBean otherGoodsDetailBean : otherGoodsDetailBeanList) {
            if (!remainingGoodsDetailBeanList.remove(otherGoodsDetailBean)) {
                return false;
            }
        }
        return true;
    }

    public static int sumGoodsDetailCount(List<GoodsDetailBean> goodsDetailBeanList) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return 0;
        }
        int count = 0;
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            // This adds the beans' discount counts, not their goods counts.
            count += goodsDetailBean.getDiscountCount();
        }
        return count;
    }

    public static Map<String, List<GoodsInfo>> mapGoodsGroupByRootNo(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }
        // Each goods is grouped under the goods number of its topmost ancestor, at most two levels
        // up. A combo total, its items and the items' side dishes therefore all land in one list,
        // keyed by the combo total's number.
        Map<String, List<GoodsInfo>> goodsMap = Maps.newHashMap();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            String rootNo = getMainGoodsNo(goodsInfo);
            if (goodsMap.containsKey(rootNo)) {
                goodsMap.get(rootNo).add(goodsInfo);
            } else {
                List<GoodsInfo> goodsInfoListTemp = Lists.newArrayList(goodsInfo);
                goodsMap.put(rootNo, goodsInfoListTemp);
            }
        }
        return goodsMap;
    }

    public static Set<String> getGoodsNoSetFormGoodsBean(List<GoodsDetailBean> goodsDetailBeanList) {
        // Duplicate goods numbers collapse into one entry.
        Set<String> goodsNoSet = new HashSet<String>(goodsDetailBeanList.size());
        for (GoodsDetailBean goodsInfo : goodsDetailBeanList) {
            goodsNoSet.add(goodsInfo.getGoodsNo());
        }
        return goodsNoSet;
    }

    /**
     * 商品信息转商品明细
     * @param goods
     * @return
     */
    public static GoodsDetailBean transferToGoodsDetailBean(GoodsInfo goods) {
        // The created time is stored as epoch milliseconds, or as 0 when the goods has none.
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goods.getSkuId(),
                goods.getGoodsNo(),
                goods.isWeight(),
                goods.getCount(),
                goods.getWeightCount(),
                goods.isCombo(),
                goods.getCateId(),
                goods.getCreatedTime() == null ? 0 : goods.getCreatedTime().getTime(),
                goods.isSide());
        return goodsDetailBean;
    }

    /**
     * sideCount replaces exactly one quantity. A weighed goods keeps its count and takes sideCount
     * as its weight. Any other goods takes sideCount, truncated to int, as its count and keeps its
     * weight; for example, sideCount 4.0 on an unweighed side gives count 4.
     */
    public static GoodsDetailBean transferToGoodsDetailBean(GoodsInfo goodsInfo, BigDecimal sideCount) {
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsInfo.getSkuId(),
                goodsInfo.getGoodsNo(),
                goodsInfo.isWeight(),
                goodsInfo.isWeight() ? goodsInfo.getCount() : sideCount.intValue(),
                !goodsInfo.isWeight() ? goodsInfo.getWeightCount() : sideCount,
                goodsInfo.isCombo(),
                goodsInfo.getCateId(),
                goodsInfo.getCreatedTime() == null ? 0 : goodsInfo.getCreatedTime().getTime(),
                goodsInfo.isSide());
        return goodsDetailBean;
    }

    /**
     * Works out the side dishes that are discounted along with the discounted main goods.
     * normalGoodsDetailBeans are grouped by goods number, and each key is looked up as a root
     * number in the grouping of goodsInfoList. overallGoodsMap supplies the root goods for that
     * number.
     */
    public static List<GoodsDetailBean> getNeedCalcSideGoodsInfoList(List<GoodsInfo> goodsInfoList,
                                                                     Map<String, GoodsInfo> overallGoodsMap, List<GoodsDetailBean> normalGoodsDetailBeans) {
        if (CollectionUtils.isEmpty(normalGoodsDetailBeans)) {
            return Lists.newArrayList();
        }
        Map<String, List<GoodsDetailBean>> normalMap = GoodsDetailBeanUtils.mapGoodsDetailBeanByGoodsNo(normalGoodsDetailBeans);
        if (CollectionUtils.isEmpty(normalMap)) {
            return Lists.newArrayList();
        }
        Map<String, List<GoodsInfo>> rootNoMap = mapGoodsGroupByRootNo(goodsInfoList);
        List<GoodsDetailBean> sideGoodsInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<GoodsDetailBean>> entry : normalMap.entrySet()) {
            String rootNo = entry.getKey();
            // A root whose discounted quantity is zero or less contributes no sides.
            BigDecimal countOfRoot = GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(entry.getValue());
            if (countOfRoot.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }

            List<GoodsInfo> subGoodsList = rootNoMap.get(rootNo);
            if (CollectionUtils.isEmpty(subGoodsList)) {
                continue;
            }
            GoodsInfo rootGoods = overallGoodsMap.get(rootNo);
            for (GoodsInfo goodsInfo : subGoodsList) {
                // Only side entries count, and combo packing boxes are left out.
                if (!goodsInfo.isSide() || goodsInfo.isComboPackingBox()) {
                    continue;
                }
                // A combo side dish is skipped when its root's price already includes side prices,
                // so the side is not counted twice.
                if (goodsInfo.isComboSideDish() && rootGoods.isComboContainSidePrice()) {
                    continue;
                }
                // Under a weighed root or a combo root, the side keeps its own full quantity.
                if (rootGoods.isWeight()) {
                    sideGoodsInfoList.add(transferToGoodsDetailBean(goodsInfo));
                } else if (rootGoods.isCombo()) {
                    sideGoodsInfoList.add(transferToGoodsDetailBean(goodsInfo));
                } else {
                    // Under a normal root the side quantity is scaled: side count per root unit,
                    // times the number of discounted root units. For example, root count 3 with
                    // side count 6 gives 2 per unit, so with 2 root units discounted the bean gets
                    // count 4. The division runs on the integer counts, so any remainder is
                    // dropped before the multiplication.
                    long goodsInfoCount = Double.valueOf(goodsInfo.getCount() / rootGoods.getCount()).longValue();
                    sideGoodsInfoList.add(transferToGoodsDetailBean(goodsInfo, countOfRoot.multiply(BigDecimal.valueOf(goodsInfoCount))));
                }
            }
        }
        return sideGoodsInfoList;
    }

    public static List<GoodsDetailBean> transferToGoodsDetailBeanList(List<GoodsInfo> goodsCalculateItemList) {
        if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
            return new ArrayList<>();
        }
        // Unlike the single-goods conversion, each bean here also receives the goods type.
        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>(goodsCalculateItemList.size());
        for (GoodsInfo goodsCalculateItem : goodsCalculateItemList) {
            GoodsDetailBean goodsDetailBean = transferToGoodsDetailBean(goodsCalculateItem);
            goodsDetailBean.setType(goodsCalculateItem.getGoodsType());
            goodsDetailBeans.add(goodsDetailBean);
        }
        return goodsDetailBeans;
    }

    /**
     * 根据SKUID（普通商品、套餐标品、侧菜SKUID) or 组合总部ID (套餐主菜，产生该明细的部分)
     *
     * @param goodsList
     * @return
     */
    public static Map<Long, List<GoodsInfo>> mapBySkuIdOrComboId(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        // A LinkedHashMap keeps the keys in the order they first appear, and each list keeps input
        // order. The keys come from getSkuId alone.
        Map<Long, List<GoodsInfo>> skuToGoodsMap = Maps.newLinkedHashMap();
        for (GoodsInfo goodsInfo : goodsList) {
            if (skuToGoodsMap.get(goodsInfo.getSkuId()) == null) {
                List<GoodsInfo> goodsInfoList = Lists.newArrayList(goodsInfo);
                skuToGoodsMap.put(goodsInfo.getSkuId(), goodsInfoList);
            } else {
                skuToGoodsMap.get(goodsInfo.getSkuId()).add(goodsInfo);
            }
        }
        return skuToGoodsMap;
    }

    public static Map<Long, BigDecimal> mapGoodsCountWithWeightBySkuId(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        Map<Long, BigDecimal> skuToCountMap = new HashMap<>();
        for (GoodsInfo goods : goodsList) {
            long skuId = goods.getSkuId();
            // Weighed goods add their weight and other goods add their piece count, and both go
            // into the same total for their SKU.
            BigDecimal count = goods.isWeight() ? goods.getWeightCount() : BigDecimal.valueOf(goods.getCount());
            if (skuToCountMap.containsKey(skuId)) {
                skuToCountMap.put(skuId, count.add(skuToCountMap.get(skuId)));
            } else {
                skuToCountMap.put(skuId, count);
            }
        }
        return skuToCountMap;
    }

    public static boolean isGoodsMatchGoodsLimit(GoodsInfo goodsInfo, CampaignGoodsLimit goodsLimit, CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        // A missing limit or an all-suitable scope accepts every goods.
        if (goodsLimit == null || goodsLimit.getScope() == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            return true;
        }
        return matchGoodsLimit(goodsInfo, goodsLimit, goodsLimit.getGoodsIdMapByGoodsType(), orderDiscountSideBlacklistCalcStrategy);
    }

    public static boolean matchGoodsLimit(GoodsInfo goodsInfo, CampaignGoodsLimit goodsLimit, Map<Integer, Set<Long>> goodsIdMapByGoodsType, CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        // An empty id map is also treated as no restriction.
        if (goodsLimit == null || goodsLimit.getScope() == GoodsLimitScope.ALL_SUITABLE.getValue()
                || CollectionUtils.isEmpty(goodsIdMapByGoodsType)) {
            return true;
        }
        Set<Long> skuIdSet = goodsIdMapByGoodsType.get(CampaignGoodsType.SKU.getValue());
        Set<Long> comboTotalIdSet = goodsIdMapByGoodsType.get(CampaignGoodsType.COMBO.getValue());
        Set<Long> cateIdSet = goodsIdMapByGoodsType.get(CampaignGoodsType.CATEGORY.getValue());
        // A portion-suitable scope works as an allow list: the goods passes when it matches. Any
        // other scope passes the goods that do not match, so the id sets act as an exclusion list.
        // The strategy picks the matcher: EXCLUDE_SIDE_BLACKLIST uses isGoodsMatchNew, which
        // checks only the goods itself, while any other strategy uses isGoodsMatch, which also
        // checks the root.
        if (goodsLimit.getScope() == GoodsLimitScope.PORTION_SUITABLE.getValue()) {
            if (orderDiscountSideBlacklistCalcStrategy == CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST) {
                return isGoodsMatchNew(goodsInfo, skuIdSet, comboTotalIdSet, cateIdSet);
            } else {
                return isGoodsMatch(goodsInfo, skuIdSet, comboTotalIdSet, cateIdSet);
            }
        }
        if (orderDiscountSideBlacklistCalcStrategy == CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST) {
            return !isGoodsMatchNew(goodsInfo, skuIdSet, comboTotalIdSet, cateIdSet);
        } else {
            return !isGoodsMatch(goodsInfo, skuIdSet, comboTotalIdSet, cateIdSet);
        }
    }

    /**
     * This matcher is lenient: a category or SKU hit on either the goods or its root goods counts,
     * so a side dish matches through its parent. Combo ids are compared with the root goods' SKU,
     * and only for combo goods.
     */
    private static boolean isGoodsMatch(GoodsInfo goodsInfo, Set<Long> skuIdSet, Set<Long> comboTotalIdSet, Set<Long> cateIdSet) {
        if (CollectionUtils.isNotEmpty(cateIdSet)) {
            if (cateIdSet.contains(goodsInfo.getCateId())) {
                return true;
            }
            if (cateIdSet.contains(getRootGoods(goodsInfo).getCateId())) {
                return true;
            }
        }

        if (CollectionUtils.isNotEmpty(skuIdSet)) {
            if (skuIdSet.contains(goodsInfo.getSkuId())) {
                return true;
            }
            if (skuIdSet.contains(getRootGoods(goodsInfo).getSkuId())) {
                return true;
            }
        }

        if (CollectionUtils.isNotEmpty(comboTotalIdSet)) {
            if (goodsInfo.isCombo() && comboTotalIdSet.contains(getRootGoods(goodsInfo).getSkuId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This matcher is strict: only the goods' own category, SKU or combo id is checked, never the
     * root. When a SKU set is present, a combo item main dish fails at once, before the combo id
     * set is consulted.
     */
    private static boolean isGoodsMatchNew(GoodsInfo goodsInfo, Set<Long> skuIdSet, Set<Long> comboTotalIdSet, Set<Long> cateIdSet) {
        if (CollectionUtils.isNotEmpty(cateIdSet) && cateIdSet.contains(goodsInfo.getCateId())) {
            return true;
        }

        if (CollectionUtils.isNotEmpty(skuIdSet)) {
            if (goodsInfo.isComboItemMainDish()) {
                return false;
            }
            if (skuIdSet.contains(goodsInfo.getSkuId())) {
                return true;
            }
        }

        if (CollectionUtils.isNotEmpty(comboTotalIdSet)) {
            if (goodsInfo.isCombo() && comboTotalIdSet.contains(goodsInfo.getSkuId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据菜品情况获取主品，sideDish->rootGoods(可能是combo_total_sideDish,comboItem,普通商品); rootGoods:自身
     *
     * @param goodsInfo
     * @return
     */
    public static GoodsInfo getRootGoods(GoodsInfo goodsInfo) {
        // Normal goods, and any goods outside the listed kinds, are their own root. A normal side
        // dish resolves to its direct parent, and any combo node resolves to its combo total.
        if (goodsInfo.isNormalGoods()) {
            return goodsInfo;
        } else if (goodsInfo.isNormalSideDish()) {
            return goodsInfo.getParentGoods();
        } else if (goodsInfo.isCombo()) {
            return getComboTotal(goodsInfo);
        } else {
            return goodsInfo;
        }
    }

    /**
     * 根据子商品找到对应的套餐节点,防止空指针
     *
     * @param goodsInfo
     * @return
     */
    public static GoodsInfo getComboTotal(GoodsInfo goodsInfo) {
        // Non-combo goods yield null. A combo item side dish sits two levels below the combo total
        // and any other combo child one level, which is why the parent is followed once or twice
        // below.
        if (!goodsInfo.isCombo()) {
            return null;
        }

        if (goodsInfo.isComboTotal()) {
            return goodsInfo;
        }

        if (goodsInfo.isComboItemSideDish()) {
            return goodsInfo.getParentGoods().getParentGoods();
        }
        return goodsInfo.getParentGoods();
    }


    /**
     * 获得GoodsNo
     *
     * @param details
     * @return
     */
    public static List<String> getGoodsNo(List<GoodsDetailBean> details) {
        if (CollectionUtils.isEmpty(details)) {
            return Lists.newArrayList();
        }
        List<String> goodsNo = new ArrayList<>(details.size());
        for (GoodsDetailBean details1 : details) {
            goodsNo.add(details1.getGoodsNo());
        }
        return goodsNo;
    }

    /**
     * 获取商品的GoodsNo
     *
     * @param goodsDetailBeanList
     * @return
     */
    public static List<String> getGoodsNoOfGoodsDetailBean(List<GoodsDetailBean> goodsDetailBeanList) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return new ArrayList<>();
        }

        // Same result as getGoodsNo: goods numbers in input order, duplicates kept.
        List<String> goodsNo = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            goodsNo.add(goodsDetailBean.getGoodsNo());
        }

        return goodsNo;
    }

    /**
     * 获取商品的GoodsNo
     *
     * @param goodsList
     * @return
     */
    public static List<String> getGoodsNoOfGoodsInfo(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Lists.newArrayList();
        }

        List<String> goodsNo = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsList) {
            goodsNo.add(goodsInfo.getGoodsNo());
        }

        return goodsNo;
    }

    public static long getMainCateId(GoodsInfo goods) {
        // Only one parent level is read, so a side dish of a combo item reports the combo item's
        // category, not the combo total's.
        return (goods.getParentGoods() != null ? goods.getParentGoods() : goods).getCateId();
    }

    public static Long getComboTotalCateId(GoodsInfo goods) {
        // Non-combo goods return null here, because getComboTotal gives null for them.
        GoodsInfo comboTotal = getComboTotal(goods);
        if (comboTotal == null) {
            return null;
        } else {
            return comboTotal.getCateId();
        }
    }

    /**
     * 根商品
     *
     * @param goods
     * @return
     */
    public static long getMainSkuId(GoodsInfo goods) {
        // As with getMainCateId, only one parent level is read.
        return (goods.getParentGoods() != null ? goods.getParentGoods() : goods).getSkuId();
    }

    public static Long getComboTotalId(GoodsInfo goods) {
        GoodsInfo comboTotal = getComboTotal(goods);
        if (comboTotal == null) {
            return null;
        } else {
            return comboTotal.getSkuId();
        }
    }

    /**
     * 获取订单商品列表中的商品编号
     *
     * @param goodsInfoList
     * @return
     */
    public static List<String> getGoodsNoListFromGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return new ArrayList<>();
        }
        List<String> goodsNoList = new ArrayList<>(goodsInfoList.size());
        for (GoodsInfo goodsInfo : goodsInfoList) {
            goodsNoList.add(goodsInfo.getGoodsNo());
        }
        return goodsNoList;
    }

    /**
     * 计算cartItem中所有item的数量之和
     *
     * @return
     */
    public static int sumGoodsInfoCount(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        int count = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            // These are piece counts only; weighed goods add their count, not their weight.
            count += goodsInfo.getCount();
        }
        return count;
    }

    /**
     * 计算cartItem中所有item的实际菜品售价之和
     *
     * @param goodsList
     * @return
     */
    public static long sumGoodsActualSubTotal(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        long total = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            // For each goods the actual price without attributes and the actual attribute price
            // are added into one long total.
            total += goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
        }
        return total;
    }

    /**
     * 计算cartItem中所有item的实际售价（不含属性）之和
     *
     * @param goodsList
     * @return
     */
    public static long sumGoodsActualSubTotalWithoutAttr(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        long total = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            total += goodsInfo.getActualTotalPriceWithoutAttr();
        }
        return total;
    }

    /**
     * 获取cartItem中所有item的原价
     *
     * @param goodsList
     * @return
     */
    public static long sumGoodsOriginalSubTotal(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        long total = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            // Same shape as sumGoodsActualSubTotal, using original prices instead of actual
            // prices.
            total += goodsInfo.getOriginalTotalPriceWithoutAttr() + goodsInfo.getOriginalTotalPriceOfAttr();
        }
        return total;
    }

    /**
     * 获取cartItem不含属性的原价
     *
     * @param goodsList
     * @return
     */
    public static long sumGoodsOriginalSubTotalWithoutAttr(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        long total = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            total += goodsInfo.getOriginalTotalPriceWithoutAttr();
        }
        return total;
    }

    /**
     * 按条件过滤参与活动的菜品
     */
    public static List<GoodsInfo> filterGoodsInfoByGoodsNo(List<GoodsInfo> goodsList, Set<String> goodsRangeSet) {
        List<GoodsInfo> relateGoodsList;
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }

        // An empty range means no filtering at all, and the caller's own list is returned rather
        // than a copy.
        if (CollectionUtils.isEmpty(goodsRangeSet)) {
            relateGoodsList = goodsList;
        } else {
            relateGoodsList = Lists.newArrayList();
            for (GoodsInfo goodsInfo : goodsList) {
                if (goodsRangeSet.contains(goodsInfo.getGoodsNo())) {
                    relateGoodsList.add(goodsInfo);
                }
            }
        }
        return relateGoodsList;
    }

    /**
     * 获取根商品及关联集的商品编号
     *
     * @param goodsInfoList
     * @param rootNoList
     * @return
     */
    public static List<String> listRootRelatedGoodsNoList(List<GoodsInfo> goodsInfoList, List<String> rootNoList) {
        if (CollectionUtils.isEmpty(goodsInfoList) || CollectionUtils.isEmpty(rootNoList)) {
            return Collections.emptyList();
        }
        // For each goods in goodsInfoList whose number is listed, this collects the goods numbers
        // grouped under that number by mapGoodsGroupByRootNo, the root itself included. The linked
        // set drops repeats and keeps the order of first appearance.
        Map<String, List<GoodsInfo>> rootNoMap = GoodsUtilV2.mapGoodsGroupByRootNo(goodsInfoList);
        Set<String> goodsNoSet = Sets.newLinkedHashSet();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            String rootGoodsNo = goodsInfo.getGoodsNo();
            if (!rootNoList.contains(rootGoodsNo)) {
                continue;
            }
            goodsNoSet.addAll(GoodsUtilV2.getGoodsNoListFromGoodsInfoList(rootNoMap.get(rootGoodsNo)));
        }
        return Lists.newArrayList(goodsNoSet);
    }

    public static boolean isGoodsDetailTypeEqual(GoodsInfo goodsCalculateItem, int goodsDetailType) {
        // An unrecognised type code gives a null enum, which yields false just as a null goods
        // does.
        GoodsDetailTypeEnum goodsDetailTypeEnum = GoodsDetailTypeEnum.valueOf(goodsDetailType);
        if (goodsCalculateItem == null || goodsDetailTypeEnum == null) {
            return false;
        }

        switch (goodsDetailTypeEnum) {

            // CURRENT_GOODS accepts any goods.
            case CURRENT_GOODS:
                return true;
            case SERVICE_FEE:
                // A goods counts as a service fee only if it is not a combo, is its own root, and
                // has the service fee goods type.
                return !goodsCalculateItem.isCombo() && goodsCalculateItem.getGoodsNo().equalsIgnoreCase(getRootGoodsNo(goodsCalculateItem)) && GoodsType.SERVICE_FEE.getValue() == goodsCalculateItem.getGoodsType();
            case NORMAL_GOODS_SIDE:
                return !goodsCalculateItem.isCombo() && goodsCalculateItem.isSide();
            case COMBO_GOODS_SIDE:
                return goodsCalculateItem.isComboItemSideDish();
            case COMBO_TOTAL_SIDE:
                return goodsCalculateItem.isComboTotalSideDish() && !goodsCalculateItem.isPackingBox();
            case NORMAL_GOODS_PACKING_BOX:
                return goodsCalculateItem.isPackingBox() && !goodsCalculateItem.isCombo();
            case COMBO_TOTAL_GOODS_PACKING_BOX:
                // The two kinds of combo packing box are told apart by their parent: one sits
                // under the combo total, the other under a combo item main dish.
                return goodsCalculateItem.isComboPackingBox() && goodsCalculateItem.getParentGoods().isComboTotal();
            case COMBO_GOODS_PACKING_BOX:
                return goodsCalculateItem.isComboPackingBox() && goodsCalculateItem.getParentGoods().isComboItemMainDish();
        }
        return false;
    }

    /**
     * 返回根商品的goodsNo
     *
     * @param goodsCalculateItem
     * @return
     */
    public static String getRootGoodsNo(GoodsInfo goodsCalculateItem) {
        // Mirrors getRootGoods but returns the goods number, and for combos it defers to
        // getComboTotalNo.
        if (goodsCalculateItem.isNormalGoods()) {
            return goodsCalculateItem.getGoodsNo();
        } else if (goodsCalculateItem.isNormalSideDish()) {
            return goodsCalculateItem.getParentGoods().getGoodsNo();
        } else if (goodsCalculateItem.isCombo()) {
            return getComboTotalNo(goodsCalculateItem);
        } else {
            return goodsCalculateItem.getGoodsNo();
        }
    }

    /**
     * 获取组合品对应套餐总品的goodsNo，非组合品返回空串
     *
     * @param goods
     * @return
     */
    static String getComboTotalNo(GoodsInfo goods) {
        // Each combo kind is mapped to the combo total's goods number by climbing as many parent
        // levels as that kind sits below the combo total.
        if (!goods.isCombo()) {
            return "";
        }
        if (goods.isComboItemMainDish()) {
            return goods.getParentGoods().getGoodsNo();
        }
        if (goods.isComboItemSideDish()) {
            return goods.getParentGoods().getParentGoods().getGoodsNo();
        }
        if (goods.isComboTotalSideDish()) {
            return goods.getParentGoods().getGoodsNo();
        }
        if (goods.isComboTotal()) {
            return goods.getGoodsNo();
        }
        return "";
    }

    /**
     * 累加计算上下文里的金额字段
     *
     * @param propertyList
     * @param orderInfo
     * @param goodsInfoList
     * @return
     */
    public static BigDecimal sumOrderPropertyValues(List<Property<BigDecimal>> propertyList, OrderInfo orderInfo, List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(propertyList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal propertyTotalValue = BigDecimal.ZERO;
        // Every order-scope property reads the same match parameter, built from the order and its
        // goods with an empty third list.
        LevelMatchParam param = new LevelMatchParam(orderInfo, goodsInfoList, Collections.EMPTY_LIST);
        for (Property<BigDecimal> property : propertyList) {
            // Properties of any other scope are ignored.
            if (property.getPropertyScopeCode() != PropertyScopeEnum.ORDER.getCode()) {
                continue;
            }
            BigDecimal propertyValue = property.exportValue(param);
            if (propertyValue.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            propertyTotalValue = propertyTotalValue.add(propertyValue);
        }
        return propertyTotalValue;
    }

    public static Set<GoodsCalculateItemKey> exporyGoodsCalculateItemKeySet(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Sets.newHashSet();
        }
        // Goods whose exported keys are equal collapse into one entry.
        Set<GoodsCalculateItemKey> goodsCalculateItemKeySet = Sets.newHashSet();
        for (GoodsInfo currentGoods : goodsInfoList) {
            goodsCalculateItemKeySet.add(currentGoods.exportGoodsCalculateItemKey());
        }
        return goodsCalculateItemKeySet;
    }

    /**
     * 按商品编号累加优惠数量
     *
     * @param goodsDetailBeanList
     * @return
     */
    public static Map<String, Integer> mapGoodsCountByGoodsNo(List<GoodsDetailBean> goodsDetailBeanList) {
        Map<String, Integer> goodsNoMapToCount = new HashMap<>();
        if (CollectionUtils.isNotEmpty(goodsDetailBeanList)) {
            for (GoodsDetailBean currentGoodsDetailBean : goodsDetailBeanList) {
                // Discount counts of beans that share a goods number are added together; for
                // example, two beans for one number with 1 and 2 give 3.
                if (goodsNoMapToCount.get(currentGoodsDetailBean.getGoodsNo()) != null) {
                    int newCount = goodsNoMapToCount.get(currentGoodsDetailBean.getGoodsNo()) + currentGoodsDetailBean.getDiscountCount();
                    goodsNoMapToCount.put(currentGoodsDetailBean.getGoodsNo(), newCount);
                } else {
                    goodsNoMapToCount.put(currentGoodsDetailBean.getGoodsNo(), currentGoodsDetailBean.getDiscountCount());
                }
            }
        }
        return goodsNoMapToCount;
    }

    /**
     * 将给定的goodsDetailBeanList，通过goodsNo映射到goodsDetailBean上
     *
     * @param goodsDetailBeanList
     * @return
     */
    public static Map<String, GoodsDetailBean> mapGoodsDetailBeanByGoodsNo(List<GoodsDetailBean> goodsDetailBeanList) {
        Map<String, GoodsDetailBean> goodsDetailBeanMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(goodsDetailBeanList)) {
            for (GoodsDetailBean currentGoodsDetailBean : goodsDetailBeanList) {
                // When goods numbers repeat, the later bean replaces the earlier one.
                goodsDetailBeanMap.put(currentGoodsDetailBean.getGoodsNo(), currentGoodsDetailBean);
            }
        }
        return goodsDetailBeanMap;
    }

    /**
     * 过滤出允许手工打折的食物列表
     *
     * @param goodsList
     * @return
     */
    public static FilterResult<GoodsInfo> filterManualDiscountableGoods(List<GoodsInfo> goodsList) {
        // Every input goods lands in exactly one of the two lists, and each list keeps input
        // order.
        List<GoodsInfo> manualSuitableList = new LinkedList<>();
        List<GoodsInfo> notManualSuitableList = new LinkedList<>();
        for (GoodsInfo goods : goodsList) {
            boolean isManualSuitable = goods.isManualDiscountable();
            // A combo item main dish follows its parent's manual discount flag, not its own.
            if (goods.isComboItemMainDish()) {
                isManualSuitable = goods.getParentGoods().isManualDiscountable();
            }

            if (isManualSuitable) {
                manualSuitableList.add(goods);

            } else {
                notManualSuitableList.add(goods);
            }
        }
        return new FilterResult<>(manualSuitableList, notManualSuitableList);
    }

    /**
     * 计算商品总额
     *
     * @param propertyList
     * @param exportable
     * @return
     */
    public static BigDecimal calGoodsTotalAmount(List<Property<BigDecimal>> propertyList, List<GoodsInfo> exportable) {
        BigDecimal propertyTotalValue = BigDecimal.ZERO;
        if (CollectionUtils.isEmpty(propertyList) || CollectionUtils.isEmpty(exportable)) {
            return propertyTotalValue;
        }

        for (GoodsInfo calculateContext : exportable) {
            // Null entries in the goods list are skipped.
            if (null == calculateContext) {
                continue;
            }
            for (Property<BigDecimal> property : propertyList) {
                // A unit price property is not exported. The goods' actual total price without
                // attributes is added in its place, even when zero or negative, whereas other
                // properties add only positive values.
                if (property instanceof GoodsUnitPriceProperty) {
                    propertyTotalValue = propertyTotalValue.add(BigDecimal.valueOf(calculateContext.getActualTotalPriceWithoutAttr()));
                    continue;
                }
                BigDecimal propertyValue = property.exportValue(calculateContext);
                if (propertyValue.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                propertyTotalValue = propertyTotalValue.add(propertyValue);
            }
        }
        return propertyTotalValue;
    }

    public static Map<Long, Integer> sumMapBySku(List<GoodsInfo> goodsInfoList) {
        // Sums piece counts per SKU. Unlike mapGoodsCountBySkuId there is no empty check, so empty
        // input yields a new, mutable, empty map.
        Map<Long, Integer> skuToCountMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            int count = goodsInfo.getCount();
            if (skuToCountMap.containsKey(skuId)) {
                skuToCountMap.put(skuId, skuToCountMap.get(skuId) + count);
            } else {
                skuToCountMap.put(skuId, count);
            }
        }
        return skuToCountMap;
    }

    /**
     * 商品编码映射到商品本身
     *
     * @param goodsInfoList
     * @return
     */
    public static Map<String, GoodsInfo> mapByGoodsNo(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }
        Map<String, GoodsInfo> goodsNoToGoodsMap = Maps.newHashMap();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Later goods with the same number replace earlier ones.
            goodsNoToGoodsMap.put(goodsInfo.getGoodsNo(), goodsInfo);
        }
        return goodsNoToGoodsMap;
    }

    /**
     * 附加费用单号映射到对应附加费用本身
     *
     * @param additionalFeeInfos
     * @return
     */
    public static Map<String, AdditionalFeeInfo> mapByAdditionFeeNo(List<AdditionalFeeInfo> additionalFeeInfos) {
        if (CollectionUtils.isEmpty(additionalFeeInfos)) {
            return Collections.emptyMap();
        }
        Map<String, AdditionalFeeInfo> additionalFeeNoToAdditionalFeeMap = Maps.newHashMap();
        for (AdditionalFeeInfo additionalFeeInfo : additionalFeeInfos) {
            additionalFeeNoToAdditionalFeeMap.put(additionalFeeInfo.getAdditionalFeeNo(), additionalFeeInfo);
        }
        return additionalFeeNoToAdditionalFeeMap;
    }

    /**
     * 获取商品下单时的主品编码
     *
     * @param goodsInfo
     * @return
     */
    public static String getMainGoodsNo(GoodsInfo goodsInfo) {
        // Climbs at most two parent levels. For a combo item side dish this gives the combo
        // total's number, and for a normal side dish its parent's number.
        if (goodsInfo.getParentGoods() == null) {
            return goodsInfo.getGoodsNo();
        }
        if (goodsInfo.getParentGoods().getParentGoods() == null) {
            return goodsInfo.getParentGoods().getGoodsNo();
        }
        return goodsInfo.getParentGoods().getParentGoods().getGoodsNo();
    }

    /**
     * 计算满足商品范围要求的商品
     *
     * @param param
     * @return
     */
    public static List<GoodsInfo> matchAvailableGoods(MatchGoodsParam param) {
        // An invalid parameter yields null rather than an empty list, so callers must tell the two
        // apart.
        if (!param.validParam()) {
            return null;
        }
        List<CampaignGoodsLimit> mainGoodsLimits = param.getParentGoodsLimits();
        CampaignGoodsLimit sideGoodsLimit = param.getChildGoodsLimit();
        List<GoodsInfo> matchedGoodsList = Lists.newArrayList();
        // The presence of a side limit switches the mode. With no side limit, main goods match
        // only as normal goods or combo totals. With a side limit, they match as normal goods or
        // combo item main dishes, and side dishes can also match through the side limit.
        CampaignGoodsType goodsLimitType = CampaignGoodsType.SKU;
        if (sideGoodsLimit != null) {
            goodsLimitType = CampaignGoodsType.SIDE;
        }

        for (GoodsInfo goods : param.getWaitMatchedGoods()) {
            if (isMatchMainGoods(mainGoodsLimits, goods, goodsLimitType) ||
                    isMatchSide(sideGoodsLimit, goods)) {
                // Whatever matched, only goods of the normal goods type are kept.
                if (goods.getGoodsType() == GoodsType.NORMAL_GOODS.getValue()) {
                    matchedGoodsList.add(goods);
                }
            }
        }

        // In SKU mode the matches are the final result.
        if (CollectionUtils.isEmpty(matchedGoodsList) || (CampaignGoodsType.SKU == goodsLimitType)) {
            return matchedGoodsList;
        }

        // In side mode only matched side dishes that are not packing boxes are returned, and only
        // when their parent also matched; the matched main goods are not part of the result. For
        // example, dish A and its side S both matched gives [S], while S matched alone gives [].
        List<GoodsInfo> filteredGoodsList = Lists.newArrayList();
        Map<String, GoodsInfo> goodsMap = mapByGoodsNo(matchedGoodsList);
        for (Map.Entry<String, GoodsInfo> entry : goodsMap.entrySet()) {
            GoodsInfo goodsInfo = entry.getValue();
            if (!goodsInfo.isSide() || goodsInfo.isPackingBox()) {
                continue;
            }
            if (!goodsMap.containsKey(goodsInfo.getParentGoods().getGoodsNo())) {
                continue;
            }
            filteredGoodsList.add(goodsInfo);
        }
        return filteredGoodsList;
    }

    private static boolean isMatchMainGoods(List<CampaignGoodsLimit> goodsLimits, GoodsInfo goodsInfo, CampaignGoodsType leafItem) {
        // Every goods limit must accept the goods before the mode-specific type check is applied.
        // An empty or missing limit list means no match.
        if (CollectionUtils.isNotEmpty(goodsLimits) && goodsInfo != null) {
            boolean isSuitable = true;
            for (CampaignGoodsLimit goodsLimit : goodsLimits) {
                isSuitable = isSuitable && goodsLimit.isMatchedGoods(goodsInfo);
            }

            switch (leafItem) {
                case SIDE:
                    return (goodsInfo.isNormalGoods() || goodsInfo.isComboItemMainDish()) && isSuitable;
                case SKU:
                    return (goodsInfo.isNormalGoods() || goodsInfo.isComboTotal()) && isSuitable;
                default:
                    return false;
            }
        }
        return false;
    }

    private static boolean isMatchSide(CampaignGoodsLimit childGoodsLimit, GoodsInfo goodsInfo) {
        // The goods must be a side dish that is not a packing box and must pass the child limit.
        return (childGoodsLimit != null && goodsInfo != null) &&
                (goodsInfo.isSide() && !goodsInfo.isPackingBox()) &&
                childGoodsLimit.isMatchedGoods(goodsInfo);
    }

    public static Set<String> getSideGoodsNoSetByRootGoods(Set<String> rootGoodsSet, List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(rootGoodsSet) || CollectionUtils.isEmpty(goodsInfoList)) {
            return new HashSet<>();
        }

        Set<String> result = new HashSet<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Only side entries are considered, packing boxes included, and each is attributed to
            // its topmost ancestor's goods number.
            if (!goodsInfo.isSide()) {
                continue;
            }
            String rootGoodsNo = getMainGoodsNo(goodsInfo);
            if (rootGoodsSet.contains(rootGoodsNo)) {
                result.add(goodsInfo.getGoodsNo());
            }
        }

        return result;
    }

    public static Set<String> getGoodsNoSetFormGoodsInfo(List<GoodsInfo> extraGoodsList) {
        Set<String> goodsNoSet = new HashSet<String>(extraGoodsList.size());
        for (GoodsInfo goodsInfo : extraGoodsList) {
            goodsNoSet.add(goodsInfo.getGoodsNo());
        }
        return goodsNoSet;
    }

    public static List<GoodsInfo> filterGoodsListByCount(List<GoodsInfo> goodsInfoList,
                                                         Integer count) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> countGoodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Takes goods in order until their summed count reaches the target, so the last goods
            // taken may overshoot. For example, target 5 with counts 3, 3, 2 takes the first two
            // (5-3=2, then 2-3=-1), for a total of 6. A target of 0 or less returns an empty list.
            if (count <= 0) {
                break;
            }
            countGoodsInfoList.add(goodsInfo);
            count = count - goodsInfo.getCount();
        }
        return countGoodsInfoList;
    }

    /**
     * 累加算goodsInfo中相同skuid的数量
     *
     * @param goodsInfoList
     * @return
     */
    public static Map<Long, Integer> mapGoodsCountBySkuId(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }
        // Empty input returns an immutable empty map; otherwise the result is a new HashMap.
        Map<Long, Integer> skuToCountMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            int count = goodsInfo.getCount();
            if (skuToCountMap.containsKey(skuId)) {
                // 如果Map中已经存在该skuId，则累加数值
                skuToCountMap.put(skuId, skuToCountMap.get(skuId) + count);
            } else {
                // 如果Map中不存在该skuId，则直接添加
                skuToCountMap.put(skuId, count);
            }
        }
        return skuToCountMap;
    }

    /**
     * 获取整个组合品或者主品对应的子商品列表
     *
     * @param goodsInfoList
     * @return
     */
    public static List<GoodsInfo> getComboItemGoodsList(List<GoodsInfo> goodsInfoList, String goodsNo) {
        List<GoodsInfo> comboGoodsList = new LinkedList<>();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return comboGoodsList;
        }
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // A goods matches when it is the named goods or has the named goods as its root.
            // Passing a combo total's number therefore collects the whole combo, and passing a
            // normal dish's number also collects its side dishes.
            if (goodsInfo.getGoodsNo().equals(goodsNo) || getRootGoodsNo(goodsInfo).equals(goodsNo)) {
                comboGoodsList.add(goodsInfo);
            }
        }

        return comboGoodsList;
    }

    /**
     * 获取商品的总属性价格（原价）
     *
     * @param goodsInfo
     * @return
     */
    public static long getAttrOriginalTotalPrice(GoodsInfo goodsInfo) {
        long price = 0L;
        if (CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
            for (GoodsAttr attr : goodsInfo.getGoodsAttrList()) {
                // A ratable attribute on weighed goods is priced per unit of weight, scaled by the
                // weight count and rounded by CalculateUtilsV2. Every other attribute adds its
                // price once, whatever the goods count.
                if (attr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() && goodsInfo.isWeight()) {
                    price = price + CalculateUtilsV2.calcTotalPriceWithRound(attr.getPrice(), goodsInfo.getWeightCount());
                } else {
                    price += attr.getPrice();
                }
            }
        }
        return price;
    }

    /**
     * 获取商品的总属性价格（实价）
     *
     * @param goodsInfo
     * @return
     */
    public static long getAttrActualTotalPrice(GoodsInfo goodsInfo) {
        long price = 0L;
        if (CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
            for (GoodsAttr attr : goodsInfo.getGoodsAttrList()) {
                // Same rule as getAttrOriginalTotalPrice, applied to the attributes' actual
                // prices.
                if (attr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() && goodsInfo.isWeight()) {
                    price = price + CalculateUtilsV2.calcTotalPriceWithRound(attr.getActualPrice(), goodsInfo.getWeightCount());
                } else {
                    price += attr.getActualPrice();
                }
            }
        }
        return price;
    }


    public static long sumCouponThreshold(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        long total = 0;
        for (GoodsInfo goodsInfo : goodsList) {
            // Each goods adds its threshold apportionment for the goods and for its attributes.
            total += goodsInfo.getApportionForCouponThreshold() + goodsInfo.getAttrApportionForCouponThreshold();
        }
        return total;
    }

    public static List<GoodsInfo> getUnSuitableGoodsList(PromotionAvaliableGoodsFilterResult goodsFilterResult) {
        List<GoodsInfo> unSuitableGoodsList = Lists.newArrayList();
        // The result is the goods that passed the share relation filter but not the promotion
        // condition filter. Goods are compared by goods number and kept in the share-relation
        // list's order.
        Set<String> afterPromotionConditionGoodsNoSet = Sets.newHashSet();
        for (GoodsInfo goodsInfo : goodsFilterResult.getAvailableGoodsListAfterConditionFilter()) {
            afterPromotionConditionGoodsNoSet.add(goodsInfo.getGoodsNo());
        }
        for (GoodsInfo goodsInfo : goodsFilterResult.getAvailableGoodsListAfterShareRelationFilter()) {
            if (afterPromotionConditionGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                continue;
            }
            unSuitableGoodsList.add(goodsInfo);
        }
        return unSuitableGoodsList;
    }

    /**
     * 基于修订阈值的范围以及配置计算出最终参与阈值计算的菜品列表
     *
     * @param orderGoodsList
     * @param goodsList
     * @param unSuitableGoodsList
     * @param thresholdType
     * @param thresholdConfig
     * @return
     */
    public static List<GoodsInfo> getThresholdGoodsList(List<GoodsInfo> orderGoodsList, List<GoodsInfo> goodsList, List<GoodsInfo> unSuitableGoodsList, int thresholdType, ThresholdConfig thresholdConfig) {
        // The threshold type can replace the base list: ALL_GOODS takes the whole order and
        // UN_SUITABLE_GOODS takes unSuitableGoodsList. Other types keep goodsList.
        if (CouponThresholdTypeEnum.ALL_GOODS.getType() == thresholdType) {
            goodsList = orderGoodsList;
        }

        if (thresholdType == CouponThresholdTypeEnum.UN_SUITABLE_GOODS.getType()) {
            goodsList = unSuitableGoodsList;
        }

        // Without a config the base list is returned as it stands.
        if (thresholdConfig == null) {
            return goodsList;
        }

        Set<String> noGoodsNoSet = Sets.newHashSet();
        for (GoodsInfo goodsInfo : goodsList) {
            noGoodsNoSet.add(goodsInfo.getGoodsNo());
        }

        List<GoodsInfo> thresnoldGoodsList = new ArrayList<>(goodsList);
        // The first pass adds order goods that the config lets into the threshold: side dishes or
        // packing boxes whose root is in the base list and which are not in it yet. For example,
        // base [A] with side S of A and side counting enabled becomes [A, S].
        for (GoodsInfo goodsInfo : orderGoodsList) {
            if (thresholdConfig.isSideContainThreshold() && goodsInfo.isSide() && !goodsInfo.isPackingBox() &&
                    noGoodsNoSet.contains(getRootGoods(goodsInfo).getGoodsNo()) &&
                    !noGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                thresnoldGoodsList.add(goodsInfo);
            }
            if (thresholdConfig.isPackingBoxContainThreshold() && goodsInfo.isSide() && goodsInfo.isPackingBox() &&
                    noGoodsNoSet.contains(getRootGoods(goodsInfo).getGoodsNo()) &&
                    !noGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                thresnoldGoodsList.add(goodsInfo);
            }
        }

        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        // The second pass removes goods for each flag that is off: side dishes (per
        // isSideNotPackingBox) and packing boxes that have a parent, and delivery fee goods. This
        // applies to goods already in the base list too; parentless sides and boxes stay.
        for (GoodsInfo goodsInfo : thresnoldGoodsList) {
            if (!thresholdConfig.isSideContainThreshold() && goodsInfo.isSideNotPackingBox() && goodsInfo.getParentGoods() != null) {
                continue;
            }
            if (!thresholdConfig.isPackingBoxContainThreshold() && goodsInfo.isPackingBox() && goodsInfo.getParentGoods() != null) {
                continue;
            }
            if (!thresholdConfig.isDeliveryFeeContainThreshold() && GoodsType.DELIVERY_FEE.getValue() == goodsInfo.getGoodsType()) {
                continue;
            }
            goodsInfoList.add(goodsInfo);
        }
        return goodsInfoList;
    }

    /**
     * 过滤sideGoods，排除侧菜单品不可用的情况
     *
     * @param goodsList
     * @return
     */
    private static List<GoodsInfo> filterSideNotPackingBoxContainParentGoods(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return new ArrayList<>();
        }
        List<GoodsInfo> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsList) {
            // Keeps goods that are not non-packing-box side dishes, plus any goods without a
            // parent.
            if (!goodsInfo.isSideNotPackingBox() || goodsInfo.getParentGoods() == null) {
                result.add(goodsInfo);
            }
        }
        return result;
    }

    /**
     * 过滤sideGoods，排除包装盒不可用的情况
     *
     * @param goodsList
     * @return
     */
    private static List<GoodsInfo> filterPackingBoxContainParentGoods(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return new ArrayList<>();
        }
        List<GoodsInfo> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsList) {
            // Keeps goods that are not packing boxes, plus any goods without a parent.
            if (!goodsInfo.isPackingBox() || goodsInfo.getParentGoods() == null) {
                result.add(goodsInfo);
            }
        }
        return result;
    }

    /**
     * 过滤配送费商品，排除配送费商品不可用的情况
     *
     * @param goodsList
     * @return
     */
    private static List<GoodsInfo> filterOffDeliveryFeetGoods(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return new ArrayList<>();
        }
        List<GoodsInfo> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsList) {
            // Keeps every goods whose type is not the delivery fee type.
            if (GoodsType.DELIVERY_FEE.getValue() != goodsInfo.getGoodsType()) {
                result.add(goodsInfo);
            }
        }
        return result;
    }
}
