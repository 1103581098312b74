/*
 * Request data naming the TV template to delete by its ID, with Lombok-generated accessors,
 * builder and constructors.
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
 * <p>删除模板参数</p>
 */
@TypeDoc(description = "删除模板入参")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TvTemplateDeleteReq implements Serializable {

    private static final long serialVersionUID = 7424691286853083261L;

    /**
     * Boxed Long, so it is null when unset; the REQUIRED marking is documentation metadata and
     * nothing here enforces it.
     */
    @FieldDoc(description = "TV模板ID", requiredness = Requiredness.REQUIRED)
    public Long templateId;
}
