/*
 * Applies a custom price reduction to groups of goods. Each group of goods numbers becomes one
 * goods-reduce detail from CustomDetailFactory with the same reduce price, and all details are
 * applied together through batchApplyDiscounts with the request's reason. Pick takes the groups
 * from getGoodsNoGroups after validating the goods, while update converts the current order first
 * and collects the groups from that OrderTO.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 处理自定义减价
 */
public class GoodsCustomReduceProcessor extends BaseCustomDiscountProcessor {

    private static final String LOG_TAG = "GoodsCustomReduceProcessor";

    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {

        // 参数检查
        validateGoods(request);
        List<List<String>> data = getGoodsNoGroups();
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());

        // Every group receives the same reduce price; for instance two groups with price 500 yield
        // two details of 500 each.
        DiscountChangeParam param = buildReduceDiscount(orderTO, data, request.getReducePrice(), request.getReason());

        return new DiscountApplyResult.Builder().setDiscountChangeData(param).build();
    }

    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(getOrder());
        // Groups are collected from the OrderTO that is also passed to the batch apply, so both
        // see the same order state.
        List<List<String>> data = collectGoodsUuids(orderTO,request);
        // 构建新的操作记录
        DiscountChangeParam param = buildReduceDiscount(orderTO, data, request.getReducePrice(), request.getReason());

        return new DiscountApplyResult.Builder().setDiscountChangeData(param).build();
    }

    /**
     * 构建自定义减价参数
     */
    private DiscountChangeParam buildReduceDiscount(OrderTO order, List<List<String>> data, long reducePrice, String reason) throws ApiException {
        List<AbstractDiscountDetail> dataList = new ArrayList<>();
        // One detail per group, so an empty data list gives an empty batch.
        for (List<String> goodsNos : data) {
            dataList.add(CustomDetailFactory.buildGoodsReduceDetail(goodsNos, reducePrice));
        }
        return batchApplyDiscounts(order, dataList, reason);
    }
}
