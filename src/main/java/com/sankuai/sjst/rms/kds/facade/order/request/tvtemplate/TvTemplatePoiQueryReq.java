/*
 * Request data for querying TV templates in pages, optionally narrowed to one template ID; Lombok
 * generates accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.common.PageTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>查询tv模板请求</p>
 */
@TypeDoc(description = "查询tv 模板请求")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TvTemplatePoiQueryReq implements Serializable {

    private static final long serialVersionUID = 6945089020872159512L;

    /**
     * Paging settings held in a shared PageTO; optional, so it may be null.
     */
    @FieldDoc(description = "分页参数", requiredness = Requiredness.OPTIONAL)
    public PageTO page;

    /**
     * Left null to query without a template filter, as its field description states.
     */
    @FieldDoc(description = "模板ID，空则不过滤", requiredness = Requiredness.OPTIONAL)
    public Long templateId;

}
