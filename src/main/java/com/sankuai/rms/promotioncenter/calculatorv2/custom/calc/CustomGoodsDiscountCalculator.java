/*
 * Applies a manual percentage discount to one goods line of the target order and, when the config
 * allows it for this discount type, to that line's side goods. Validation accepts only a
 * GoodsCustomDetail of the GOODS_CUSTOM custom type that has a goods number and a rate from 1 to
 * 99. calculateOnly collects the goods and drops those that fail the manual-discountable filter.
 * It then hands the remaining goods numbers to a GoodsDiscountOperator chosen by the order's
 * rounding strategy. The operator's result is written onto the detail, the detail is appended to
 * the target order, and the order's actual total is lowered, so both objects are mutated in place.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 自定义 单品打折
 */
public class CustomGoodsDiscountCalculator extends AbstractCustomCalculator {

    /**
     * Same type that is passed to the super constructor. It is used for the config lookups on
     * side-goods support and attribute support.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_GOODS_DISCOUNT;

    public CustomGoodsDiscountCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_GOODS_DISCOUNT);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        // instanceof is also false for a null detail. The unchecked casts in the two methods below
        // assume a detail of this class.
        if (!(detail instanceof GoodsCustomDetail)) {
            return false;
        }
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        if (goodsCustomDetail.getCustomType() != CustomType.GOODS_CUSTOM.getValue()) {
            return false;
        }
        if (goodsCustomDetail.getGoodsNo() == null) {
            return false;
        }
        // Both ends of the range are inclusive: 1 and 99 pass, while 0, 100 and null are rejected.
        Integer discountRate = goodsCustomDetail.getDiscountRate();
        return discountRate != null && discountRate >= 1 && discountRate <= 99;
    }

    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo sourceOrder, OrderInfo targetOrder,
                                                       AbstractDiscountDetail detail) {
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        String goodsNo = goodsCustomDetail.getGoodsNo();
        // The single goods number is wrapped in a list so the shared helper, which takes many
        // numbers, can be reused.
        return getDiscountGoodsAndSideList(targetOrder.getGoodsInfoList(), Lists.newArrayList(goodsNo));
    }

    @Override
    public void calculateOnly(OrderInfo sourceOrder, OrderInfo targetOrder, AbstractDiscountDetail detail,
                              List<GoodsInfo> discountGoodsAndSideGoods) {
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        String goodsNo = goodsCustomDetail.getGoodsNo();
        // Unboxing would throw on a null rate; the validation above rejects null.
        int discountRate = goodsCustomDetail.getDiscountRate();
        GoodsDiscountOperator goodsDiscountOperator =
                GoodsDiscountOperator.strategy(targetOrder.getCalculateStrategy().getGoodsDiscountRoundStrategy());

        List<GoodsInfo> orderGoodsList = targetOrder.getGoodsInfoList();
        List<GoodsInfo> discountableGoods = new ArrayList<>();
        // The main goods is added first, ahead of any side goods.
        discountableGoods.add(GoodsUtil.getGoodsByGoodsNo(orderGoodsList, goodsNo));
        List<GoodsInfo> needCalcSideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(orderGoodsList,
                Sets.newHashSet(goodsNo));
        // When side goods are not allowed or there are none, only the main goods goes on to the
        // filter. The side goods numbers are still written to the detail further down either way.
        if (calculatorConfig.isSideGoodsSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)
                && CollectionUtils.isNotEmpty(needCalcSideGoodsInfoList)) {
            discountableGoods.addAll(needCalcSideGoodsInfoList);
        }


        // Goods left by the filter are priced. Goods filtered off are recorded on the detail as
        // not discounted.
        FilterResult<GoodsInfo> filterResult = GoodsUtil.filterManualDiscountableGoods(discountableGoods);
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(filterResult.getFilterLeftList());

        CalculateGoodsDiscountParam discountParam = CalculateGoodsDiscountParam.builder()
                .orderInfo(targetOrder)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoDiscountRateMap(new HashMap<>())
                .discountRate(discountRate)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE))
                .modifyActualPrice(true)
                .detail(detail)
                .build();
        CalculateDiscountResult calcResult = goodsDiscountOperator.calcGoodsDiscount(discountParam);
        List<GoodsDetailBean> discountMainGoodsList = calcResult.getMainGoodsList();
        List<String> discountGoodsNoSet = GoodsUtil.getGoodsNo(discountMainGoodsList);
        // Marks only the main goods that the operator's result reports, not every goods that was
        // submitted.
        GoodsUtil.markDiscountGoods(orderGoodsList, discountGoodsNoSet);

        // The rounded after-discount total is subtracted from the total. For example, a total of
        // 1000 and an after-discount total of 799.6 round to 800, giving a discount of 200.
        long discountAmount =
                calcResult.getTotalAmount() - Math.round(calcResult.getTotalAmountAfterDiscount().doubleValue());
        List<GoodsDiscountDetail> goodsDiscountDetailList = calcResult.getGoodsDiscountDetailList();

        goodsCustomDetail.setDiscountAmount(discountAmount);
        goodsCustomDetail.setSideGoodsNoList(GoodsUtil.getGoodsNoListFromGoodsInfoList(needCalcSideGoodsInfoList));
        goodsCustomDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        goodsCustomDetail.setNotDiscountGoodsList(
                GoodsUtil.transferToGoodsDetailBeanList(filterResult.getFilterOffList()));
        targetOrder.addDiscountDetail(goodsCustomDetail);
        // The same amount stored on the detail is taken off the order's actual total, so the two
        // stay consistent.
        targetOrder.setActualTotalPrice(targetOrder.getActualTotalPrice() - discountAmount);
    }
}
