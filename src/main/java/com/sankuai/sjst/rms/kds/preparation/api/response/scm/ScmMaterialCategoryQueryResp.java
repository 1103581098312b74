/*
 * Response that stores one ScmMaterialCategoryDTO as its BaseResp payload and adds no fields of
 * its own.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.scm;

import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.scm.ScmMaterialCategoryDTO;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BaseResp;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@TypeDoc(
        description = "供应链物料分类查询resp",
        authors = {"dev01@corp.example"},
        version = "$Id: ScmMaterialCategoryQueryResp.java,v1.0 2024/05/13 2:36 下午 @dev01 Exp $$"
)
@NoArgsConstructor
public class ScmMaterialCategoryQueryResp extends BaseResp<ScmMaterialCategoryDTO> {
    // The DTO goes to BaseResp unchanged, with no null check, so callers decide whether an empty
    // payload is acceptable.
    public ScmMaterialCategoryQueryResp(ScmMaterialCategoryDTO data) {
        super(data);
    }
}
