/*
 * Serializable response that wraps one optional TvTemplatePoiPageDTO page object; Lombok supplies
 * accessors, equality, toString and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplatePoiPageDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description 查询门店使用模板响应
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "查询门店使用模板响应")
public class TvTemplatePoiQueryResp implements Serializable {

    /**
     * Fixed version ID; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 3583452991347912477L;
    
    /**
     * Public and optional, so readers may see null here.
     */
    @FieldDoc(description = "门店模板分页对象", requiredness = Requiredness.OPTIONAL)
    public TvTemplatePoiPageDTO data;
}
