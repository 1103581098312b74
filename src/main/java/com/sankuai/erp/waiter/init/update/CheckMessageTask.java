/*
 * Runnable that holds one raw message JSON string and hands it to
 * WaiterVersionWarningHandler.parseAndPostAppCheck when it runs.
 */
package com.sankuai.erp.waiter.init.update;

class CheckMessageTask implements Runnable {

    private final String msgJson;

    public CheckMessageTask(String msgJson) {
        this.msgJson = msgJson;
    }

    @Override
    public void run() {
        WaiterVersionWarningHandler.parseAndPostAppCheck(msgJson);
    }
}
