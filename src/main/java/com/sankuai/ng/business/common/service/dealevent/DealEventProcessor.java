/*
 * Receives each bus event from DealEventManager, converts it into a TradeUIActionEvent through its
 * DealEventConverter, and hands non-null results to its TradeUIActionHandler. create wires up a
 * TradeUIActionMapper bound to the given params together with an OrderExpireActionHandler, which
 * acts only on action 7. With a null converter every callback does nothing; with a null handler,
 * events are converted and then dropped.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.DealEventParams;
import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;

public class DealEventProcessor {
    static final String TAG = "DealEventProcessor";
    DealEventConverter eventConverter;
    TradeUIActionHandler actionHandler;

    public DealEventProcessor(DealEventConverter eventConverter, TradeUIActionHandler actionHandler) {
        this.eventConverter = eventConverter;
        this.actionHandler = actionHandler;
    }

    /**
     * params must not be null, since the mapper's constructor reads its fields directly.
     */
    public static DealEventProcessor create(DealEventParams params) {
        TradeUIActionMapper mapper = new TradeUIActionMapper(params);
        OrderExpireActionHandler handler = new OrderExpireActionHandler();
        DealEventProcessor processor = new DealEventProcessor(mapper, handler);
        return processor;
    }

    public void onConfigUpdate(ConfigUpdateEvent event) {
        if(eventConverter != null){
            // The monitor line reads the event's name before conversion, so this callback expects
            // a non-null event.
            LogHelper.monitor(TAG, "processConfigEvent " + event.name());
            dispatchUiAction(eventConverter.toConfigAction(event));
        }
    }

    public void onMemberLogin(PayStatusEvent payEvent) {
        if(eventConverter != null){
            LogHelper.monitor(TAG, "processMemberLoginEvent " + payEvent.isEnabled());
            dispatchUiAction(eventConverter.toMemberLoginAction(payEvent));
        }
    }

    public void onMemberInfoUpdate(FlagEvent flagEvent) {
        if(eventConverter != null){
            LogHelper.monitor(TAG, "processMemberInfoUpdateEvent ");
            dispatchUiAction(eventConverter.toMemberInfoAction(flagEvent));
        }
    }

    public void onOrderVersionExpire(OrderVersionExpireEvent event) {
        if(eventConverter != null){
            LogHelper.monitor(TAG, "processOrderExpireEvent");
            dispatchUiAction(eventConverter.toOrderExpireAction(event));
        }
    }

    public void onTableEvent(MessageEvent messageEvent) {
        if(eventConverter != null){
            LogHelper.monitor(TAG, "processTableEvent");
            dispatchUiAction(eventConverter.toTableAction(messageEvent));
        }
    }

    /**
     * Single exit for every callback. A null event means the converter chose to suppress it, as
     * toOrderAction does for force-refresh messages it judges irrelevant.
     */
    private void dispatchUiAction(TradeUIActionEvent event){
        if(event != null && actionHandler != null){
            actionHandler.handleUiAction(event);
        }
    }

    public void onOrderEvent(OpResultEvent opEvent) {
        if(eventConverter != null){
            dispatchUiAction(eventConverter.toOrderAction(opEvent));
        }
    }


}
