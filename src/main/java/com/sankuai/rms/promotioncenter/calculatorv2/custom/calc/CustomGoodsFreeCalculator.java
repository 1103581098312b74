/*
 * Makes one goods line of the target order free, along with its side goods when the config allows
 * them for this discount type. Validation accepts only a GoodsCustomDetail of the GOODS_PRESENT
 * custom type that has a goods number. calculateOnly sends all collected goods to a
 * GoodsDiscountOperator chosen by the order's rounding strategy, passing a rate of 0. It then
 * records the resulting amounts on the detail, appends the detail to the order and lowers the
 * order's actual total. No manual-discountable filter is applied here, so no not-discounted list
 * is written to the detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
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
 * 自定义单品赠送
 */
public class CustomGoodsFreeCalculator extends AbstractCustomCalculator {

    /**
     * Same type that is passed to the super constructor. It is used for the side-goods and
     * attribute support lookups in the config.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_GOODS_FREE;

    public CustomGoodsFreeCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_GOODS_FREE);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        // A null detail also fails this check. The casts in the methods below depend on the detail
        // being a GoodsCustomDetail.
        if (!(detail instanceof GoodsCustomDetail)) {
            return false;
        }
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        if (goodsCustomDetail.getCustomType() != CustomType.GOODS_PRESENT.getValue()) {
            return false;
        }
        // No rate is checked here, because calculateOnly always uses a fixed rate of 0.
        return goodsCustomDetail.getGoodsNo() != null;
    }

    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo sourceOrder, OrderInfo targetOrder,
                                                       AbstractDiscountDetail detail) {
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        String goodsNo = goodsCustomDetail.getGoodsNo();
        // Wraps the one goods number in a list so the shared multi-goods helper can be reused.
        return getDiscountGoodsAndSideList(targetOrder.getGoodsInfoList(), Lists.newArrayList(goodsNo));
    }

    @Override
    public void calculateOnly(OrderInfo sourceOrder, OrderInfo targetOrder, AbstractDiscountDetail detail,
                              List<GoodsInfo> discountGoodsAndSideGoods) {
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
        String goodsNo = goodsCustomDetail.getGoodsNo();

        List<GoodsInfo> orderGoodsList = targetOrder.getGoodsInfoList();

        List<GoodsInfo> discountableGoods = new ArrayList<>();
        // The main goods goes in first. Side goods are appended only if the config condition below
        // holds.
        discountableGoods.add(GoodsUtil.getGoodsByGoodsNo(orderGoodsList, goodsNo));
        List<GoodsInfo> needCalcSideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(
                orderGoodsList, Sets.newHashSet(goodsNo));
        if (calculatorConfig.isSideGoodsSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)
                && CollectionUtils.isNotEmpty(needCalcSideGoodsInfoList)) {
            discountableGoods.addAll(needCalcSideGoodsInfoList);
        }


        // Every collected goods is sent to the operator, with no filter step before it.
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(discountableGoods);

        GoodsDiscountOperator goodsDiscountOperator =
                GoodsDiscountOperator.strategy(targetOrder.getCalculateStrategy().getGoodsDiscountRoundStrategy());

        CalculateDiscountResult calcResult = goodsDiscountOperator.calcGoodsDiscount(
                CalculateGoodsDiscountParam.builder()
                        .orderInfo(targetOrder)
                        .discountGoodsNoList(discountGoodsNoList)
                        .goodsNoDiscountRateMap(new HashMap<>())
                        .discountRate(0)
                        .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE))
                        .modifyActualPrice(true)
                        .detail(detail)
                        .build());

        List<GoodsDetailBean> discountMainGoodsList = calcResult.getMainGoodsList();
        List<String> discountGoodsNoSet = GoodsUtil.getGoodsNo(discountMainGoodsList);
        // Only the main goods that appear in the operator's result are marked as discounted in the
        // order goods list.
        GoodsUtil.markDiscountGoods(orderGoodsList, discountGoodsNoSet);

        // The discount is the total minus the rounded after-discount total. For example, a total
        // of 1500 with an after-discount total of 0.4 gives a discount of 1500.
        long discountAmount =
                calcResult.getTotalAmount() - Math.round(calcResult.getTotalAmountAfterDiscount().doubleValue());
        List<GoodsDiscountDetail> goodsDiscountDetailList = calcResult.getGoodsDiscountDetailList();

        goodsCustomDetail.setDiscountAmount(discountAmount);
        goodsCustomDetail.setSideGoodsNoList(GoodsUtil.getGoodsNoListFromGoodsInfoList(needCalcSideGoodsInfoList));
        goodsCustomDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));

        targetOrder.addDiscountDetail(goodsCustomDetail);
        // Lowers the order's actual total by exactly the amount stored on the detail.
        targetOrder.setActualTotalPrice(targetOrder.getActualTotalPrice() - discountAmount);
    }
}
