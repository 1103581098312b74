/*
 * Request to set a shop's takeout break. It carries the shop id, the operator, a nested config
 * with an on/off switch and an end time, and a request source code.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Keep
public class BreakSettingParam {

    /**
     * The generated constructor does not apply this value, so callers must pass it as
     * requestSourceCode themselves.
     */
    public static final int DEFAULT_SOURCE = 1;

    /**
     * 商家id
     */
    public long mtShopId;

    /**
     * 操作人
     */
    public String operator;

    /**
     * 配置
     */
    public WmBreakConfigReq takeAwayBreakConfig;

    public int requestSourceCode;

    /**
     * Unlike the outer class, this type has no generated equals, so the outer equals compares the
     * config by reference.
     */
    @ToString
    @AllArgsConstructor
    @Keep
    public static class WmBreakConfigReq {

        /**
         * 开关
         */
        public boolean takeAwayBreakSwitch;

        /**
         * 结束时间
         */
        public long takeAwayBreakEndTime;
    }

}
