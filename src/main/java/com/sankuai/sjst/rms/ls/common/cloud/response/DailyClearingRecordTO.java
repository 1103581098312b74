/*
 * Holds one daily-clearing record for a store's business day: its identity, tenant and store keys,
 * the day's time window, status and type codes, and audit fields. Lombok generates the accessors,
 * equals/hashCode, both constructors and a builder. Every field is a boxed type, so any field may
 * be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The fields are public and also have Lombok accessors, so callers can read or write them either
 * way.
 */
@TypeDoc(description = "手动日结营业日记录")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DailyClearingRecordTO {

    @FieldDoc(
            description = "日结记录id"
    )
    public Long recordId;

    @FieldDoc(
            description = "业务线"
    )
    public Integer businessLine;

    @FieldDoc(
            description = "租户id"
    )
    public Integer tenantId;

    @FieldDoc(
            description = "门店id"
    )
    public Integer poiId;

    @FieldDoc(
            description = "营业日，为营业日的零点毫秒数"
    )
    public Long businessDay;

    @FieldDoc(
            description = "营业起始时间，毫秒时间戳"
    )
    public Long businessStartTime;

    @FieldDoc(
            description = "营业结束时间，毫秒时间戳"
    )
    public Long businessEndTime;

    /**
     * Status and type are stored as raw integer codes, and nothing here checks that a value is one
     * of the listed codes.
     */
    @FieldDoc(
            description = "日结状态，1-未日结；2-已日结"
    )
    public Integer clearingStatus;

    @FieldDoc(
            description = "日结类型，1-手动日结；2-自动日结 3-系统日结（未执行手动，系统自动日结）"
    )
    public Integer clearingType;

    @FieldDoc(
            description = "日结人，系统日结的为0"
    )
    public Integer operator;

    @FieldDoc(
            description = "创建时间"
    )
    public Long createTime;

    @FieldDoc(
            description = "创建人"
    )
    public Integer creator;

    @FieldDoc(
            description = "更新时间"
    )
    public Long updateTime;

    @FieldDoc(
            description = "更新人"
    )
    public Integer modifier;
    /**
     * The summary is free text, and this class does not fix its format.
     */
    @FieldDoc(
            description = "日结详情"
    )
    public String clearingSummary;

}
