/*
 * Returns the saved EstimateResultDTO inside the common envelope. It also generates equals and
 * hashCode that take in the inherited status and data, so two responses compare by their content.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.estimate;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimateResultDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *             预估量结果保存返回结果
 */

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class EstimateResultSaveResp extends BaseResp<EstimateResultDTO> {

    public EstimateResultSaveResp(EstimateResultDTO data) {
        super(data);
    }
}
