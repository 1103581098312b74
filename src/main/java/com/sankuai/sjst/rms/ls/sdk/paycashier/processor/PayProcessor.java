package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description 支付收银处理
 */
public interface PayProcessor {
    /**
     * 前置检查
     */
    void prePayCheckProcess(PayCashierContext context, List<PayItemDO> payItems) throws SQLException;

    /**
     * 前置处理
     * @param payCashierContext
     * @param orderPays
     * @param orderDiscounts
     * @return
     * @throws SQLException
     */
    PrePayResultBO prePayProcess(PayCashierContext payCashierContext, List<OrderPay> orderPays,
        List<OrderDiscount> orderDiscounts) throws SQLException;

    /**
     * 处理预下单业务异常
     * @param context
     * @param be
     */
    void prePayBusinessExceptionProcess(PayCashierContext context, CloudBusinessException be);

    /**
     * 将支付账单转为OrderPay
     *
     * @param context
     * @param payBill
     * @param payTradeNo
     * @return
     */
    OrderPay convertPayBill2Pay(PayCashierContext context, PayBillRespDO payBill, String payTradeNo);

    /**
     * 将支付账单转为OrderDiscount
     *
     * @param payCashierContext
     * @param payBillRespDO
     * @param payTradeNo
     * @return  orderDiscount
     */
    OrderDiscount convertPayBill2Discount(PayCashierContext payCashierContext, PayBillRespDO payBillRespDO, String payTradeNo);


    /**
     * 前置退款检测
     * @param refundPayContext
     */
    void refundPayPreCheckProcess(PayCashierContext refundPayContext) throws SQLException;

    /**
     * 退款后置处理
     * @param refundPayContext
     */
    void refundPostProcess(PayCashierContext refundPayContext) throws SQLException;
}
