/*
 * Request data for creating a TV template, holding only an optional name; Lombok generates
 * accessors, equals, hashCode, toString, a builder and no-arg and all-args constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>创建tv模板请求</p>
 */
@TypeDoc(category = TypeCategory.CLASS, description = "创建tv 模板请求")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TvTemplateCreateReq implements Serializable {

    /**
     * Set explicitly so the serialized form stays stable; changing it breaks deserializing earlier
     * instances.
     */
    private static final long serialVersionUID = 6945089020872159512L;

    @FieldDoc(description = "模板名称", requiredness = Requiredness.OPTIONAL)
    public String templateName;

}
