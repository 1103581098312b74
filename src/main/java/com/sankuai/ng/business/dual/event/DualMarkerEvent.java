package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 双屏广告闪烁红点提示事件
 */
public class DualMarkerEvent implements BusEvent {
}
