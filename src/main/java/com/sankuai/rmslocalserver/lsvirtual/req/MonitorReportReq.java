/*
 * Thrift request for one CAT data upload, bundling a shared context, the raw message-tree items
 * and pre-aggregated transaction and event statistics held in two-level maps. The item list can go
 * through ReportConverter.convertReportItems, and the maps through the Map overloads of
 * convertTransactions and convertEvents, which keep only entries whose count is above zero.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.EventStatistics;
import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.TransactionStatistics;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "cat数据上传")
public class MonitorReportReq {

    @ThriftField(1)
    @FieldDoc(description = "通用的上下文")
    public ReportContext normalContext;

    @ThriftField(2)
    @FieldDoc(description = "上传数据")
    public List<MonitorReportItem> treeData;

    @ThriftField(3)
    @FieldDoc(description = "聚合的transaction数据")
    public Map<String, Map<String, TransactionStatistics>> aggregatedTransaction;

    @ThriftField(4)
    @FieldDoc(description = "聚合的event数据")
    public Map<String, Map<String, EventStatistics>> aggregatedEvent;

}
