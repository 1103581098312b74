package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 输入的本地服务 IP 校验失败（服务端返回 IP 不匹配），携带校验失败的 IP
 */
public class IpCheckFailedEvent implements BusEvent {

    public final String ip;

    public IpCheckFailedEvent(String ip) {
        this.ip = ip;
    }
}
