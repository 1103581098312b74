/*
 * Applies a custom fixed-amount reduction to service fees, one detail per goods number. Both paths
 * validate the request's goods first. A pick reads the goods-number groups from getGoodsNoGroups,
 * while an update converts the order and collects the groups from it with collectGoodsUuids.
 * buildServiceFeeReduceDiscount turns each goods number into a ServiceFeeCustomReduceDetail
 * carrying the request's reduce price. It applies the list via applyServiceFeeDetails with the
 * request's reason.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义服务费减免处理器
 *
 */
public class CustomServiceFeeReduceProcessor extends BaseCustomDiscountProcessor {
    
    /**
     * 自定义服务费减免直接应用
     */
    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {
        validateGoods(request);
        List<List<String>> goodsNoGroups = getGoodsNoGroups();
        DiscountChangeParam discountChangeParam = buildServiceFeeReduceDiscount(
                ConverterFactory.getOrderConverter().to(getOrder()), 
                goodsNoGroups, 
                request.getReducePrice(),request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    
    /**
     * 自定义服务费减免更新：按订单重新收集商品后应用
     */
    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        validateGoods(request);
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());
        List<List<String>> goodsNoGroups = collectGoodsUuids(orderTO, request);
        DiscountChangeParam discountChangeParam = buildServiceFeeReduceDiscount(orderTO, goodsNoGroups, request.getReducePrice(), request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    
    public DiscountChangeParam buildServiceFeeReduceDiscount(OrderTO orderTO,List<List<String>> goodsNoGroups, long reduceAmount, String changeReason) throws ApiException {
        // With a null order or no groups, an empty DiscountChangeParam comes back and
        // applyServiceFeeDetails is not called.
        if (orderTO == null || CollectionUtils.isEmpty(goodsNoGroups)) {
            return new DiscountChangeParam();
        }
        // 应用服务费减免
        List<AbstractDiscountDetail> serviceFeeDetails = new ArrayList<>();
        
        // 每个商品单独生成一条服务费优惠明细
        for (List<String> goodsUuids : goodsNoGroups) {
            // The same reduceAmount is given to every goods number. Groups [a] and [b, c] give
            // three details, each built with that amount.
            for (String goodsNo : goodsUuids) {
                ServiceFeeCustomReduceDetail customDetail = DiscountDetailBuilder.buildCustomServiceFeeReduceDetail(goodsNo, reduceAmount);
                // A null from the builder drops that goods number. The remaining details, possibly
                // none, are still applied.
                if (customDetail != null) {
                    serviceFeeDetails.add(customDetail);
                }
            }
        }
        return applyServiceFeeDetails(orderTO, serviceFeeDetails, changeReason);
    }
}
