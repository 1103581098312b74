/*
 * IOException wrapper that keeps a failure out of lost-connection handling.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import java.io.IOException;

public class ConnectLostIgnoreException extends IOException {
    public ConnectLostIgnoreException(Throwable exception) {
        super(exception);
    }
}
