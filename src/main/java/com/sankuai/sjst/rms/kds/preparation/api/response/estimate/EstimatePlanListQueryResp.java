/*
 * Typed envelope that returns an EstimatePlanListDTO from a plan-list query. The data constructor
 * sets code 0, and the no-argument constructor also defaults to success, with null data.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.estimate;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimatePlanListDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *             预估计划列表查询返回结果
 */

@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class EstimatePlanListQueryResp extends BaseResp<EstimatePlanListDTO> {

    public EstimatePlanListQueryResp(EstimatePlanListDTO data) {
        super(data);
    }
}
