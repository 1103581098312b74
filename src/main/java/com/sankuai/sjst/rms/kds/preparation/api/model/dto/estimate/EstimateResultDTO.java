/*
 * Carries one estimate plan's result across the Thrift interface: the plan's id, type and date,
 * the reference period it was based on, and the revenue and item-sale estimates as nested objects.
 * Lombok's @Data generates the accessors, equals and hashCode. The numbers in @ThriftField are
 * wire ids, so renumbering or reusing one breaks compatibility with peers built against the
 * current ids.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 预估结果
 */
@ToString(callSuper = true)
@Data
@TypeDoc(description = "预估结果")
@ThriftStruct
public class EstimateResultDTO {

    @FieldDoc(description = "预估计划ID",name = "estimateId")
    @ThriftField(1)
    public Long estimateId;

    @FieldDoc(description = "预估类型",name = "estimateType")
    @ThriftField(2)
    public Integer estimateType;

    @FieldDoc(description = "预估日期",name = "estimateDate")
    @ThriftField(3)
    public Long estimateDate;

    /**
     * Describes the reference period together with referenceStartTime and referenceEndTime below,
     * which give its bounds as Long values.
     */
    @FieldDoc(description = "参考周期类型",name = "estimateType")
    @ThriftField(4)
    public Integer referenceType;

    @FieldDoc(description = "参考周期开始时间",name = "referenceStartTime")
    @ThriftField(5)
    public Long referenceStartTime;

    @FieldDoc(description = "参考周期结束时间",name = "referenceEndTime")
    @ThriftField(6)
    public Long referenceEndTime;

    /**
     * Both nested results are boxed references, so either may be null when the caller sets only
     * one of them.
     */
    @FieldDoc(description = "营业额",name = "revenue")
    @ThriftField(7)
    public RevenueEstimateDTO revenue;

    @FieldDoc(description = "物品销量",name = "sale")
    @ThriftField(8)
    public SaleEstimateDTO sale;
}
