/*
 * An IOException that carries only a message; ExceptionCenter maps it to NETWORD_ERROR and shows
 * that message to the user as is.
 */
package com.sankuai.erp.platform.component.net.errorhanding;

import java.io.IOException;

/**
 * 连接失败的exception
 */
public class ConnectFailException extends IOException {
    public ConnectFailException(String message) {
        super(message);
    }
}
