/*
 * Carries a RevenueEstimateDTO in the common envelope. Passing data to the constructor sets code 0
 * and the success message, and toString also prints the inherited status and data.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.estimate;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.RevenueEstimateDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *             预估量结果
 */

@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class RevenueEstimateResp extends BaseResp<RevenueEstimateDTO> {

    public RevenueEstimateResp(RevenueEstimateDTO data) {
        super(data);
    }
}
