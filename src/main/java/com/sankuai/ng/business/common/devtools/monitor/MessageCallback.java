/*
 * Passes every message a Handler delivers to ServiceMonitor.onRefreshMessage and returns whether
 * that method reports it as handled.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.os.Handler;
import android.os.Message;

class MessageCallback implements Handler.Callback {
    private final ServiceMonitor monitor;

    public MessageCallback(ServiceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return monitor.onRefreshMessage(msg);
    }
}
