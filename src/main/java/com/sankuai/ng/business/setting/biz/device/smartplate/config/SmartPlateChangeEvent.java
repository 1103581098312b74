/*
 * A data-free RxBus event: it is posted to signal that smart plate devices or their state changed.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.config;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：智能点餐盘设备及其状态变化时触发该事件
 *
 **/
public class SmartPlateChangeEvent implements BusEvent {

    public SmartPlateChangeEvent() {
    }
}
