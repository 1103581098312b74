/*
 * Bus event holding a single item name, set by its only constructor and publicly writable.
 */
package com.sankuai.ng.business.usercenter.common.bean;

import com.sankuai.ng.rxbus.BusEvent;

public class ToSettingsEvent implements BusEvent {
    public String itemName;

    public ToSettingsEvent(String itemName) {
        this.itemName = itemName;
    }
}
