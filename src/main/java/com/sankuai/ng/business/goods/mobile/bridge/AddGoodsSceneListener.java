package com.sankuai.ng.business.goods.mobile.bridge;

import com.meituan.android.mrn.engine.MRNInstance;
import com.sankuai.ng.business.common.mobile.TradeEventBridge;
import com.sankuai.ng.business.common.service.dealevent.bean.DealSceneEnum;
import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

/**
 * Trade event bridge for the add-goods scene, created with the caller's business type.
 */
public class AddGoodsSceneListener extends TradeEventBridge {

    public AddGoodsSceneListener(MRNInstance instance, int businessType) {
        super(instance, DealSceneEnum.ADD_GOODS.getCode(), businessType);
    }

    @Override
    public boolean handleUiAction(TradeUIActionEvent event) {
        // Action 0 is consumed here and never reaches the base handler.
        if (event.action == 0) {
            // 直接消费该事件，不做处理
            return true;
        }
        // Action 4 removes the current order from the order flow, then still passes the event to
        // the base handler.
        if(event.action == 4){
            ServiceLocator.getService(IOrderFlowService.class).removeOrder(OrderDataCenter.getInstance().getOrderId());
        }
        return super.handleUiAction(event);
    }

}
