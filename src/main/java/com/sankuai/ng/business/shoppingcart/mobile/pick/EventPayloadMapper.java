/*
 * Stateless Rx mapper from an OpResultEvent to its payload via RfidVerifyPicker.extractPayload;
 * pickGoods uses the shared INSTANCE to read the goods UUID.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.common.events.OpResultEvent;

class EventPayloadMapper implements io.reactivex.functions.Function {
    public static final EventPayloadMapper INSTANCE = new EventPayloadMapper();

    public EventPayloadMapper() {
    }

    @Override
    public Object apply(Object event) throws Exception {
        return RfidVerifyPicker.extractPayload((OpResultEvent) event);
    }
}
