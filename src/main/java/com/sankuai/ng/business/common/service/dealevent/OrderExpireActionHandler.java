/*
 * Acts only on action 7, which TradeUIActionMapper.toOrderExpireAction produces, by passing the
 * carried expiry event to the IOrderFlowService found through ServiceLocator. Any other action
 * returns false without doing anything.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.service.ServiceLocator;

public class OrderExpireActionHandler implements TradeUIActionHandler {
    @Override
    public boolean handleUiAction(TradeUIActionEvent event) {
        boolean result = false;
        switch (event.action) {
            case 7:
                result = true;
                OrderVersionExpireEvent rawEvent = (OrderVersionExpireEvent) event.rawEvent;
                ServiceLocator.getService(IOrderFlowService.class).onVersionExpired(rawEvent, isAutoConfirm(), isForceRefresh());
                break;
        }
        return result;
    }

    /**
     * Both hooks feed onVersionExpired and return true here; a subclass overrides them to change
     * what that call receives.
     */
    protected boolean isAutoConfirm(){
        return true;
    }

    protected boolean isForceRefresh(){
        return true;
    }
}
