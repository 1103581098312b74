/*
 * Thrift response carrying one PreparationSettingDTO as its BaseResp payload. Lombok adds a
 * no-argument constructor beside the data constructor. Because the class has no fields of its own,
 * toString includes only BaseResp's output.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.preparation;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@ThriftStruct
@TypeDoc(
        description = "备餐设置查询resp",
        authors = {"dev01@corp.example"},
        version = "$Id: PreparationSettingsQueryResp.java,v1.0 2024/05/13 2:36 下午 @dev01 Exp $$"
)
@NoArgsConstructor
public class PreparationSettingsQueryResp extends BaseResp<PreparationSettingDTO> {
    public PreparationSettingsQueryResp(PreparationSettingDTO data) {
        super(data);
    }
}
