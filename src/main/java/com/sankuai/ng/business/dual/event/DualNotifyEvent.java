package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 双屏切换页面事件
 */
public class DualNotifyEvent implements BusEvent {
}
