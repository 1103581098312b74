package com.sankuai.ng.business.setting.common.interfaces.callformeal;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 叫号取餐所依赖的 KDS 配置：LS 返回的 queryKdsConfigMessage（JSON）解析而来，随叫号配置一起保存。
 * In KDS mode the call count comes from here instead of the local setting.
 */
@Keep
public class PosKdsConfig {

    /**
     * 是否需要叫号
     */
    private int needCallOrder;

    /**
     * 叫号次数
     */
    private int callOrderTimes;

    public int getNeedCallOrder() {
        return needCallOrder;
    }

    public int getCallOrderTimes() {
        return callOrderTimes;
    }
}
