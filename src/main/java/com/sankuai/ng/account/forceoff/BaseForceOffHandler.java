/*
 * Base for force-off handlers whose events carry a business exception. handleWithMessage() records
 * a FORCE_OFF_LOGIN monitoring action when ForceOffMonitorHelper reports active and switches that
 * monitoring off, then always passes the event to the subclass's handle().
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.BaseBusinessExceptionEvent;
import com.sankuai.ng.common.websocket.Message;

public abstract class BaseForceOffHandler<T extends BaseBusinessExceptionEvent> implements ForceOffHandler<T> {
    private static final String TAG = "BaseForceOffHandler";

    @Override
    public void handleWithMessage(T event, boolean fromSocket, Message message) {
        if (checkEnabled()){
            // The shared constant is cleared before report() puts this event's fields on it.
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            // Turned off before reporting, so monitoring is already disabled even if report()
            // throws.
            ForceOffMonitorHelper.setEnabled(false);
            report(AccountAction.FORCE_OFF_LOGIN, event, fromSocket,message);
        }
        handle(event, fromSocket);
    }

    /**
     * A non-socket event with an exception reports that exception's code and message. Otherwise
     * the Message goes in as socketInfo; for example, a bus event without an exception records the
     * empty Message from dispatchForceOff.
     */
    public void report(AccountAction action, T event, boolean fromSocket,Message message) {
        if (!fromSocket && event.getException() != null){
            AccountMonitorHelper.reportAction(action
                    .put("FORCE_OFF", event.getClass().getSimpleName())
                    .put("fromSocket", fromSocket)
                    .put("code",event.getException().getErrorCode())
                    .put("message",event.getException().getErrorMsg()));
        }else{
            AccountMonitorHelper.reportAction(action
                    .put("FORCE_OFF", event.getClass().getSimpleName())
                    .put("fromSocket", fromSocket)
                    .put("socketInfo",message));
        }

    }

    public boolean checkEnabled(){
        return ForceOffMonitorHelper.isActive();
    }
}
