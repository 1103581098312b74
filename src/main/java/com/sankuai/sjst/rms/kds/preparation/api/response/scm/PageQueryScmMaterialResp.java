/*
 * Thrift response whose whole result travels inside a single MaterialGoodsPageDTO, stored as the
 * BaseResp payload. The class adds no fields, so toString with callSuper shows only BaseResp's
 * output.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.scm;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.material.MaterialGoodsPageDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ThriftStruct
@ToString(callSuper = true)
@TypeDoc(
        description = "供应链物料分页查询结果",
        authors = {"dev01@corp.example"},
        version = "$Id: PageQueryScmMaterialResp.java,v1.0 2024/05/13 2:36 下午 @dev01 Exp $$"
)
@NoArgsConstructor
public class PageQueryScmMaterialResp extends BaseResp<MaterialGoodsPageDTO> {
    // Passes the DTO straight to BaseResp; a null DTO is not rejected here.
    public PageQueryScmMaterialResp(MaterialGoodsPageDTO data) {
        super(data);
    }

}
