/*
 * Describes one TV-template distribution task: the inherited task fields plus the template being
 * pushed and a per-store result list. copyToThis fills this object from either a base task or
 * another TV task, and copies the TV fields only when the source is of this subtype.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute.tv;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplateDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        description ="下发任务详细信息",
        name = "DistributeTaskDTO"
)
@Data
@EqualsAndHashCode(callSuper = false)
public class DistributeTaskTvTemplateDTO extends  DistributeTaskDTO implements Serializable {


    private static final long serialVersionUID = -1922739850221216795L;

    /**
     * 下发结果详情
     */
    @FieldDoc(
            description ="下发TV模板结果信息",
            name = "distributeTvTemplates",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public List<DistributeTvTemplateResultDetailDTO> distributeTvTemplates;

    /**
     * 下发模板
     */
    @FieldDoc(
            description ="下发TV模板信息",
            name = "tvTemplate",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public TvTemplateDTO tvTemplate;

    /**
     * Sets only the two TV fields, and the inherited task fields keep whatever the superclass's
     * no-arg constructor gives them.
     */
    public DistributeTaskTvTemplateDTO(List<DistributeTvTemplateResultDetailDTO> distributeTvTemplates, TvTemplateDTO tvTemplate) {
        this.distributeTvTemplates = distributeTvTemplates;
        this.tvTemplate = tvTemplate;
    }

    public DistributeTaskTvTemplateDTO() {
    }

    public List<DistributeTvTemplateResultDetailDTO> getDistributeTvTemplates() {
        return distributeTvTemplates;
    }

    public TvTemplateDTO getTvTemplate() {
        return tvTemplate;
    }

    /**
     * Copies the base fields through the superclass first, then assigns the two TV fields by
     * reference, so both objects share one list and template. A null source leaves this object
     * unchanged. A plain DistributeTaskDTO source updates only the inherited fields, and this
     * object keeps its current TV fields.
     */
    @Override
    public void copyToThis(DistributeTaskDTO baseDTO) {
        if (baseDTO == null) {
            return;
        }
        super.copyToThis(baseDTO);
        if (baseDTO instanceof DistributeTaskTvTemplateDTO) {
            DistributeTaskTvTemplateDTO dto = (DistributeTaskTvTemplateDTO)baseDTO;
            setDistributeTvTemplates(dto.getDistributeTvTemplates());
            setTvTemplate(dto.getTvTemplate());
        }
    }
}
