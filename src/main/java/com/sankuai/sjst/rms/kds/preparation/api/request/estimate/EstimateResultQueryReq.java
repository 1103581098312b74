/*
 * Thrift request that carries one estimate plan id, used to query that plan's estimate result.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 预估结果查询
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
public class EstimateResultQueryReq {

    /**
     * Thrift field id 1 is this value's wire key; the boxed Long may arrive null.
     */
    @ThriftField(value = 1)
    @FieldDoc(name = "estimateId", description = "预估计划id")
    private Long estimateId;

}
