package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 * 接单模式TO
 *
 */
@Keep
@ToString
public class AcceptModeTO {
    /**
     * 接单模式
     * 1:直接接单
     * 2:需确认接单
     */
    public int mode;
}
