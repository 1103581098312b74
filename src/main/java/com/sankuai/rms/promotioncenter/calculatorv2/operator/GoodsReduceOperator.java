/*
 * Applies a fixed per-unit reduction to each listed goods in an order and reports the totals.
 * calculate walks the order's goods and caps each goods' reduction at that goods' own amount. It
 * hands the capped amount to OrderUtil, which returns the amount actually applied and its detail
 * records, and these are summed into one CalculateDiscountResult. When asked,
 * resetActualPriceAndSubTotal then rebuilds the unit price and subtotals of the goods and its
 * combo children from the totals that call leaves behind. The shared instance keeps no state, so
 * every change lands on the passed OrderInfo.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsReduceParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 商品立减运算符
 *
 * 运算业务描述：
 * 指定商品立减单价，分摊优惠金额，更新满减门槛计算金额
 * 优惠金额不超过商品金额
 *
 */
public class GoodsReduceOperator {
    /**
     * Private, so the only instance is the one built by InstanceHolder.
     */
    private GoodsReduceOperator() {
    }

    public static GoodsReduceOperator getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * @param resetPrice 是否重置实际商品售价
     */
    public CalculateDiscountResult calculate(CalculateGoodsReduceParam operatorParam, boolean resetPrice) {
        OrderInfo orderInfo = operatorParam.getOrderInfo();
        List<String> discountGoodsNoList = operatorParam.getDiscountGoodsNoList();
        boolean isAttrDiscounted = operatorParam.isAttrDiscounted();
        long singleActualReducedAmount = operatorParam.getReduceAmount();

        List<GoodsDiscountDetail> resultGoodsDiscountDetailList = new LinkedList<>();
        List<GoodsDetailBean> discountRelatedGoodsList = new LinkedList<>();
        long totalAmount = 0;
        // Sums the amounts returned by the apportion call, not prices; the result's after-discount
        // total is totalAmount minus this sum.
        long totalAmountAfterDiscount = 0;

        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            String goodsNo = goodsInfo.getGoodsNo();
            if (discountGoodsNoList.contains(goodsNo)) {
                discountRelatedGoodsList.add(GoodsUtil.transferToGoodsDetailBean(goodsInfo));
                long targetGoodsTotalAmount = goodsInfo.getActualTotalPriceWithoutAttr();
                // Attribute amounts count toward the base, and so toward the cap, only when
                // attributes take part in the discount.
                if (isAttrDiscounted) {
                    targetGoodsTotalAmount += goodsInfo.getActualTotalPriceOfAttr();
                }
                totalAmount += targetGoodsTotalAmount;
                // The reduction never exceeds the goods' own amount: count 3 at 500 off against a
                // 1200 total gives min(1200, 1500) = 1200.
                long actualDiscountAmount = Math.min(targetGoodsTotalAmount, goodsInfo.getCount() * singleActualReducedAmount);
                // A one-element set keeps each goods' capped amount to that goods; the returned
                // actual amount, not the capped one, feeds the totals.
                DiscountApportionResult discountApportionResult = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(orderInfo, Sets.newHashSet(goodsNo), operatorParam.getDetail(), actualDiscountAmount, isAttrDiscounted);
                //需要时将售价重置
                if (resetPrice) {
                    // Must run after the apportion call, because it rebuilds prices from the
                    // totals that call leaves behind.
                    this.resetActualPriceAndSubTotal(goodsInfo, orderInfo);
                }
                totalAmountAfterDiscount += discountApportionResult.getActualDiscountAmount();
                resultGoodsDiscountDetailList.addAll(discountApportionResult.getGoodsDiscountDetailList());
            }
        }

        CalculateDiscountResult calculateDiscountResult = new CalculateDiscountResult();
        calculateDiscountResult.setTotalAmount(totalAmount);
        calculateDiscountResult.setTotalAmountAfterDiscount(BigDecimal.valueOf(totalAmount - totalAmountAfterDiscount));
        calculateDiscountResult.setMainGoodsList(discountRelatedGoodsList);
        calculateDiscountResult.setGoodsDiscountDetailList(resultGoodsDiscountDetailList);
        return calculateDiscountResult;
    }

    /**
     * Unit price is the total without attributes over count, rounded half up: 1000 over 3 gives
     * 333, and a count of zero makes divide throw ArithmeticException. Subtotal is the unrounded
     * sum of both totals, so it need not equal price times count.
     */
    private void resetActualPriceAndSubTotal(GoodsInfo goodsInfo, OrderInfo orderInfo) {
        goodsInfo.setActualPrice(BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr()).divide(BigDecimal.valueOf(goodsInfo.getCount()), 0, BigDecimal.ROUND_HALF_UP).intValue());
        goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr());
        GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo, orderInfo);

        // Combo children of this goods also get their subtotals rebuilt; when there are none, the
        // method stops here.
        Set<GoodsInfo> comboItemGoodsInfoSet = OrderUtil.getComboItemGoodsInfoSet(orderInfo, Sets.newHashSet(goodsInfo.getGoodsNo()));
        if (CollectionUtils.isEmpty(comboItemGoodsInfoSet)) {
            return;
        }
        for (GoodsInfo item : comboItemGoodsInfoSet) {
            long itemSubTotal = item.getActualTotalPriceWithoutAttr() + item.getActualTotalPriceOfAttr();
            if (item.isComboSideDish()) {
                // Side-dish amounts are spread over the combo total count and rounded half up,
                // e.g. 1001 over 2 gives 501, before the addition price is added.
                itemSubTotal = Math.round(itemSubTotal / (double) GoodsUtil.getComboTotalCount(item));
            }
            item.setSubTotal(itemSubTotal + item.getAdditionPrice());
        }
    }

    /**
     * Defers building the instance until the first getInstance call, and JVM class initialisation
     * makes that happen once.
     */
    private static class InstanceHolder {
        private static final GoodsReduceOperator INSTANCE = new GoodsReduceOperator();
    }
}
