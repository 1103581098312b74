/*
 * Groups three AcceptOrderConfig objects, one each for dine-in, self pickup and takeout.
 */
package com.sankuai.ng.business.setting.ui.page.odc.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 接单配置，门店配置对象
 *
 */
@Keep
public class OrderTakingConfigTO implements Serializable {
    /**
     * 接单配置 - 堂食
     */
    public AcceptOrderConfig tableOrderedConfig;

    /**
     * 接单配置 - 自提
     */
    public AcceptOrderConfig selfRetrieveConfig;

    /**
     * 接单配置 - 外卖
     */
    public AcceptOrderConfig sendToTableConfig;

    /**
     * True when any of the three is null, so a partly filled object counts as invalid.
     */
    public boolean isEmptyInvalid() {
        return tableOrderedConfig == null || selfRetrieveConfig == null || sendToTableConfig == null;
    }
}
