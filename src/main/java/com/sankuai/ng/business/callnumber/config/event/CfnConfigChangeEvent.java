package com.sankuai.ng.business.callnumber.config.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

/**
 * 叫号配置被推送变更或删除；删除时 setting 为 null
 */
public class CfnConfigChangeEvent implements BusEvent {

    private final CallOrderSetting setting;

    public CfnConfigChangeEvent(CallOrderSetting setting) {
        this.setting = setting;
    }

    public CallOrderSetting getSetting() {
        return setting;
    }

    public boolean isDeleted() {
        return setting == null;
    }
}
