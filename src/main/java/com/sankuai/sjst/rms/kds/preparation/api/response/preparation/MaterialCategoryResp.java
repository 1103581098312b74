/*
 * Thrift response whose BaseResp payload is a list of MaterialCategoryLevelOneDTO. The data
 * constructor hands the list to BaseResp without any check, so a null or empty list passes through
 * as given.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.preparation;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.MaterialCategoryLevelOneDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
public class MaterialCategoryResp extends BaseResp<List<MaterialCategoryLevelOneDTO>> {

    public MaterialCategoryResp(List<MaterialCategoryLevelOneDTO> data) {
        super(data);
    }
}
