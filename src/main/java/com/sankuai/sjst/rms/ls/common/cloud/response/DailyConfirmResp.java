/*
 * A response that carries the next business day and the clearing cutoff as primitive longs, which
 * default to zero.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DailyConfirmResp {
    /**
     * 下一个营业日
     */
    public long nextBusinessDay;
    /**
     * 日结截止时间
     */
    public long dailyConformEndTime;
}
