/*
 * Event carrying a batch of changed POS base configuration entries of any BaseConfig subtype.
 */
package com.sankuai.sjst.rms.ls.kds.event.posCallOrder;

import com.sankuai.sjst.rms.ls.kds.bo.BaseConfig;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description POS基础配置变更
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class KdsPosConfigChangeEvent {

    private List<? extends BaseConfig> configList;

    public KdsPosConfigChangeEvent(List<? extends BaseConfig> configList) {

        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // in the event.
        this.configList = configList;
    }
}
