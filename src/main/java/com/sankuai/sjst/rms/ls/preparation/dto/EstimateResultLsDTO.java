/*
 * Holds one estimate plan's result as the local service exposes it: its id, type, date, reference
 * period, and the revenue and sales estimates. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and @FieldDoc only documents each field.
 */
package com.sankuai.sjst.rms.ls.preparation.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.EstimateTypeEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.RevenueEstimateDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.SaleEstimateDTO;
import lombok.Data;

/**
 * 预估详情
 */
@Data
public class EstimateResultLsDTO {
    @FieldDoc(
            description = "预估计划ID",
            name = "estimateId"
    )
    private Long estimateId;

    /**
     * Stored as a plain Integer. The annotation points to EstimateTypeEnum for the allowed values,
     * and nothing here checks that a value matches it.
     */
    @FieldDoc(
            description = "预估类型：手动或自动，",
            name="estimateType",
            type = EstimateTypeEnum.class
    )
    private Integer estimateType;

    @FieldDoc(
            description = "预估日期",
            name = "estimateDate"
    )
    private Long estimateDate;

    @FieldDoc(
            description = "参考周期类型",
            name="estimateType"
    )
    private Integer referenceType;

    /**
     * The start and end times bound the reference period the estimate was based on, and both are
     * set directly from the upstream result.
     */
    @FieldDoc(
            description = "参考周期开始时间",
            name = "referenceStartTime"
    )
    private Long referenceStartTime;

    @FieldDoc(
            description = "参考周期结束时间",
            name = "referenceEndTime"
    )
    private Long referenceEndTime;

    /**
     * Revenue and sale keep the upstream API's own DTO types rather than local copies.
     */
    @FieldDoc(
            description = "营业额",
            name = "revenue"
    )
    private RevenueEstimateDTO revenue;

    @FieldDoc(
            description = "物品销量",
            name = "sale"
    )
    private SaleEstimateDTO sale;

}
