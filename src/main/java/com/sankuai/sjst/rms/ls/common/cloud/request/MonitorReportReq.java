/*
 * Bundles one monitoring upload: a shared context, the per-module tree payloads, and aggregated
 * transaction and event statistics, each keyed first by module and then by aggregation type.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.EventStatistics;
import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.TransactionStatistics;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MonitorReportReq {

    /** 普通上下文，每一项方法级日志都会有这样的上下文 */
    private ReportContext normalContext;
    /** 树状数据 */
    private List<MonitorReportItem> treeData;
    /** 聚合API数据，key为module，value为聚合类型与聚合值的关系  */
    private Map<String , Map<String, TransactionStatistics>> aggregatedTransaction;
    /** 聚合EVENT数据，key为module，value为聚合类型与聚合值的关系 */
    private Map<String, Map<String, EventStatistics>> aggregatedEvent;

}
