/*
 * Records the outcome of pushing a TV template to one store: the inherited store ids, success
 * flag, error details and finish time, plus the templates the store used before and after. Because
 * callSuper is false, equality and hash code compare only those two template fields. The generated
 * builder covers only these two fields, so inherited ones must be set afterwards through their
 * setters or public fields.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskResultDetail;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplateDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Description:下发任务详情
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KDS TV模板下发的门店信息或下发结果",
        name = "DistributeTvTemplateDTO"
)
@Builder
@Setter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DistributeTvTemplateResultDetailDTO extends DistributeTaskResultDetail implements Serializable {
    private static final long serialVersionUID = -2559169517707907063L;

    /**
     * 下发前使用总部模板
     */
    @FieldDoc(
            description = "下发前门店使用的总部模板",
            name = "sourceTemplate",
            example = "2342354",
            requiredness = Requiredness.REQUIRED
    )
    public TvTemplateDTO sourceTemplate;

    /**
     * Paired with sourceTemplate, so one result shows which template the store switched from and
     * to.
     */
    @FieldDoc(
            description = "下发后门店使用的总部模板",
            name = "targetTemplate",
            example = "2342354",
            requiredness = Requiredness.REQUIRED
    )
    /**
     * 下发后模板
     */
    public TvTemplateDTO targetTemplate;

    public TvTemplateDTO getSourceTemplate() {
        return sourceTemplate;
    }

    public TvTemplateDTO getTargetTemplate() {
        return targetTemplate;
    }
}
