package com.sankuai.sjst.rms.kds.preparation.api.request.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 营业额预估请求
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
public class RevenueEstimateReq {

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
     * 参考类型，详见枚举EstimateReferenceTypeEnum，手动预估才会填充
     */
    @ThriftField(3)
    @FieldDoc(name = "referenceType", description = "参考类型，见EstimateReferenceTypeEnum，手动预估才会填充")
    private Integer referenceType;

}
