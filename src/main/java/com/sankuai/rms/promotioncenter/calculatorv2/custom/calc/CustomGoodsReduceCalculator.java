/*
 * Spreads a fixed reduction amount over several goods lines of the target order, and over their
 * side goods when the config allows them. Validation accepts only a GoodsCustomReduceDetail of the
 * GOODS_REDUCE custom type that has a non-empty goods list and a positive reduce value.
 * calculateOnly filters the collected goods and sums their actual subtotal before the reduction.
 * It then lets OrderUtil apportion the reduction, and from the apportioned amount it derives an
 * effective rate. After recording all of this on the detail and lowering the order total, it
 * rebuilds the subtotals of the affected goods. For combos it uses the helpers below, which find
 * side dishes and combo item dishes by their root goods number.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义单品减价
 */
public class CustomGoodsReduceCalculator extends AbstractCustomCalculator {

    /**
     * Mirrors the type passed to the super constructor. It is used for the side-goods and
     * attribute support lookups.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_GOODS_REDUCE;

    public CustomGoodsReduceCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_GOODS_REDUCE);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        // A null detail fails here as well. The casts in the methods below assume a
        // GoodsCustomReduceDetail.
        if (!(detail instanceof GoodsCustomReduceDetail)) {
            return false;
        }
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail) detail;
        if (goodsCustomReduceDetail.getCustomType() != CustomType.GOODS_REDUCE.getValue()) {
            return false;
        }
        if (CollectionUtils.isEmpty(goodsCustomReduceDetail.getGoodsNoList())) {
            return false;
        }
        Long reduceValue = goodsCustomReduceDetail.getReduceValue();
        // Null, zero and negative reduce values are all rejected.
        return reduceValue != null && reduceValue > 0;
    }

    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo sourceOrder, OrderInfo targetOrder,
                                                       AbstractDiscountDetail detail) {
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail) detail;
        List<String> goodsNoList = goodsCustomReduceDetail.getGoodsNoList();
        // Passes the detail's whole goods number list straight to the shared helper.
        return getDiscountGoodsAndSideList(targetOrder.getGoodsInfoList(), goodsNoList);
    }

    @Override
    public void calculateOnly(OrderInfo sourceOrder, OrderInfo targetOrder, AbstractDiscountDetail detail,
                              List<GoodsInfo> discountGoodsAndSideGoods) {
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail) detail;
        List<String> goodsNoList = goodsCustomReduceDetail.getGoodsNoList();
        // Unboxing needs a non-null value, which the validation guarantees.
        long reduceValue = goodsCustomReduceDetail.getReduceValue();
        boolean attrDiscount = calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE);
        List<GoodsInfo> orderGoodsList = targetOrder.getGoodsInfoList();
        List<GoodsInfo> discountableGoods = new ArrayList<>();
        // The lookup returns a map, and only its values, the matched goods, are kept.
        discountableGoods.addAll(GoodsUtil.getGoodsByGoodsNo(orderGoodsList, goodsNoList).values());
        List<GoodsInfo> needCalcSideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(orderGoodsList,
                Sets.newHashSet(goodsNoList));
        if (calculatorConfig.isSideGoodsSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)
                && CollectionUtils.isNotEmpty(needCalcSideGoodsInfoList)) {
            discountableGoods.addAll(needCalcSideGoodsInfoList);
        }

        FilterResult<GoodsInfo> filterResult = GoodsUtil.filterManualDiscountableGoods(discountableGoods);
        // Only goods that passed the filter take part in the sum and in apportioning. Goods
        // filtered off are recorded as not discounted.
        List<String> discountMainGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(filterResult.getFilterLeftList());

        //记录优惠前小计
        long beforeTotalAmount = OrderUtil.sumActualSubTotal(targetOrder, Sets.newHashSet(discountMainGoodsNoList), attrDiscount);
        // From here on the apportioned actual amount is used, not the requested reduceValue, both
        // for the detail and for the order total.
        DiscountApportionResult apportionResult = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(targetOrder,
                Sets.newHashSet(discountMainGoodsNoList), detail, reduceValue, attrDiscount);
        long actualDiscountAmount = apportionResult.getActualDiscountAmount();

        // The rate is derived from the after and before totals. For example, a subtotal of 2000
        // reduced by 500 passes 1500 and 2000.
        int actualDiscountRate =
                CalculateUtils.calcDiscountRate(beforeTotalAmount - actualDiscountAmount, beforeTotalAmount);

        List<String> discountSideGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(needCalcSideGoodsInfoList);
        goodsCustomReduceDetail.setSideGoodsNoList(discountSideGoodsNoList);
        goodsCustomReduceDetail.setGoodsDiscountAmount(apportionResult.getGoodsDiscountDetailList());
        goodsCustomReduceDetail.setDiscountAmount(actualDiscountAmount);
        goodsCustomReduceDetail.setDiscountRate(actualDiscountRate);
        goodsCustomReduceDetail.setNotDiscountGoodsList(GoodsUtil.transferToGoodsDetailBeanList(filterResult.getFilterOffList()));
        targetOrder.addDiscountDetail(goodsCustomReduceDetail);
        targetOrder.setActualTotalPrice(targetOrder.getActualTotalPrice() - actualDiscountAmount);
        // Runs last, after apportioning has changed the goods' actual prices. It uses the detail's
        // full goods list, not the filtered list, together with the side goods numbers.
        resetSubTotal(targetOrder, goodsNoList, discountSideGoodsNoList, attrDiscount);
    }

    /**
     * Rebuilds subtotals only for goods whose number appears in either list. Non-combo goods take
     * their actual price without attributes plus their attribute price. A combo total is rebuilt
     * from its parts. Other combo lines are skipped in this loop.
     */
    private void resetSubTotal(OrderInfo orderInfo, List<String> mainGoodsNoList, List<String> sideGoodsNoList,
                               boolean attrDiscount) {
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (!mainGoodsNoList.contains(goodsInfo.getGoodsNo()) && !sideGoodsNoList.contains(
                    goodsInfo.getGoodsNo())) {
                continue;
            }

            if (!goodsInfo.isCombo()) {
                goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr());
                // Updates the attribute subtotals after the goods subtotal has been set from the
                // actual prices.
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
            } else if (goodsInfo.isComboTotal()) {
                // 套餐主商品：按子菜的actualTotalPrice重新处理套餐小计
                resetSubTotalForOneCombo(orderInfo, goodsInfo.getGoodsNo());
            }
        }
    }

    /**
     * 处理单个套餐小计
     */
    private void resetSubTotalForOneCombo(OrderInfo targetOrder, String comboGoodsNo) {
        // sumComboAmount accepts a null main goods, but getCount on the next line needs a non-null
        // one.
        GoodsInfo comboMainGoods = GoodsUtil.getGoodsByGoodsNo(targetOrder.getGoodsInfoList(), comboGoodsNo);

        List<GoodsInfo> sideGoods = getSideGoodsOfCombo(targetOrder, comboGoodsNo);
        // comboCount must be non-zero, because the long division below would throw
        // ArithmeticException on zero.
        int comboCount = comboMainGoods.getCount();
        long totalPayAmount = sumComboAmount(comboMainGoods, sideGoods);

        // Each side dish gets a per-combo subtotal rounded down, and its full multiple is removed
        // from the total. For example, with 3 combos and a side total of 100, the subtotal is 33,
        // 99 is subtracted, and the leftover 1 stays in the combo main subtotal.
        for (GoodsInfo sideGood : sideGoods) {
            long sideTotalPrice = sideGood.getActualTotalPriceWithoutAttr() + sideGood.getActualTotalPriceOfAttr();
            //按套餐份数计算单份套餐的加料金额
            long singleComboSideGoodActualPrice = sideTotalPrice / (long) comboCount;
            sideGood.setSubTotal(singleComboSideGoodActualPrice);
            //主订单套餐支付总额 - 单份子菜总支付金额
            long remain = singleComboSideGoodActualPrice * (long) comboCount;
            totalPayAmount -= remain;
        }

        // Whatever is left after removing the side-dish multiples becomes the combo main goods'
        // subtotal.
        comboMainGoods.setSubTotal(totalPayAmount);
        List<GoodsInfo> comboItemsOfCombo = getComboItems(targetOrder, comboGoodsNo);
        // The combo item dishes keep their own subtotals; only their attribute subtotals are
        // refreshed from their actual prices.
        for (GoodsInfo item : comboItemsOfCombo) {
            GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(item);
        }
    }

    /**
     * Collects the combo item main dishes whose root goods number equals the given combo number,
     * keeping the order they have in the goods list.
     */
    private List<GoodsInfo> getComboItems(OrderInfo targetOrder, String comboGoodsNo) {
        List<GoodsInfo> itemList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : targetOrder.getGoodsInfoList()) {
            // 本商品是套餐单品
            if (!goodsInfo.isComboItemMainDish()) {
                continue;
            }

            String rootGoodsNo = GoodsUtil.getRootGoodsNo(goodsInfo);
            if (comboGoodsNo.equals(rootGoodsNo)) {
                itemList.add(goodsInfo);
            }
        }

        return itemList;
    }

    /**
     * Sums the actual price without attributes plus the attribute price for the combo main goods
     * and every side dish. A null main goods adds nothing to the sum.
     */
    private long sumComboAmount(GoodsInfo comboMainGoods, List<GoodsInfo> sideGoods) {
        long sum = 0;
        if (comboMainGoods != null) {
            sum += (comboMainGoods.getActualTotalPriceWithoutAttr() + comboMainGoods.getActualTotalPriceOfAttr());
        }

        for (GoodsInfo sideGood : sideGoods) {
            sum += (sideGood.getActualTotalPriceWithoutAttr() + sideGood.getActualTotalPriceOfAttr());
        }

        return sum;
    }

    /**
     * Collects the combo side dishes whose root goods number matches the combo. An empty list
     * leaves the combo's full amount on its main goods.
     */
    private List<GoodsInfo> getSideGoodsOfCombo(OrderInfo targetOrder, String comboGoodsNo) {
        List<GoodsInfo> sideGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : targetOrder.getGoodsInfoList()) {
            if (!goodsInfo.isComboSideDish()) {
                continue;
            }

            String rootGoodsNo = GoodsUtil.getRootGoodsNo(goodsInfo);
            if (comboGoodsNo.equals(rootGoodsNo)) {
                sideGoodsList.add(goodsInfo);
            }
        }

        return sideGoodsList;
    }


}
