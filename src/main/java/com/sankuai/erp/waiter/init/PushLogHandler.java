/*
 * A single shared ErrorHandler that passes each push error message to PushManagerInit.logMessage,
 * which logs it at error level.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.push.handler.ErrorHandler;

class PushLogHandler implements ErrorHandler {

    public static final PushLogHandler INSTANCE = new PushLogHandler();

    @Override
    public void handleError(String message) {
        PushManagerInit.logMessage(message);
    }
}
