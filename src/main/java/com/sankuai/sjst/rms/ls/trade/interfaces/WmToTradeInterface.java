/*
 * Declares the order operations that the wm side calls into trade: printing, starting making,
 * confirming or rejecting acceptance, and cancelling or refunding, or rejecting those requests.
 * Every method returns void, so no outcome is reported through a return value.
 */
package com.sankuai.sjst.rms.ls.trade.interfaces;

import com.sankuai.sjst.rms.ls.common.cloud.request.TradeAcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.TradeCancelOrderReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.TradeMakeOrderReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.TradeRefundOrderReq;
import com.sankuai.sjst.rms.ls.trade.model.req.PrintExtra;

import java.util.List;

/**
 * wm to trade 所用接口
 */
public interface WmToTradeInterface {

    void print(Long bizOrderId, String waiterName, List<String> printers, PrintExtra printExtra);

    void startMake(TradeMakeOrderReq makeOrderReq);

    /**
     * timeout is a boxed Integer and may be null.
     */
    void confirmAccept(TradeAcceptOrderReq tradeAcceptOrderReq, Integer timeout);

    void rejectAccept(TradeAcceptOrderReq tradeAcceptOrderReq);

    /**
     * direct is a boxed Boolean, so it can be null as well as true or false; refund takes the same
     * kind of flag.
     */
    void cancel(TradeCancelOrderReq tradeCancelOrderReq, Boolean direct);

    void rejectCancel(TradeCancelOrderReq tradeCancelOrderReq);

    void refund(TradeRefundOrderReq refundOrderReq, Boolean direct);

    void rejectRefund(TradeRefundOrderReq refundOrderReq);
}
