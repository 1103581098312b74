package com.sankuai.ng.business.callnumber.config.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

/**
 * 收到取餐屏（TV）配置
 */
public class CfnTvConfigEvent implements BusEvent {

    private final KdsTVConfig tvConfig;

    public CfnTvConfigEvent(KdsTVConfig tvConfig) {
        this.tvConfig = tvConfig;
    }

    public KdsTVConfig getTvConfig() {
        return tvConfig;
    }
}
