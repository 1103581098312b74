/*
 * Contract for one force-off case: handle an event, optionally with its socket Message, expose
 * active state, and clear or release.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.rxbus.BusEvent;

public interface ForceOffHandler<T extends BusEvent> {

    void release();

    void handle(T event, boolean fromSocket);

    void handleWithMessage(T event, boolean fromSocket, Message message);

    void clearState();

    boolean isActive();
}
