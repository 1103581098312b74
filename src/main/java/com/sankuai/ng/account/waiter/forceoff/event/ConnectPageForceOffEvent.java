package com.sankuai.ng.account.waiter.forceoff.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 仅用于 “连接中” 和 “连接失败” 页面监听主收银台踢住事件
 */
public class ConnectPageForceOffEvent implements BusEvent {
}
