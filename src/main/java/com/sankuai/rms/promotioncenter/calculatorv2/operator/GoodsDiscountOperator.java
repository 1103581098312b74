package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description：标品折扣计算
 */
public class GoodsDiscountOperator {

    /**
     * Set only by the constructor and never reassigned in this class.
     */
    private GoodsDiscountOperateStrategy strategy;

    private GoodsDiscountOperator() {

    }

    private GoodsDiscountOperator(GoodsDiscountOperateStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 获取计算策略
     *
     * @param strategy
     * @return
     */
    public static GoodsDiscountOperator strategy(CalculateStrategy.GoodsDiscountRoundStrategy strategy) {
        // Any value other than ROUND_ON_ALL_GOODS_TOTAL_PRICE rounds on base price. A null
        // argument throws NullPointerException from the switch.
        switch (strategy) {
            case ROUND_ON_ALL_GOODS_TOTAL_PRICE:
                return RoundOnTotalPriceCalculatorInstanceHolder.INSTANCE;
            default:
                return RoundOnBasePriceCalculatorInstanceHolder.INSTANCE;
        }
    }

    /**
     * 计算商品优惠折扣
     *
     * @param param
     * @return
     */
    public CalculateDiscountResult calcGoodsDiscount(CalculateGoodsDiscountParam param) {
        OrderInfo orderInfo = param.getOrderInfo();
        List<String> discountGoodsNoList = param.getDiscountGoodsNoList();
        int discountRate = param.getDiscountRate();
        Map<String, Integer> goodsNoDiscountRateMap = param.getGoodsNoDiscountRateMap();
        boolean isAttrDiscount = param.isAttrDiscounted();
        boolean isModifyActualPrice = param.isModifyActualPrice();
        // Only the private no-arg constructor leaves strategy null. In that case a zeroed, empty
        // result is returned and order data is left untouched.
        if (this.strategy == null) {
            return new CalculateDiscountResult(0L, BigDecimal.ZERO, new ArrayList<>(), new ArrayList<>());
        }
        List<GoodsCalculateItem> goodsCalculateItemList = initGoodsCalculateItem(orderInfo, discountGoodsNoList, isAttrDiscount);
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // Rates are built for every goods in the order, not only for the discounted ones.
        Map<String, Integer> realDiscountRateMap = this.getRealDiscountRateMap(orderInfo.getGoodsInfoList(), discountRate, goodsNoDiscountRateMap);
        this.strategy.calculateGoodsItemAmountAfterDiscount(goodsCalculateItemList, realDiscountRateMap, goodsNoGoodsInfoMap);
        // The target is the rounded sum of the discounted amounts, not a sum of per-item
        // roundings. The apportion step then splits that whole-unit target across the items.
        Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap = apportionForGoodsItems(
                goodsCalculateItemList,
                Math.round(this.sumTotalAmountAfterDiscount(goodsCalculateItemList).doubleValue())
        );
        List<GoodsDiscountDetail> goodsDiscountDetailList = buildGoodsDiscountDetails(goodsCalculateItemLongMap);
        Map<String, GoodsDiscountDetail> goodsDetailMap = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(goodsDiscountDetailList);
        // The loop below reads actual totals from the same goods list, so this update must come
        // first.
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(orderInfo.getGoodsInfoList(), goodsDetailMap);
        //是否修改实收价格
        if(isModifyActualPrice){
            for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
                String goodsNo = goodsInfo.getGoodsNo();
                //没优惠的商品明细不用处理
                if (!goodsDetailMap.containsKey(goodsNo)) {
                    continue;
                }
                //实际优惠折扣
                int realDiscountRate = realDiscountRateMap.get(goodsNo) == null ? discountRate :
                        realDiscountRateMap.get(goodsNo);
                //实收单价=实收总价/数量
                long actualPrice = Math.round((goodsInfo.getActualTotalPriceWithoutAttr() * 1.0) / goodsInfo.getCount());
                //称重商品处理
                if (goodsInfo.isWeight()) {
                    // BigDecimal.valueOf(long) has scale 0, so the quotient keeps scale 0 and is
                    // rounded half up to a whole unit. Example: 1000 over a weight of 3 gives 333.
                    actualPrice = BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr())
                            .divide(goodsInfo.getWeightCount(), BigDecimal.ROUND_HALF_UP).longValue();
                }
                goodsInfo.setActualPrice(actualPrice);
                // The subtotal adds attribute totals back in. Example for a combo side dish: 1200
                // over 3 combo portions gives 400.
                long subTotal = goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
                //更新子项实收总价
                if (goodsInfo.isComboSideDish()) {
                    //侧菜小计按套餐份数均摊
                    subTotal = Math.round((subTotal * 1.0) / GoodsUtil.getComboTotalCount(goodsInfo));
                }
                goodsInfo.setSubTotal(subTotal);
                //更新小料优惠价
                GoodsUtil.setDiscountPriceForGoodsAttr(goodsInfo, realDiscountRate);
                //按实收总价更新小料项的小计
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
            }
        }
        List<GoodsDetailBean> relatedGoodsList =
                buildDiscountRelatedGoodsList(goodsDiscountDetailList, goodsNoGoodsInfoMap);
        // The original total is rounded to a whole unit, while the discounted total is returned
        // unrounded.
        long totalAmount = Math.round(this.sumTotalAmount(goodsCalculateItemList).doubleValue());
        return new CalculateDiscountResult(
                totalAmount,
                this.sumTotalAmountAfterDiscount(goodsCalculateItemList),
                relatedGoodsList,
                goodsDiscountDetailList);
    }

    public Map<GoodsCalculateItem, Long> getApportionResult(CalculateGoodsDiscountParam param){
        OrderInfo orderInfo = param.getOrderInfo();
        if (CollectionUtils.isEmpty(param.getCalculateItemList())) {
            // An empty item list returns before any rate lookup or strategy call.
            return Maps.newHashMap();
        }
        List<GoodsCalculateItem> goodsCalculateItemList = param.getCalculateItemList();
        int discountRate = param.getDiscountRate();
        Map<String, Integer> goodsNoDiscountRateMap = param.getGoodsNoDiscountRateMap();
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtil.mapByGoodsNo(orderInfo.getGoodsInfoList());
        Map<String, Integer> realDiscountRateMap = this.getRealDiscountRateMap(orderInfo.getGoodsInfoList(), discountRate, goodsNoDiscountRateMap);
        // The discounted amounts are written into the items held by param, so the caller's list is
        // changed in place.
        this.strategy.calculateGoodsItemAmountAfterDiscount(goodsCalculateItemList, realDiscountRateMap, goodsNoGoodsInfoMap);
        long targetAmount = Math.round(this.sumTotalAmountAfterDiscount(goodsCalculateItemList).doubleValue());
        // When maxDiscountAmount is given, it caps the target. Items reached after the capped
        // amount runs out get less or nothing.
        targetAmount = (param.getMaxDiscountAmount() != null && targetAmount > param.getMaxDiscountAmount())?param.getMaxDiscountAmount():targetAmount;
        return apportionForGoodsItems(goodsCalculateItemList, targetAmount);
    }

    /**
     * Mirrors calcGoodsDiscount for service fees: every fee is discounted, with no goods filter
     * and no attribute items.
     */
    public CalculateDiscountResult calcServiceFeeDiscount(CalculateServiceFeeDiscountParam param) {
        List<GoodsInfo> serviceFeeList = param.getServiceFeeList();
        int discountRate = param.getDiscountRate();
        if (this.strategy == null) {
            return new CalculateDiscountResult(0L, BigDecimal.ZERO, new ArrayList<>(), new ArrayList<>());
        }
        List<GoodsCalculateItem> goodsCalculateItemList = initGoodsCalculateItem(serviceFeeList);
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(serviceFeeList);
        // With an empty goods-level map, every fee, root or not, gets discountRate.
        Map<String, Integer> realDiscountRateMap = this.getRealDiscountRateMap(serviceFeeList, discountRate, Collections.emptyMap());
        this.strategy.calculateGoodsItemAmountAfterDiscount(goodsCalculateItemList, realDiscountRateMap, goodsNoGoodsInfoMap);
        Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap = apportionForGoodsItems(
                goodsCalculateItemList,
                Math.round(this.sumTotalAmountAfterDiscount(goodsCalculateItemList).doubleValue())
        );
        List<GoodsDiscountDetail> goodsDiscountDetailList = buildGoodsDiscountDetails(goodsCalculateItemLongMap);
        Map<String, GoodsDiscountDetail> goodsDetailMap = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(goodsDiscountDetailList);
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(serviceFeeList, goodsDetailMap);
        //是否修改实收价格
        if(param.isModifyActualPrice()){
            for (GoodsInfo goodsInfo : serviceFeeList) {
                String goodsNo = goodsInfo.getGoodsNo();
                //没优惠的商品明细不用处理
                if (!goodsDetailMap.containsKey(goodsNo)) {
                    continue;
                }
                //实际优惠折扣
                int realDiscountRate = realDiscountRateMap.get(goodsNo) == null ? discountRate :
                        realDiscountRateMap.get(goodsNo);
                //实收单价=实收总价/数量
                long actualPrice = Math.round((goodsInfo.getActualTotalPriceWithoutAttr() * 1.0) / goodsInfo.getCount());
                //称重商品处理
                if (goodsInfo.isWeight()) {
                    // Same whole-unit, half-up division as for goods, so fee unit prices carry no
                    // fraction.
                    actualPrice = BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr())
                            .divide(goodsInfo.getWeightCount(), BigDecimal.ROUND_HALF_UP).longValue();
                }
                goodsInfo.setActualPrice(actualPrice);
                long subTotal = goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
                //更新子项实收总价
                if (goodsInfo.isComboSideDish()) {
                    //侧菜小计按套餐份数均摊
                    subTotal = Math.round((subTotal * 1.0) / GoodsUtil.getComboTotalCount(goodsInfo));
                }
                goodsInfo.setSubTotal(subTotal);
                //更新小料优惠价
                GoodsUtil.setDiscountPriceForGoodsAttr(goodsInfo, realDiscountRate);
                //按实收总价更新小料项的小计
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
            }
        }
        List<GoodsDetailBean> relatedGoodsList =
                buildDiscountRelatedGoodsList(goodsDiscountDetailList, goodsNoGoodsInfoMap);
        long totalAmount = Math.round(this.sumTotalAmount(goodsCalculateItemList).doubleValue());
        return new CalculateDiscountResult(
                totalAmount,
                this.sumTotalAmountAfterDiscount(goodsCalculateItemList),
                relatedGoodsList,
                goodsDiscountDetailList);
    }

    /**
     * 获取商品实际的优惠折扣
     * 优先查找商品粒度的优惠折扣，再次获取订单优惠折扣
     *
     * @param goodsInfoList          商品列表
     * @param discountRate           订单优惠折扣
     * @param goodsNoDiscountRateMap 商品粒度优惠折扣
     * @return
     */
    private Map<String, Integer> getRealDiscountRateMap(List<GoodsInfo> goodsInfoList, int discountRate,
                                                        Map<String, Integer> goodsNoDiscountRateMap) {
        Map<String, Integer> realDiscountRateMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            String goodsNo = goodsInfo.getGoodsNo();
            int realDiscountRate;
            // A goods-level rate wins. Otherwise the root goods' rate is used, and failing that
            // the order-wide discountRate.
            if (goodsNoDiscountRateMap.containsKey(goodsNo)) {
                realDiscountRate = goodsNoDiscountRateMap.get(goodsNo);
            } else {
                //箱规和侧品商品使用主商品优惠的折扣率
                String rootGoodsNo = GoodsUtil.getRootGoodsNo(goodsInfo);
                realDiscountRate = goodsNoDiscountRateMap.containsKey(rootGoodsNo) ?
                        goodsNoDiscountRateMap.get(rootGoodsNo) : discountRate;
            }
            realDiscountRateMap.put(goodsNo, realDiscountRate);
        }
        return realDiscountRateMap;
    }

    /**
     * 获取商品优惠相关的商品列表
     *
     * @param goodsDiscountDetailList
     * @param goodsNoGoodsInfoMap
     * @return
     */
    private List<GoodsDetailBean> buildDiscountRelatedGoodsList(List<GoodsDiscountDetail> goodsDiscountDetailList,
                                                                Map<String, GoodsInfo> goodsNoGoodsInfoMap) {
        List<GoodsDetailBean> relatedGoodslist = new ArrayList<>();
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetailList) {
            GoodsInfo goodsInfo = goodsNoGoodsInfoMap.get(goodsDiscountDetail.getGoodsNo());
            // 菜品优惠不包括主菜优惠
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            relatedGoodslist.add(GoodsUtil.transferToGoodsDetailBean(goodsInfo));
        }
        return relatedGoodslist;
    }

    /**
     * 将参照值targetAmount分摊至指定的计算类GoodsCalculateItem中
     *
     * @param goodsCalculateItemList 商品明细项集合
     * @param targetAmount           参照值
     * @return
     */
    public static Map<GoodsCalculateItem, Long> apportionForGoodsItems(List<GoodsCalculateItem> goodsCalculateItemList,
                                                                       long targetAmount) {
        Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap = Maps.newLinkedHashMap();
        long remain = targetAmount;
        // Fills items in list order: each takes the ceiling of its discounted amount until
        // targetAmount runs out, so any rounding shortfall lands on the last items. Example: three
        // items of 3.3 each sum to 9.9 and give a target of 10; each ceiling is 4, so the items
        // get 4, 4 and 2.
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            if (remain <= 0) {
                goodsCalculateItemLongMap.put(goodsCalculateItem, 0L);
            }
            long goodsItemPrice = (long) Math.ceil(goodsCalculateItem.getTotalAmountAfterDiscount().doubleValue());
            if (remain < goodsItemPrice) {
                goodsCalculateItemLongMap.put(goodsCalculateItem, remain);
                remain = 0L;
            } else {
                goodsCalculateItemLongMap.put(goodsCalculateItem, goodsItemPrice);
                remain -= goodsItemPrice;
            }
        }
        return goodsCalculateItemLongMap;
    }

    /**
     * 构建商品优惠明细对象
     *
     * @param goodsCalculateItemLongMap 商品最终金额
     * @return
     */
    public static List<GoodsDiscountDetail> buildGoodsDiscountDetails(Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap) {
        // The LinkedHashMap keeps goods numbers in the order the input map yields its keys, so
        // details follow that order.
        Map<String, List<GoodsCalculateItem>> goodsCalculateItemMap = new LinkedHashMap<>();
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemLongMap.keySet()) {
            String goodsNo = goodsCalculateItem.getGoodsNo();
            if (goodsCalculateItemMap.containsKey(goodsNo)) {
                goodsCalculateItemMap.get(goodsNo).add(goodsCalculateItem);
            } else {
                goodsCalculateItemMap.put(goodsNo, Lists.newArrayList(goodsCalculateItem));
            }
        }
        List<GoodsDiscountDetail> goodsDiscountDetailList = Lists.newArrayList();
        for (Map.Entry<String, List<GoodsCalculateItem>> goodsCalculateItemEntry : goodsCalculateItemMap.entrySet()) {
            String goodsNo = goodsCalculateItemEntry.getKey();
            List<AttrDiscountDetail> attrDiscountDetails = new ArrayList<>();
            long basePriceDiscount = 0; //基价优惠
            long attrPriceDiscount = 0; //小料优惠
            for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemEntry.getValue()) {
                Long goodsItemPrice = goodsCalculateItemLongMap.get(goodsCalculateItem);
                // The map value is the item's share after discount, so the discount is the rounded
                // original amount minus that share. Example: an original of 1000 with a share of
                // 800 gives 200.
                long discountAmount = Math.round(goodsCalculateItem.getTotalAmount().doubleValue()) - goodsItemPrice;
                //基价
                if (goodsCalculateItem.getAttrId() == null) {
                    // Assigned, not added: a later base item for the same goods number replaces
                    // the earlier value.
                    basePriceDiscount = discountAmount;
                } else {
                    // Attribute discounts are summed even when zero or negative, but only positive
                    // ones get an AttrDiscountDetail.
                    attrPriceDiscount += discountAmount;
                    if (discountAmount <= 0) {
                        continue;
                    }
                    attrDiscountDetails.add(new AttrDiscountDetail(goodsCalculateItem.getAttrId(), discountAmount));
                }
            }
            // One detail is built per goods number, even when all of its discounts are zero.
            goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsNo, basePriceDiscount, attrPriceDiscount, attrDiscountDetails));
        }
        return goodsDiscountDetailList;
    }

    /**
     * 根据GoodsCalculateItem中的商品编码进行归并
     *
     * @param goodsCalculateItemLongMap GoodsCalculateItem与优惠金额的集合
     * @return
     */
    public static List<GoodsDiscountDetail> mergeGoodsCalculateItemByGoodsNo(Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap) {
        if (CollectionUtils.isEmpty(goodsCalculateItemLongMap)) {
            return Lists.newArrayList();
        }
        // Items are grouped by their detail group key, so one goods number can yield several
        // details when the keys differ. The detail type is taken from the key.
        Map<GoodsCalculateItemKey, List<GoodsCalculateItem>> goodsMap = mapGoodsCalculateItemByGoodsNo(goodsCalculateItemLongMap.keySet());
        List<GoodsDiscountDetail> goodsDiscountDetailList = Lists.newArrayList();
        for (Map.Entry<GoodsCalculateItemKey, List<GoodsCalculateItem>> entry : goodsMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();
            List<GoodsCalculateItem> goodsCalculateItemList = entry.getValue();
            GoodsDiscountDetail goodsDiscountDetail = new GoodsDiscountDetail();
            goodsDiscountDetail.setGoodsNo(goodsCalculateItemKey.getGoodsNo());
            goodsDiscountDetail.setType(goodsCalculateItemKey.getType());
            goodsDiscountDetail.setAttrDiscountDetailList(Lists.newArrayList());
            for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
                if (goodsCalculateItem.isAttr()) {
                    // Here the map value is itself the discount amount, unlike in
                    // buildGoodsDiscountDetails, where it is the price after discount.
                    long discountAmount = goodsCalculateItemLongMap.get(goodsCalculateItem);
                    goodsDiscountDetail.setAttrDiscountAmount(goodsDiscountDetail.getAttrDiscountAmount() + discountAmount);
                    goodsDiscountDetail.setAttrAmountBeforeDiscount(goodsDiscountDetail.getAttrAmountBeforeDiscount().add(goodsCalculateItem.getTotalAmount()));
                    if (discountAmount > 0) {
                        goodsDiscountDetail.getAttrDiscountDetailList().add(new AttrDiscountDetail(goodsCalculateItem.getAttrId(), discountAmount));
                    }
                } else {
                    goodsDiscountDetail.setGoodsDiscountAmount(goodsDiscountDetail.getGoodsDiscountAmount() + goodsCalculateItemLongMap.get(goodsCalculateItem));
                    goodsDiscountDetail.setGoodsAmountBeforeDiscount(goodsDiscountDetail.getGoodsAmountBeforeDiscount().add(goodsCalculateItem.getTotalAmount()));
                    // This is overwritten for each base item, so the last base item in the group
                    // sets the CRM points.
                    goodsDiscountDetail.setGoodsNeedCrmPoint(goodsCalculateItem.getTotalCrmPoint());
                }
            }
            goodsDiscountDetailList.add(goodsDiscountDetail);
        }
        return goodsDiscountDetailList;
    }

    /**
     * 根据商品编码归并GoodsCalculateItem数据
     *
     * @param goodsCalculateItemList 商品明细项集合
     * @return
     */
    private static final Map<GoodsCalculateItemKey, List<GoodsCalculateItem>> mapGoodsCalculateItemByGoodsNo(
            Set<GoodsCalculateItem> goodsCalculateItemList) {
        if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
            return Maps.newHashMap();
        }
        Map<GoodsCalculateItemKey, List<GoodsCalculateItem>> map = Maps.newLinkedHashMap();
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            //按归类键分组
            GoodsCalculateItemKey goodsCalculateItemKey = goodsCalculateItem.exportGoodsDetailGroupKey();
            if (map.containsKey(goodsCalculateItemKey)) {
                map.get(goodsCalculateItemKey).add(goodsCalculateItem);
            } else {
                map.put(goodsCalculateItemKey, Lists.newArrayList(goodsCalculateItem));
            }
        }
        return map;
    }

    /**
     * 计算商品优惠后的金额
     *
     * @param goodsCalculateItemList 商品明细数据
     * @return
     */
    private BigDecimal sumTotalAmountAfterDiscount(List<GoodsCalculateItem> goodsCalculateItemList) {
        // This sum is unrounded. Callers round it to whole units where needed.
        BigDecimal totalAmountAfterDiscount = BigDecimal.ZERO;
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            totalAmountAfterDiscount = totalAmountAfterDiscount.add(goodsCalculateItem.getTotalAmountAfterDiscount());
        }
        return totalAmountAfterDiscount;
    }

    /**
     * 统计GoodsCalculateItem原金额
     *
     * @param goodsCalculateItemSet 商品明细集合
     * @return
     */
    public static BigDecimal sumTotalAmount(List<GoodsCalculateItem> goodsCalculateItemSet) {
        BigDecimal amount = BigDecimal.ZERO;
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemSet) {
            amount = amount.add(goodsCalculateItem.getTotalAmount());
        }
        return amount;
    }

    /**
     * 初始化商品明细项
     *
     * @param orderInfo
     * @param discountGoodsNoList 符合优惠条件的商品编码集合
     * @param isAttrDiscount      是否优惠小料
     * @return
     */
    private List<GoodsCalculateItem> initGoodsCalculateItem(OrderInfo orderInfo, List<String> discountGoodsNoList,
                                                            boolean isAttrDiscount) {
        // The LinkedHashSet keeps insertion order and drops any item equal to one already added.
        Set<GoodsCalculateItem> goodsCalculateItemSet = new LinkedHashSet<>();
        Map<String, List<GoodsInfo>> rootNoGoodsListMap = GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList());
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            // Only goods listed in discountGoodsNoList produce calculation items.
            if (!discountGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                continue;
            }
            //套餐商品
            if (goodsInfo.isCombo()) {
                // Combo rows go through their own rules, so a combo's discount can come from its
                // total row, its main-dish attributes or a side dish.
                goodsCalculateItemSet.addAll(this.initComboCalculateItems(goodsInfo, rootNoGoodsListMap, isAttrDiscount));
            } else {
                goodsCalculateItemSet.addAll(this.initNormalGoodsCalculateItems(goodsInfo, isAttrDiscount));
            }
        }
        return Lists.newArrayList(goodsCalculateItemSet);
    }

    /**
     * 初始化商品明细项
     *
     * @param goodsInfoList 需要服务费优惠的商品集合
     * @return
     */
    private List<GoodsCalculateItem> initGoodsCalculateItem(List<GoodsInfo> goodsInfoList) {
        Set<GoodsCalculateItem> goodsCalculateItemSet = new LinkedHashSet<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // A fee item carries only the amount without attributes, so attributes never get a
            // discount here.
            GoodsCalculateItem goodsCalculateItem = new GoodsCalculateItem(goodsInfo.getGoodsNo(),
                    goodsInfo.isCombo(), goodsInfo.isSide());
            goodsCalculateItem.setTotalAmount(BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr()));
            goodsCalculateItemSet.add(goodsCalculateItem);
        }
        return Lists.newArrayList(goodsCalculateItemSet);
    }

    /**
     * 生成普通商品的折扣数据
     *
     * @param goodsInfo
     * @param isAttrDiscount 是否优惠小料
     * @return
     */
    private Set<GoodsCalculateItem> initNormalGoodsCalculateItems(GoodsInfo goodsInfo, boolean isAttrDiscount) {
    /*
        标品计算
        1、非称重
        ·标品基价计算得到：10个，16元，goodsNo=123

        2、称重
        ·标品基价计算得到：3斤，16元，goodsNo=123

        3、基价和小料并存
        ·标品基价计算得到：10个，16元，goodsNo=123
        ·标品小料计算得到：10个，10元，goodsNo=123,attrId=1
        ·标品小料计算得到：10个，10元，goodsNo=123,attrId=2
     */
        Set<GoodsCalculateItem> goodsCalculateItemSet = new LinkedHashSet<>();
        String goodsNo = goodsInfo.getGoodsNo();
        //不含小料的商品项
        GoodsCalculateItem normalGoodsItem = new GoodsCalculateItem(goodsNo, goodsInfo.isCombo(), goodsInfo.isSide());
        // The base item excludes attribute prices. Attributes become separate items only when
        // isAttrDiscount is set.
        normalGoodsItem.setTotalAmount(BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr()));
        goodsCalculateItemSet.add(normalGoodsItem);
        if (!isAttrDiscount) {
            return goodsCalculateItemSet;
        }
        //含小料的商品项
        if (CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goodsInfo.getGoodsAttrList()) {
                //忽略免小料或者非优惠小料
                if (goodsAttr.getActualTotalPrice() <= 0) {
                    continue;
                }
                GoodsCalculateItem normalAttrItem = new GoodsCalculateItem(goodsNo, goodsAttr.getId(),
                        goodsInfo.isCombo(), goodsInfo.isSide());
                normalAttrItem.setTotalAmount(BigDecimal.valueOf(goodsAttr.getActualTotalPrice()));
                goodsCalculateItemSet.add(normalAttrItem);
            }
        }
        return goodsCalculateItemSet;
    }

    /**
     * 生成套餐商品的折扣数据
     *
     * @param goodsInfo
     * @param rootNoGoodsListMap
     * @param isAttrDiscount     是否优惠小料
     * @return
     */
    private Set<GoodsCalculateItem> initComboCalculateItems(GoodsInfo goodsInfo,
                                                            Map<String, List<GoodsInfo>> rootNoGoodsListMap,
                                                            boolean isAttrDiscount) {
        /*
            套餐商品计算
            1、优惠固定价套餐，但是主菜品、侧菜品的标品定价未优惠
            ·套餐固定价计算得到：1个，16元，goodsNo=456
            2、优惠固定价套餐，且主菜品未享受优惠，侧菜品享受优惠
            ·套餐固定价计算得到：1个，14元，goodsNo=456
            ·标品基价计算得到：10个，16元，goodsNo=123
            ·标品小料计算得到：10个，10元，goodsNo=123,attrId=1
            ·标品基价计算得到：1个，6元，goodsNo=789
         */
        Set<GoodsCalculateItem> goodsCalculateItemSet = Sets.newLinkedHashSet();
        // A combo total row yields its own item. When the combo price excludes attribute prices
        // and attributes are discounted, it also yields one item per main-dish attribute. Unlike
        // normal goods, zero-priced attributes are not skipped here.
        if (goodsInfo.isComboTotal()) {
            String rootGoodsNo = goodsInfo.getGoodsNo();
            List<GoodsInfo> childGoodsList = rootNoGoodsListMap.get(rootGoodsNo);
            boolean isComboContainAttrPrice = goodsInfo.isComboContainAttrPrice();
            for (GoodsInfo item : childGoodsList) {
                String goodsNo = item.getGoodsNo();
                //total
                if (item.isComboTotal()) {
                    GoodsCalculateItem goodsItem = new GoodsCalculateItem(goodsNo,
                            item.isCombo(), item.isSide());
                    goodsItem.setTotalAmount(BigDecimal.valueOf(item.getActualTotalPriceWithoutAttr()));
                    goodsCalculateItemSet.add(goodsItem);
                } else if (item.isComboItemMainDish()) {
                    //套餐价不含小料价格时，主菜小料单独参与优惠
                    if (!isComboContainAttrPrice && isAttrDiscount && !CollectionUtils.isEmpty(item.getGoodsAttrList())) {
                        for (GoodsAttr goodsAttr : item.getGoodsAttrList()) {
                            GoodsCalculateItem goodsItem = new GoodsCalculateItem(goodsNo, goodsAttr.getId(),
                                    item.isCombo(), item.isSide());
                            goodsItem.setTotalAmount(BigDecimal.valueOf(goodsAttr.getActualTotalPrice()));
                            goodsCalculateItemSet.add(goodsItem);
                        }
                    }
                }
            }
        } else if (goodsInfo.isComboSideDish()) {
            //侧菜购买数包含箱规和固定价套餐的侧菜品分摊的场景
            GoodsInfo rootGoods = GoodsUtil.getRootGoods(goodsInfo);
            //套餐定价已包含侧菜价格且非箱规时，侧菜不单独优惠
            if (rootGoods.isComboContainSidePrice() && !goodsInfo.isComboPackingBox()) {
                return goodsCalculateItemSet;
            }
            // Packing-box side dishes get a base item of their own, and so does any side dish
            // whose combo price excludes side prices.
            GoodsCalculateItem goodsItem = new GoodsCalculateItem(goodsInfo.getGoodsNo(),
                    goodsInfo.isCombo(), goodsInfo.isSide());
            goodsItem.setTotalAmount(BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr()));
            goodsCalculateItemSet.add(goodsItem);
            return goodsCalculateItemSet;
        }
        // Combo rows that are neither a total row nor a side dish yield no items.
        return goodsCalculateItemSet;
    }

    /**
     * 内部类单例模式，延迟加载
     */
    private static class RoundOnTotalPriceCalculatorInstanceHolder {
        /**
         * Holder idiom: the instance is built on first access to the holder class, and class
         * initialization makes that thread-safe. Both instances are shared by all callers, so the
         * operator keeps no per-call state.
         */
        private static final GoodsDiscountOperator INSTANCE = new GoodsDiscountOperator(new RoundOnAllGoodsTotalPriceStrategy());
    }

    /**
     * 内部类单例模式，延迟加载
     */
    private static class RoundOnBasePriceCalculatorInstanceHolder {
        /**
         * This is the default for every rounding mode except rounding on the total price.
         */
        private static final GoodsDiscountOperator INSTANCE = new GoodsDiscountOperator(new RoundOnBasePriceStrategy());
    }
}
