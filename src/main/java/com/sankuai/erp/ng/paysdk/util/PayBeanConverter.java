/*
 * Builds the pay SDK's request beans from one OnlinePaySdkParam by copying only the fields each
 * target needs, getter to setter. Each static method makes a new bean and keeps no state. Some
 * source fields feed several targets: payed becomes the pay total, the refund amount and the
 * refund fee, and tradeNo feeds the cancel, refund and refund-number requests. A null argument
 * throws NullPointerException at the first getter.
 */
package com.sankuai.erp.ng.paysdk.util;

import com.sankuai.erp.ng.paysdk.param.BatchTradeNoReq;
import com.sankuai.erp.ng.paysdk.param.CancelBean;
import com.sankuai.erp.ng.paysdk.param.GetRefundNoBean;
import com.sankuai.erp.ng.paysdk.param.GetTradeNoBean;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.PayBean;
import com.sankuai.erp.ng.paysdk.param.RefundBean;

/**
 * 将 OnlinePaySdkParam 转换为各类支付请求对象
 */
public final class PayBeanConverter {

    /**
     * Private, so the class is never instantiated and offers only static converters.
     */
    private PayBeanConverter() {
    }

    public static PayBean toPayBean(OnlinePaySdkParam onlinePaySdkParam) {
        PayBean payBean = new PayBean();
        // The auth code is read from payNo, not from a field of the same name.
        payBean.setAuthCode(onlinePaySdkParam.getPayNo());
        payBean.setTotalFee(onlinePaySdkParam.getPayed());
        payBean.setTradeNo(onlinePaySdkParam.getTradeNo());
        payBean.setOutOrderId(onlinePaySdkParam.getOutOrderId());
        // outOrderId and orderno both receive the same outOrderId value.
        payBean.setOrderno(onlinePaySdkParam.getOutOrderId());
        payBean.setSource(onlinePaySdkParam.getSource());
        payBean.setMerchantSource(onlinePaySdkParam.getMerchantSource());
        payBean.setSubject(onlinePaySdkParam.getSubject());
        payBean.setBody(onlinePaySdkParam.getBody());
        payBean.setBusinessType(onlinePaySdkParam.getBusinessType());
        payBean.setGoodsTag(onlinePaySdkParam.getGoodsTag());
        return payBean;
    }

    public static CancelBean toCancelBean(OnlinePaySdkParam onlinePaySdkParam) {
        CancelBean cancelBean = new CancelBean();
        // The cancel reason reuses refundReason.
        cancelBean.setReason(onlinePaySdkParam.getRefundReason());
        cancelBean.setTradeno(onlinePaySdkParam.getTradeNo());
        return cancelBean;
    }

    public static RefundBean toRefundBean(OnlinePaySdkParam onlinePaySdkParam) {
        RefundBean refundBean = new RefundBean();
        // The refund amount reads payed, the same field used as the pay total in toPayBean.
        refundBean.setAmount(onlinePaySdkParam.getPayed());
        refundBean.setReason(onlinePaySdkParam.getRefundReason());
        // refundTradeNo becomes refundno, while tradeNo names the original trade.
        refundBean.setRefundno(onlinePaySdkParam.getRefundTradeNo());
        refundBean.setTradeno(onlinePaySdkParam.getTradeNo());
        return refundBean;
    }

    /**
     * As in the pay bean, the fee here comes from payed.
     */
    public static GetTradeNoBean toTradeNoBean(OnlinePaySdkParam onlinePaySdkParam) {
        // Only the out order id and the fee are copied; every other field of the bean keeps its
        // default.
        GetTradeNoBean tradeNoBean = new GetTradeNoBean();
        tradeNoBean.setOutOrderId(onlinePaySdkParam.getOutOrderId());
        tradeNoBean.setTotalFee(onlinePaySdkParam.getPayed());
        return tradeNoBean;
    }

    public static BatchTradeNoReq toBatchTradeNoReq(OnlinePaySdkParam onlinePaySdkParam) {
        BatchTradeNoReq batchTradeNoReq = new BatchTradeNoReq();
        // Only the requested count of trade numbers is carried over.
        batchTradeNoReq.setTradeNoSize(onlinePaySdkParam.getTradeNoSize());
        return batchTradeNoReq;
    }

    public static GetRefundNoBean toRefundNoBean(OnlinePaySdkParam onlinePaySdkParam) {
        GetRefundNoBean refundNoBean = new GetRefundNoBean();
        refundNoBean.setTradeno(onlinePaySdkParam.getTradeNo());
        // refundFee also comes from payed, as the amounts in toPayBean and toRefundBean do.
        refundNoBean.setRefundFee(onlinePaySdkParam.getPayed());
        return refundNoBean;
    }
}
