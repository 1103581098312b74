/*
 * Serializable response that carries a single optional TvTemplateDTO, with Lombok accessors,
 * builder and both constructors; its TypeDoc registers it under an explicit class name and
 * category for the service catalog.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplateDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description 查询模板响应
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(description = "查询模板响应",category = TypeCategory.CLASS,name = "TvTemplateTemplateResp")
public class TvTemplateTemplateResp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2484908824721889016L;

    /**
     * Optional; a builder call that never sets item yields null.
     */
    @FieldDoc(description = "操作后的模板", requiredness = Requiredness.OPTIONAL)
    public TvTemplateDTO item;
}
