/*
 * Request data for renaming a TV template: the template's ID and its new name, both marked
 * required; Lombok generates accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>修改tv模板请求</p>
 */
@TypeDoc(description = "修改tv模板入参")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TvTemplateModifyReq implements Serializable {

    private static final long serialVersionUID = 4749758727416487768L;

    @FieldDoc(description = "模板ID", requiredness = Requiredness.REQUIRED)
    public Long templateId;

    /**
     * Nothing here validates the name, so a null or empty value is passed on unchanged.
     */
    @FieldDoc(description = "模板名称", requiredness = Requiredness.REQUIRED)
    public String templateName;


}
