/*
 * Applies kitchen display strike updates to the order currently open. A message passes only if, in
 * turn, the deal flag is on, the initializer asks for kitchen strike sync, the message is
 * non-null, an order with an id is loaded, and the payload parses with a non-empty kitchen order
 * list. It is applied only when at least one kitchen order belongs to that order. It then updates
 * the order data center and posts a force-refreshed strike change event.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.kds.event.KdsOrderUpdateEvent;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;

import java.util.List;

public class KdsMessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {


    @Override
    public void handleMessage(Message message) {
        // Checked before anything else, so with the flag off every such message is logged as an
        // error and dropped.
        if (!BusinessConfigHelper.isDealFlagEnabled()) {
            LogHelper.error("KdsMessageHandler", "同步kds划菜信息开关已关闭，但是仍然收到划菜同步消息，@kds_owner");
            return;
        }

        if (!DealInitializer.getInstance().isNeedSyncKdsStrikeInfo()) {
            return;
        }

        if (message == null) {
            return;
        }

        // Without an open order there is nothing to update, so the payload is not even parsed.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            return;
        }

        KdsOrderUpdateEvent info = GsonUtils.fromJson(message.data, KdsOrderUpdateEvent.class);

        if (info == null) {
            return;
        }

        List<KdsKitchenOrderTO> kitchenOrders = info.getKitchenOrders();

        if (CollectionUtils.isEmpty(kitchenOrders)) {
            return;
        }

        //需要判断是否需要更新当前的菜品划菜信息
        boolean isValidKitchenInfo = false;
        // A kitchen order matches when its trade number equals the open order id or any of its
        // sub-order ids. For example, order "A" with sub-orders ["A1"] accepts a message whose
        // list holds trade numbers "X" and "A1".
        String orderId = order.getOrderId();
        List<String> subOrderIds = order.getSubOrderIds();
        for (KdsKitchenOrderTO kitchenOrderTO : kitchenOrders) {
            if (StringUtils.contentEquals(kitchenOrderTO.getTradeNo(), orderId) || subOrderIds.contains(kitchenOrderTO.getTradeNo())) {
                isValidKitchenInfo = true;
                break;
            }
        }

        // The data center is updated before the event is posted, so listeners that refresh on the
        // event read the new strike state.
        if (isValidKitchenInfo) {
            OrderDataCenter.getInstance().updateKitchenFinish(info);
            OpResultEvent event = new OpResultEvent.Builder2().withEventType(EventTypeEnum.KDS_STRIKE_INFO_CHANGE).withPayload(info).withForceRefresh(true).build();
            EventPoster.post(event);
        }
    }

}
