package com.sankuai.sjst.rms.kds.preparation.api.request.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.TimePeriodAmountDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 销售预估请求
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
public class SaleEstimateReq {

    /**
     * 预估的类型，详见枚举EstimateTypeEnum
     */
    @ThriftField(1)
    @FieldDoc(name = "estimateType", description = "预估类型，见EstimateTypeEnum")
    private Integer estimateType;

    /**
     * 预估日期
     */
    @ThriftField(2)
    @FieldDoc(name = "estimateDate", description = "预估目标日期")
    private Long estimateDate;

    /**
     * 预估参考周期开始时间
     */
    @ThriftField(3)
    @FieldDoc(name = "referenceStartTime", description = "预估参考周期开始时间")
    private Long referenceStartTime;

    /**
     * 预估参考周期截止时间
     */
    @ThriftField(4)
    @FieldDoc(name = "endReferenceDate", description = "预估参考周期截止时间")
    private Long referenceEndTime;

    /**
     * 预估总营业额
     */
    @ThriftField(5)
    @FieldDoc(name = "estimateRevenue", description = "预估总营业额")
    private String estimateRevenue;

    /**
     * 调整后总营业额
     */
    @ThriftField(6)
    @FieldDoc(name = "adjustedRevenue", description = "调整后总营业额")
    private String adjustedRevenue;

    /**
     * 分时段营业额
     */
    @ThriftField(7)
    @FieldDoc(name = "amounts", description = "分时段营业额")
    public List<TimePeriodAmountDTO> amounts;

}
