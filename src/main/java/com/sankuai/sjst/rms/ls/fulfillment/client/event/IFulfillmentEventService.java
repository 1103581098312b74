/*
 * Contract for registering typed event listeners and posting event objects of any type.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.sjst.rms.ls.common.event.EventListener;

public interface IFulfillmentEventService {

    <T> void addEventListener(Class<? super T> eventType, EventListener<T> listener);

    void post(Object event);
}
