/*
 * Serializable response that holds an optional list of TvTemplateDTO items and can be created
 * through Lombok's builder or through either constructor.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplateDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description 查询模板响应
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "查询模板响应")
@Builder
public class TvTemplateQueryResp implements Serializable {

    /**
     * Fixed version ID; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 655487965477337610L;

    /**
     * May be null rather than empty, because the builder leaves any field it is not given as null.
     */
    @FieldDoc(description = "模板列表", requiredness = Requiredness.OPTIONAL)
    public List<TvTemplateDTO> items;
}
