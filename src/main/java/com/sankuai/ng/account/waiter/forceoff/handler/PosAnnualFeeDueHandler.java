/*
 * Force-off handler for the annual-fee-expired event. Its message is the event's own text, or a
 * fixed prompt to buy the main cashier service when that text is empty.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.commonutils.StringUtils;

public class PosAnnualFeeDueHandler extends BaseForceOffHandler<AnnualFeesDueExpiredEvent> {

    @Override
    protected String buildMessage(AnnualFeesDueExpiredEvent event) {
        return !StringUtils.isEmpty(event.getMessage()) ? event.getMessage() : "主收银服务到期，请联系相关人员购买";
    }

    @Override
    protected String getHandlerName() {
        return "PosAnnualFeeDueHandler";
    }

}
