/*
 * Bundles the takeaway break setting with a list of opening periods. Lombok gives the outer class
 * both a no-argument and an all-argument constructor. The two nested holders get only the
 * all-argument one, so each is built with all of its values at once.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * 外卖配置实体
 */
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class WmConfigTO {

    @Override
    public String toString() {
        return "WmConfigTO(takeAwayBreakConfig=" + takeAwayBreakConfig + ", takeAwayOpenPeriods=" + takeAwayOpenPeriods + ")";
    }

    /** 休息信息*/
    public WmBreakConfigTO takeAwayBreakConfig;
    /** 时间段配置*/
    public List<WmOpenPeriodsConfigTO> takeAwayOpenPeriods;

    /**
     * Arguments follow field order, switch first and then end time, e.g. new WmBreakConfigTO(true,
     * endTime).
     */
    @Keep
    @AllArgsConstructor
    public static class WmBreakConfigTO {

        @Override
        public String toString() {
            return "WmConfigTO.WmBreakConfigTO(takeAwayBreakSwitch=" + takeAwayBreakSwitch + ", takeAwayBreakEndTime=" + takeAwayBreakEndTime + ")";
        }

        /**
         * 休息设置是否开启
         */
        public boolean takeAwayBreakSwitch;
        /**
         * 休息结束时间
         */
        public long takeAwayBreakEndTime;
    }

    /**
     * The generated constructor takes the start string first and then the end string, following
     * field declaration order.
     */
    @Keep
    @AllArgsConstructor
    public static class WmOpenPeriodsConfigTO {
        /**
         * 营业开始时间
         */
        public String takeAwayOpenStartTime;
        /**
         * 营业结束时间
         */
        public String takeAwayOpenEndTime;

        @Override
        public String toString() {
            return "WmConfigTO.WmOpenPeriodsConfigTO(takeAwayOpenStartTime=" + takeAwayOpenStartTime + ", takeAwayOpenEndTime=" + takeAwayOpenEndTime + ")";
        }
    }

}
