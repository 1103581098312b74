/*
 * Carries one store's daily clearing record for a business day as a Thrift struct: its time
 * window, status and type, who acted on it, audit timestamps and a text summary, with Lombok
 * supplying accessors, constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 日结记录同步传输对象
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class DailyClearingRecordSyncTO {

    @FieldDoc(description = "门店ID")
    private Integer poiId;

    @FieldDoc(description = "营业日")
    private Long businessDay;

    @FieldDoc(description = "营业日开始时间")
    private Long businessStartTime;

    @FieldDoc(description = "营业日结束时间")
    private Long businessEndTime;

    /**
     * Status is a plain integer code with no enum here, so sender and receiver must agree on its
     * values.
     */
    @FieldDoc(description = "日结状态")
    private Integer clearingStatus;

    @FieldDoc(description = "日结类型")
    private Integer clearingType;

    /**
     * Operator, creator and modifier are integer IDs, not names.
     */
    @FieldDoc(description = "操作人")
    private Integer operator;

    @FieldDoc(description = "创建人")
    private Integer creator;

    @FieldDoc(description = "修改人")
    private Integer modifier;

    @FieldDoc(description = "创建时间")
    private Long createTime;

    @FieldDoc(description = "更新时间")
    private Long updateTime;

    /**
     * The summary is a single string.
     */
    @FieldDoc(description = "日结详情")
    private String clearingSummary;
}
