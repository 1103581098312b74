/*
 * Holds one page of store-to-template entries, with page carrying the paging information and items
 * holding the TvTemplatePoiDTO rows for that page. Lombok generates accessors, constructors and a
 * builder. Both fields are optional, so items may be null or empty.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.common.PageTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 集团模板列表
 */
@TypeDoc(
    description = "集团模板列表"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TvTemplatePoiPageDTO implements Serializable {

    /**
     * For Java serialization of a page to succeed, PageTO and every list element must be
     * serializable too; TvTemplatePoiDTO is.
     */
    private static final long serialVersionUID = -4226540984924923466L;

    /**
     * 分页信息
     */
    @FieldDoc(
        description = "分页信息",
        requiredness = Requiredness.OPTIONAL
    )
    public PageTO page;

    /**
     * 门店模板列表
     */
    @FieldDoc(
        description = "门店模板列表",
        requiredness = Requiredness.OPTIONAL
    )
    public List<TvTemplatePoiDTO> items;
}
