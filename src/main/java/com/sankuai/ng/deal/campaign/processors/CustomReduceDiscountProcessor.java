/*
 * Applies a custom order-level reduction of a fixed amount. A pick converts the current order and
 * applies an order reduce detail built from the request's reduce price. An update first removes
 * the request's existing discounts of that sub type on one OrderTO, then applies the new amount.
 * It then copies the request's needChangeDiscountStateToPlace flag onto the change parameters.
 * Both paths return the result wrapped in a DiscountApplyResult.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.builder.CustomDetailFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * 自定义减免处理器
 *
 */
public class CustomReduceDiscountProcessor extends BaseCustomDiscountProcessor {
    private static final String TAG = "OrderCustomReduceProcessor";





    /**
     * 自定义减免直接应用
     */
    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {
        DiscountChangeParam discountChangeParam = buildReduceDiscount(ConverterFactory.getOrderConverter().to(getOrder()), request.getReducePrice(), request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();

    }

    /**
     * 自定义减免更新：先删除给定子类型的所有优惠再应用
     */
    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        // The local OrderTO is shared by the removal and the rebuild, so both act on the same
        // object.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());
        // 先删除该子类型的所有优惠，再应用新的优惠
        removeSubTypeDiscounts(orderTO, request);
        DiscountChangeParam discountChangeParam = buildReduceDiscount(orderTO, request.getReducePrice(), request.getReason());
        // Only the update path sets needPlace. A pick leaves whatever value the built change
        // parameters already carry.
        discountChangeParam.setNeedPlace(request.isNeedChangeDiscountStateToPlace());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }

    public DiscountChangeParam buildReduceDiscount(OrderTO orderTO,long faceValue,String changeReason) throws ApiException {
        AbstractDiscountDetail discountDetail = CustomDetailFactory.buildOrderReduceDetail(faceValue);
        DiscountChangeParam discountChangeParam = applyOrderDiscount(orderTO,discountDetail, changeReason);

        return discountChangeParam;
    }

}
