package com.sankuai.ng.waimai.sdk.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * @Description: 外卖总线事件
 */
public class WaimaiBusEvent implements BusEvent {
}
