/*
 * Typed envelope for a sales estimate that holds a SaleEstimateDTO as its data. Its success() and
 * failed() come from the base class and read only the status code. Equality also takes in the
 * inherited fields.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.estimate;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.SaleEstimateDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *             销量预估返回结果
 */

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class SaleEstimateResp extends BaseResp<SaleEstimateDTO> {

    public SaleEstimateResp(SaleEstimateDTO data) {
        super(data);
    }

}
