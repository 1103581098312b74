/*
 * Applies a custom price change to individual goods. A new apply and an update both validate the
 * goods in the request and collect goods numbers in groups. They then build one goods custom
 * detail for each number at the request's discount rate and pass the details to
 * batchApplyDiscounts together with the order and the reason. A pick takes its groups from
 * getGoodsNoGroups. An update derives its groups from the converted order and the request through
 * collectGoodsUuids.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.builder.CustomDetailFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品改价
 */
public class GoodsCustomDiscountProcessor extends BaseCustomDiscountProcessor {

    private static final String LOG_TAG = "GoodsCustomDiscountProcessor";

    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq customDiscountReq) throws ApiException {
        validateGoods(customDiscountReq);
        List<List<String>> paramList = getGoodsNoGroups();
        // The OrderTO is converted from the order returned by getOrder each time, so it reflects
        // the order's current state.
        DiscountChangeParam discountChangeParam = buildDiscountChangeParam((OrderTO)ConverterFactory.getOrderConverter().to(getOrder()), paramList,
            customDiscountReq.getDiscountRate(), customDiscountReq.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }

    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq customDiscountReq) throws ApiException {
        validateGoods(customDiscountReq);
        // Converted once and reused, so collecting goods and building details see the same
        // snapshot.
        OrderTO orderTO = (OrderTO)ConverterFactory.getOrderConverter().to(getOrder());
        List<List<String>> paramList = collectGoodsUuids(orderTO, customDiscountReq);
        DiscountChangeParam discountChangeParam = buildDiscountChangeParam(orderTO, paramList,
            customDiscountReq.getDiscountRate(), customDiscountReq.getReason());
        return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
    }
    public DiscountChangeParam buildDiscountChangeParam(OrderTO orderTO, List<List<String>> paramList, int discountRate, String reason) throws ApiException {
        // With no order or no goods groups, an empty DiscountChangeParam is returned and nothing
        // is applied.
        if (orderTO == null || CollectionUtils.isEmpty(paramList)) {
            return new DiscountChangeParam();
        }
        List<AbstractDiscountDetail> discountDetails = new ArrayList<>();
        // The groups are flattened, so each goods number gets its own detail; a number listed in
        // two groups produces two details.
        for (List<String> groups : paramList) {
            for (String goodsNo : groups) {
                // Every detail gets the same rate, passed on unchanged from the request.
                AbstractDiscountDetail discountDetail = CustomDetailFactory.buildGoodsCustomDetail(goodsNo, discountRate);
                discountDetails.add(discountDetail);
            }
        }
        return batchApplyDiscounts(orderTO, discountDetails, reason);
    }
}
