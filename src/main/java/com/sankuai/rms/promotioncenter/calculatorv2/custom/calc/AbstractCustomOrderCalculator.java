package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Order-level manual discount: coupon-related and higher-priority goods are excluded from what it
 * can discount.
 */
public abstract class AbstractCustomOrderCalculator extends AbstractCustomCalculator {

    /**
     * Shadows the superclass field of the same name; the constructor sets both so code in either
     * class sees the type.
     */
    protected GlobalDiscountType globalDiscountType;

    public AbstractCustomOrderCalculator(CalculatorConfig config, GlobalDiscountType globalDiscountType) {
        super(config, globalDiscountType);
        this.globalDiscountType = globalDiscountType;
    }

    /**
     * 获取与订单中已有优惠互斥的明细
     * <p>
     * 扣除高优先级优惠及菜品券涉及的菜品后，若无可手动折扣的菜品，则这些优惠均视为互斥
     *
     * @param orderInfo
     * @param customDetail
     * @return
     */
    @Override
    public List<AbstractDiscountDetail> getConflictDiscountsInOrder(OrderInfo orderInfo, AbstractDiscountDetail customDetail) {
        List<AbstractDiscountDetail> resultAbstractDiscountDetailList = super.getConflictDiscountsInOrder(orderInfo, customDetail);
        // This list is appended to below, so it must be mutable.
        List<GlobalDiscountType> globalDiscountTypeList = calculatorConfig.listHigherPriorityDiscountType(globalDiscountType);
        globalDiscountTypeList.add(GlobalDiscountType.GOODS_COUPON);
        globalDiscountTypeList.add(GlobalDiscountType.GOODS_ADDITION_COUPON);
        globalDiscountTypeList.add(GlobalDiscountType.GOODS_SIDE_COUPON);

        Set<String> goodsNoList = Sets.newHashSet();
        List<AbstractDiscountDetail> conflictDiscountList = Lists.newArrayList();
        // Collects every goods code touched, as condition or discount, by higher-priority
        // discounts and goods coupons.
        for (AbstractDiscountDetail abstractDiscountDetail : orderInfo.getDiscountDetails()) {
            if (globalDiscountTypeList.contains(abstractDiscountDetail.getGlobalDiscountType())) {
                goodsNoList.addAll(abstractDiscountDetail.getConditionGoodsNoList());
                goodsNoList.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
                conflictDiscountList.add(abstractDiscountDetail);
            }
        }
        //扣减掉上述优惠涉及的菜品后，订单是否还含可手动折扣的菜品
        boolean containSkipCouponGoods = false;
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            //组合件主菜不可单独使用优惠折扣活动
            if (goodsInfo.isComboItemMainDish() || !goodsInfo.isManualDiscountable()) {
                continue;
            }
            if (goodsNoList.contains(goodsInfo.getGoodsNo())) {
                continue;
            }
            containSkipCouponGoods = true;
        }
        // All collected discounts are reported as conflicts only when no eligible goods remain
        // outside them; otherwise none are.
        if (!containSkipCouponGoods) {
            resultAbstractDiscountDetailList.addAll(conflictDiscountList);
        }
        return resultAbstractDiscountDetailList;
    }

    /**
     * 获取订单可手动折扣的菜品
     *
     * @param orderInfo
     * @param contextOrderInfo
     * @param customDetail
     */
    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo orderInfo, OrderInfo contextOrderInfo, AbstractDiscountDetail customDetail) {
        return getDiscountableGoodsForCustomOrderDiscount(orderInfo, contextOrderInfo, calculatorConfig, customDetail);
    }

    /**
     * 获取订单可享受手动折扣的菜品
     * <p>
     * 结果中不含菜品券相关的菜品
     */
    protected List<GoodsInfo> getDiscountableGoodsForCustomOrderDiscount(OrderInfo orderInfo,
                                                                         OrderInfo contextOrderInfo,
                                                                         CalculatorConfig calculatorConfig,
                                                                         AbstractDiscountDetail customCartepDetail) {


        // ALL_SUITABLE scope with an empty goods list, so no campaign goods limit narrows the
        // result.
        List<GoodsInfo> goodsAfterPreDiscount = OrderUtil.getGoodsInfoListForOrderDiscount(
                orderInfo, contextOrderInfo,
                new CampaignGoodsLimit(GoodsLimitScope.ALL_SUITABLE.getValue(), new ArrayList<>()), calculatorConfig, customCartepDetail, Lists.newArrayList());

        //过滤掉菜品券相关的菜品
        List<String> couponRelatedGoodsNoList = OrderUtil.getGoodsCouponRelatedGoodsNo(orderInfo);
        // Coupon-related goods are removed after pre-discount filtering, so the result never
        // contains them.
        List<GoodsInfo> finalGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(goodsAfterPreDiscount, couponRelatedGoodsNoList);
        return finalGoodsList;
    }
}
