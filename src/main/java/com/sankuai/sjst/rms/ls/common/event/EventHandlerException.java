/*
 * Checked exception that either wraps a cause or carries none.
 */
package com.sankuai.sjst.rms.ls.common.event;

public class EventHandlerException extends Exception {

    public EventHandlerException(Throwable t) {
        super(t);
    }

    public EventHandlerException() {
    }
}
