/*
 * Per-order context for stock trading: status, meal time, order ids, flags for advance orders,
 * weighing edits and overselling, plus the trade channel and online sales platform. hasMainChannel
 * tests whether a list of stock trade items contains this order's channel.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import java.util.List;
import java.util.Objects;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description: 订单信息
 */
@Data
public class OrderInfo {

    private Integer stockStatus;

    private Long mealTime;

    private String orderId;

    private String orderFlowId;

    /**
     * 是否是预点单
     */
    private boolean isAdvanceOrder;

    /**
     * 称重食品修改库存
     */
    private boolean goodsWeightModify;


    /**
     * 交易渠道
     */
    private Integer tradeChannelCode;

    /**
     * 允许超卖
     */
    private boolean allowOverSold;


    /**
     * 外卖2.0平台
     */
    private Long onlineSalesId;


    /**
     * 渠道组编码
     */
    private String channelGroupCode;

    /**
     * Returns true on the first item matching both tradeChannelCode and onlineSalesId.
     * Objects.equals treats two nulls as equal, so a null onlineSalesId matches items whose id is
     * also null.
     */
    public boolean hasMainChannel(List<StockTradeItem> existSaleChannels) {
        if (CollectionUtils.isEmpty(existSaleChannels)) {
            return false;
        }
        for (StockTradeItem saleChannel : existSaleChannels) {
            if (Objects.equals(tradeChannelCode, saleChannel.getChannelCode()) && Objects.equals(onlineSalesId, saleChannel.getOnlineSalesId())) {
                return true;
            }
        }

        return false;
    }
}
