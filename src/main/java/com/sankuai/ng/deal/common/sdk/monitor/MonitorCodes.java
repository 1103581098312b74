/*
 * Integer code constants grouped in bands: action codes from 1000, chain and event codes sharing
 * 2000, and error codes from 3000, where order, network and timeout errors are 3001, 3002 and
 * 3003; CODE_SUB_BASE is 1001.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

/**
 * 描述: 错误码定义
 */
public final class MonitorCodes {

    public static final int CODE_ACTION_BASE = 1000;
    public static final int CODE_CHAIN_BASE = 2000;
    /**
     * 同 CODE_CHAIN_BASE
     */
    public static final int CODE_EVENT_BASE = 2000;

    public static final int CODE_STACK_ERROR = 3000;
    public static final int CODE_ORDER_ERROR = CODE_STACK_ERROR + 1;
    public static final int CODE_NET_ERROR = CODE_STACK_ERROR + 2;
    public static final int CODE_TIMEOUT_ERROR = CODE_STACK_ERROR + 3;

    public static final int CODE_SUB_BASE = CODE_ACTION_BASE + 1;

    private MonitorCodes() {
    }
}
