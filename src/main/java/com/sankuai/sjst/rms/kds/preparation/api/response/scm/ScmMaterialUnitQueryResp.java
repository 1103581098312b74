/*
 * Thrift response holding one ScmMaterialUnitDTO as its BaseResp payload. toString prints only
 * BaseResp's output, since the class declares no fields.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.scm;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm.ScmMaterialUnitDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@ThriftStruct
@TypeDoc(
        description = "供应链物料分页查询结果",
        authors = {"dev01@corp.example"},
        version = "$Id: PageQueryScmMaterialResp.java,v1.0 2024/05/13 2:36 下午 @dev01 Exp $$"
)
@NoArgsConstructor
public class ScmMaterialUnitQueryResp extends BaseResp<ScmMaterialUnitDTO> {

    // The parameter, typed ScmMaterialUnitDTO, is handed to BaseResp as the payload without any
    // check for null.
    public ScmMaterialUnitQueryResp(ScmMaterialUnitDTO scmMaterialUnitQueryResp){
        super(scmMaterialUnitQueryResp);
    }
}
