package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 连接本地服务时网络检查失败（设备与本地服务不在同一网络）
 */
public class NetworkCheckFailedEvent implements BusEvent {
}
