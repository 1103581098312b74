/*
 * Thrift request that wraps one estimate result to be saved; Lombok generates its accessors,
 * equality and toString.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimateResultDTO;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@ThriftStruct
public class EstimateResultSaveReq {

    /**
     * Field id 1 is the wire key, and the whole result is sent as one nested struct.
     */
    @ThriftField(value = 1)
    @FieldDoc(name = "result", description = "预估结果")
    private EstimateResultDTO result;

}
