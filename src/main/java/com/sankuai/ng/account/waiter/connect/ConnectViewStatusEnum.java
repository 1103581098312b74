package com.sankuai.ng.account.waiter.connect;

/**
 * State of the connect screen: a connect attempt is running, or it failed (retry offered).
 */
public enum ConnectViewStatusEnum {
    START_CONNECT,
    CONNECT_ERROR
}
