/*
 * Request data for copying a TV template: the source template ID and the name for the new copy,
 * with Lombok generating accessors, builder and constructors.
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
 * <p>拷贝模板参数</p>
 */
@TypeDoc(description = "拷贝模板入参")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TvTemplateCopyReq implements Serializable {

    private static final long serialVersionUID = -7914640167494514969L;

    /**
     * The all-args constructor takes fields in declaration order, so reordering these two fields
     * changes its signature.
     */
    @FieldDoc(description = "拷贝的TV模板ID", requiredness = Requiredness.REQUIRED)
    public Long copyTemplateId;

    @FieldDoc(description = "拷贝后的TV模板名称", requiredness = Requiredness.REQUIRED)
    public String templateName;

}
