/*
 * Batch statistics request holding the order ids to process this time, the order ids to exclude,
 * per-unit parameters and operation sources, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Getter
@Data
public class MemberStatisticsBatchReq {

    /**
     * 所有排除idx
     */
    private List<String> excludeConsumeOrderIds;
    /**
     * 本次需要处理idx
     */
    private List<String> consumeOrderIds;
    /**
     * 参数
     */
    private List<StatisticsReqUnit> rotaOperateBeanVOS;
    /**
     * 操作来源
     */
    private List<Integer> opSources;
}
