package com.sankuai.ng.business.callnumber.bean.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 叫号订单数据有变动（新增、更新、删除或叫号状态变化）时经 RxBus 发出，界面据此刷新
 */
public class OrdersChangedEvent implements BusEvent {
}
