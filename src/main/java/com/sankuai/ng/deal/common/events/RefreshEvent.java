package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 刷新事件，不携带内容
 */
public class RefreshEvent implements BusEvent {

}
