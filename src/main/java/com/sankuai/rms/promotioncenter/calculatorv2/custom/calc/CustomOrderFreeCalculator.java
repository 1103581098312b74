/*
 * Makes the whole order free. It walks every goods item of calcOrderInfo, sums what each item
 * still costs, and adds the order's service fee to give the discount amount. Combo items follow
 * their own rules: they are skipped entirely unless the config allows this discount type on
 * combos, and otherwise they are costed by role (main dish, side dish or combo total). The detail
 * gets the discount, the goods list and per-goods details. It is then appended to calcOrderInfo,
 * and the goods total alone is apportioned back onto the goods' actual subtotals and coupon
 * thresholds.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;

import java.util.LinkedList;
import java.util.List;

public class CustomOrderFreeCalculator extends AbstractCustomOrderCalculator {

    /**
     * 当前优惠计算器对应的优惠类型
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_ORDER_FREE ;

    public CustomOrderFreeCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_ORDER_FREE);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        if(!(detail instanceof OrderCustomDetail)) {
            return false;
        }
        OrderCustomDetail orderCustomDetail = (OrderCustomDetail) detail;
        // Only the custom type is checked: a free order needs no rate or amount, because the full
        // price is waived.
        return orderCustomDetail.getCustomType() == CustomType.ORDER_FREE.getValue();
    }

    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo orderInfo, OrderInfo calcOrderInfo,
                                                       AbstractDiscountDetail detail) {
        return getDiscountableGoodsForCustomOrderDiscount(orderInfo, calcOrderInfo, calculatorConfig, detail);
    }

    @Override
    public void calculateOnly(OrderInfo orderInfo, OrderInfo calcOrderInfo, AbstractDiscountDetail detail,
                              List<GoodsInfo> discountableGoodsList) {
        OrderCustomDetail orderCustomFreeDetail = (OrderCustomDetail) detail;
        List<GoodsDetailBean> discountGoodsList = new LinkedList<>();
        List<GoodsDiscountDetail> goodsDiscountDetailList = new LinkedList<>();
        long totalGoodsAmount = 0L;
        // Unlike the discount and reduce calculators, this walks all goods of calcOrderInfo and
        // applies no manual-discount filter. A combo item that matches none of the three combo
        // roles falls through to the general path at the end of the loop.
        for (GoodsInfo goodsInfo : calcOrderInfo.getGoodsInfoList()) {
            if (goodsInfo.isCombo()) {
                // If combos are not configured for this discount type, the combo item adds nothing
                // to totalGoodsAmount, so it stays payable even though the order is "free".
                if (!calculatorConfig.getComboSupportedDiscounts().contains(GLOBAL_DISCOUNT_TYPE)) {
                    continue;
                }
                // Per-combo amounts below are multiplied by this count.
                int comboTotalCount = OrderUtil.getComboTotalCount(calcOrderInfo, goodsInfo);
                // 组合商品为主菜
                if (goodsInfo.isComboItemMainDish()) {
                    // A main dish contributes only its attribute price. For example, an attribute
                    // price of 200, count 1 and comboTotalCount 3 gives 600. Its detail puts 0 in
                    // the goods slot and the subtotal in the attribute slot, and the item is not
                    // added to discountGoodsList.
                    long subTotal = GoodsUtil.getAttrActualTotalPrice(goodsInfo) * goodsInfo.getCount() *
                            comboTotalCount;
                    totalGoodsAmount += subTotal;
                    List<AttrDiscountDetail> attrDiscountDetailList = GoodsUtil.buildAttrDiscountDetails(goodsInfo);
                    goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsInfo.getGoodsNo(), 0L,
                            subTotal, attrDiscountDetailList));
                    continue;
                }
                // 组合商品为配菜
                if (goodsInfo.isComboSideDish()) {
                    // A side dish with no positive actual price adds nothing and is left out of
                    // both lists.
                    if(goodsInfo.getActualPrice() <= 0) {
                        continue;
                    }
                    // A side dish's subtotal is scaled by the combo count, and its detail uses the
                    // two-argument form without an attribute split.
                    long subTotal = GoodsUtil.getGoodsSubTotalAmount(goodsInfo) * comboTotalCount ;
                    totalGoodsAmount += subTotal;
                    discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
                    goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsInfo.getGoodsNo(), subTotal));
                    continue;
                }
                // 组合总品
                if(goodsInfo.isComboTotal()) {
                    // The combo total is not multiplied by the combo count.
                    totalGoodsAmount += GoodsUtil.getGoodsSubTotalAmount(goodsInfo);
                    discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
                    goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsInfo.getGoodsNo(),
                            goodsInfo.getActualTotalPriceWithoutAttr()));
                    continue;
                }
            }
            // General path: the full subtotal counts, and the detail splits the amount into the
            // price without attributes and the attribute price.
            totalGoodsAmount += GoodsUtil.getGoodsSubTotalAmount(goodsInfo);
            discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
            List<AttrDiscountDetail> attrDiscountDetailList =
                    GoodsUtil.buildAttrDiscountDetails(goodsInfo);
            goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsInfo.getGoodsNo(),
                    goodsInfo.getActualTotalPriceWithoutAttr(), goodsInfo.getActualTotalPriceOfAttr(),
                    attrDiscountDetailList));
        }
        // The service fee is included only in the order-level discount. For example, a fee of 500
        // with goods totalling 3000 gives 3500.
        long discountAmount = calcOrderInfo.getServiceFee() + totalGoodsAmount;
        orderCustomFreeDetail.setDiscountAmount(discountAmount);
        orderCustomFreeDetail.setMainGoodsList(discountGoodsList);
        orderCustomFreeDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        calcOrderInfo.addDiscountDetail(orderCustomFreeDetail);
        // After this subtraction, the apportioning call below spreads only totalGoodsAmount, not
        // the service fee, across the detail's discount goods numbers, updating their actual
        // subtotals and coupon thresholds.
        calcOrderInfo.setActualTotalPrice(calcOrderInfo.getActualTotalPrice() - discountAmount);
        // 更新订单商品实际金额、商品券门槛金额.
        OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(calcOrderInfo,
                Sets.newHashSet(orderCustomFreeDetail.getDiscountGoodsNoList()),
                detail, totalGoodsAmount, calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE));
    }
}
