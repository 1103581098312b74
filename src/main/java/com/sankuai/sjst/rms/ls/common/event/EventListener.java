/*
 * Single-method callback that receives one event of the generic Event type.
 */
package com.sankuai.sjst.rms.ls.common.event;

public interface EventListener<Event> {
    void onEvent(Event event);
}
