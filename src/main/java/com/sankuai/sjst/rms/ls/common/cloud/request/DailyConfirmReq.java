package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求参数（营业确认）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DailyConfirmReq {

    /**
     * 门店ID
     */
    public int poiId;
    /**
     * 结算天
     */
    public Long businessDay;
    /**
     *结算时点之后业务单开始时间
     */
    public Long beginTime;
    /**
     * 结算时点之后业务单结束时间
     */
    public Long endTime;

    /**
     * 操作人
     */
    public int operatorId;

}
