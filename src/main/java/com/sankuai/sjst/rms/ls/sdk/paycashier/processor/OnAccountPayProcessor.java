/*
 * Handles on-account payments: pre-pay marks every given pay as UNPAID, returns them as the
 * result's pre-order pays and appends them to the order, while discounts are ignored. All other
 * steps come from DefaultPayProcessor.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 挂账
 */
public class OnAccountPayProcessor extends DefaultPayProcessor{

    @Inject
    public OnAccountPayProcessor() {
    }

    @Override
    public PrePayResultBO prePayProcess(PayCashierContext context, List<OrderPay> pays, List<OrderDiscount> discounts) throws SQLException {
        PrePayResultBO prePayResultBO = new PrePayResultBO();
        for (OrderPay pay : pays) {
            // The default flow keeps the incoming statuses, but here they are replaced with UNPAID
            // before the pays join the order.
            pay.setStatus(OrderPayStatusEnum.UNPAID.getStatus());
        }
        prePayResultBO.setPreOrderPays(pays);
        context.getOrder().getPays().addAll(pays);
        return prePayResultBO;
    }
}
