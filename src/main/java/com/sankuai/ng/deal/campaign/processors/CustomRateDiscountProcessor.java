/*
 * Applies a custom order-wide rate discount. A pick converts the current order and applies an
 * order custom detail built from the request's discount rate. An update first clears the request's
 * existing discounts of that sub type from the OrderTO and then applies the new rate, so the old
 * and new rates are not both applied. Both paths return the change parameters wrapped in a
 * DiscountApplyResult.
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
 * 自定义折扣处理器
 *
 */
public class CustomRateDiscountProcessor extends BaseCustomDiscountProcessor {
    
    
    
    
    
    /**
     * 自定义折扣直接应用
     */
    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {
        DiscountChangeParam discountChangeParam = buildRateDiscount(
                ConverterFactory.getOrderConverter().to(getOrder()),
                request.getDiscountRate(),
                request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    
    /**
     * 自定义折扣更新：先删除给定子类型的所有优惠再应用
     */
    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        // The converted order is kept in a local so the removal and the new rate both work on the
        // same OrderTO object.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());
        // 先删除该子类型的所有优惠，再应用新的优惠
        removeSubTypeDiscounts(orderTO, request);
        DiscountChangeParam discountChangeParam = buildRateDiscount(orderTO, request.getDiscountRate(), request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }



    /**
     * The rate goes unchanged to CustomDetailFactory.buildOrderCustomDetail, the same factory the
     * free-order processor calls with 0. Exceptions from applyOrderDiscount propagate.
     */
    public DiscountChangeParam buildRateDiscount(OrderTO orderTO,int rate,String changeReason) throws ApiException {
        
        // 创建基于比例的自定义优惠
        AbstractDiscountDetail customDetail = CustomDetailFactory.buildOrderCustomDetail(rate);
        DiscountChangeParam discountChangeParam = applyOrderDiscount(orderTO, customDetail,changeReason);
        
        return discountChangeParam;
    }
}
