/*
 * Turns each kind of bus event that DealEventManager forwards into a TradeUIActionEvent for a
 * TradeUIActionHandler. DealEventProcessor calls one method per event kind and drops a null
 * result, so an implementation can return null to suppress an event, as TradeUIActionMapper does
 * for some order events.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;

public interface DealEventConverter {
    TradeUIActionEvent toMemberLoginAction(PayStatusEvent payEvent);

    TradeUIActionEvent toOrderExpireAction(OrderVersionExpireEvent rawEvent);

    TradeUIActionEvent toConfigAction(ConfigUpdateEvent configEvent);

    TradeUIActionEvent toTableAction(MessageEvent messageEvent);

    TradeUIActionEvent toOrderAction(OpResultEvent opEvent);

    TradeUIActionEvent toMemberInfoAction(FlagEvent flagEvent);
}
