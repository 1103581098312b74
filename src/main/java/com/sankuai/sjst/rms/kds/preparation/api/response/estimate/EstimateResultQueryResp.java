/*
 * Typed envelope for an estimate result query, carrying an EstimateResultDTO. Both constructors
 * start from code 0 and the success message, so a failure is shown by replacing the status.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.estimate;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimateResultDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *             预估量结果查询返回参数
 */

@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class EstimateResultQueryResp extends BaseResp<EstimateResultDTO> {

    public EstimateResultQueryResp(EstimateResultDTO data) {
        super(data);
    }
}
