/*
 * Applies a custom rate discount to service fees, one detail per goods number. Both paths validate
 * the request's goods first. A pick takes the goods-number groups from getGoodsNoGroups, while an
 * update converts the order and gathers the groups with collectGoodsUuids against that OrderTO.
 * buildServiceFeeDiscount then turns each goods number into a ServiceFeeCustomDetail with the
 * request's rate. It applies the collected list through applyServiceFeeDetails with the request's
 * reason.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义服务费折扣处理器
 *
 */
public class CustomServiceFeeRateProcessor extends BaseCustomDiscountProcessor {
    
    /**
     * 自定义服务费折扣直接应用
     */
    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {
        validateGoods(request);
        List<List<String>> goodsNoGroups = getGoodsNoGroups();
        DiscountChangeParam discountChangeParam = buildServiceFeeDiscount(
                ConverterFactory.getOrderConverter().to(getOrder()), 
                goodsNoGroups, 
                request.getDiscountRate(),request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    
    /**
     * 自定义服务费折扣更新：按订单重新收集商品后应用
     */
    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        validateGoods(request);
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());
        List<List<String>> goodsNoGroups = collectGoodsUuids(orderTO, request);
        DiscountChangeParam discountChangeParam = buildServiceFeeDiscount(orderTO, goodsNoGroups,
                request.getDiscountRate(),request.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }

    
    public DiscountChangeParam buildServiceFeeDiscount(OrderTO orderTO,List<List<String>> goodsNoGroups,int rate,String changeReason) throws ApiException {
        // A null order or no groups yields an empty DiscountChangeParam without calling
        // applyServiceFeeDetails.
        if (orderTO == null || CollectionUtils.isEmpty(goodsNoGroups)) {
            return new DiscountChangeParam();
        }
        // 应用服务费折扣
        List<AbstractDiscountDetail> serviceFeeDetails = new ArrayList<>();

        // 每个商品单独生成一条服务费优惠明细
        for (List<String> goodsUuids : goodsNoGroups) {
            // Groups are flattened. For groups [a, b] and [c], three details are built with the
            // same rate, one each for a, b and c.
            for (String goodsNo : goodsUuids) {
                ServiceFeeCustomDetail customDetail = DiscountDetailBuilder.buildCustomServiceFeeDiscountDetail(goodsNo, rate);
                // Goods for which the builder returns null get no detail. If every one is skipped,
                // an empty list is still passed on.
                if (customDetail != null) {
                    serviceFeeDetails.add(customDetail);
                }
            }
        }
        return applyServiceFeeDetails(orderTO, serviceFeeDetails, changeReason);
    }
    
}
