/*
 * Overrides the default processor so coupon payments skip pre-pay handling and refund
 * post-processing; the check, exception and bill-conversion steps are inherited unchanged.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.processor;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.sdk.paycashier.bo.PrePayResultBO;
import com.sankuai.sjst.rms.ls.sdk.paycashier.common.PayCashierContext;

import java.sql.SQLException;
import java.util.List;

public class CouponPayProcessor extends DefaultPayProcessor{

    @Override
    public PrePayResultBO prePayProcess(PayCashierContext context, List<OrderPay> pays, List<OrderDiscount> discounts) throws SQLException {
        // Callers get null instead of a PrePayResultBO, and neither the pays nor the discounts are
        // attached to the context's order.
        return null;
    }

    @Override
    public void refundPostProcess(PayCashierContext context) throws SQLException {
    }
}
