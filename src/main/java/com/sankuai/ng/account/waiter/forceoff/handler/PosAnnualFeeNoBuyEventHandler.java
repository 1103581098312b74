/*
 * Force-off handler for the main-cashier-product-not-bought event. It passes on the event's
 * message, or a fixed prompt saying the service was not bought when the message is empty.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.NotBuyMainCashierProductEvent;
import com.sankuai.ng.commonutils.StringUtils;

public class PosAnnualFeeNoBuyEventHandler extends BaseForceOffHandler<NotBuyMainCashierProductEvent> {

    @Override
    protected String buildMessage(NotBuyMainCashierProductEvent event) {
        return !StringUtils.isEmpty(event.getMessage()) ? event.getMessage() : "主收银服务未购买，请联系相关人员购买";
    }

    @Override
    protected String getHandlerName() {
        return "PosAnnualFeeNoBuyEventHandler";
    }

}
