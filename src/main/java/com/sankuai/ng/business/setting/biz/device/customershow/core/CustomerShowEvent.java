/*
 * RxBus event carrying a customer display config. The presenter connects, saves with backup and
 * lists it on receipt, and a null config yields an empty list.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.core;

import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 携带客显配置的事件
 *
 */
public class CustomerShowEvent implements BusEvent {
    public CustomerShowVO customerShow;

    public CustomerShowEvent(CustomerShowVO customerShow) {
        this.customerShow = customerShow;
    }
}
