/*
 * Describes a distribution task that copies kitchen configuration, adding the copy's source
 * parameters and its per-item results to the fields inherited from DistributeTaskDTO; both added
 * fields are optional and may be null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.copy.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        name = "DistributeTaskDTO",
        category = TypeCategory.CLASS,
        description = "后厨配置复制任务详细信息"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class CopyKitchenConfigTaskDTO extends DistributeTaskDTO implements Serializable {

    private static final long serialVersionUID = 6342610655476047185L;

    @FieldDoc(
            description = "复制参数源",
            name = "copyKitchenConfigSource",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public CopyKitchenConfigDTO copySource;

    @FieldDoc(
            description = "复制结果",
            name = "copyKitchenConfigResult",
            requiredness = Requiredness.OPTIONAL,
            example = "1"
    )
    public List<CopyKitchenConfigResultDetailDTO> copyResult;

    public void setCopyResult(List<CopyKitchenConfigResultDetailDTO> copyResult) {
        this.copyResult = copyResult;
    }

    @Override
    public void copyToThis(DistributeTaskDTO distributeTaskDTO) {
        super.copyToThis(distributeTaskDTO);
        // When the argument is a plain DistributeTaskDTO or some other subtype, only the inherited
        // fields are taken, and copySource and copyResult keep their current values.
        if (distributeTaskDTO instanceof CopyKitchenConfigTaskDTO){
            CopyKitchenConfigTaskDTO copyDTO = (CopyKitchenConfigTaskDTO) distributeTaskDTO;
            // Both references are shared with the source task rather than copied, so later changes
            // to its result list also show up here.
            this.setCopySource(copyDTO.getCopySource());
            this.setCopyResult(copyDTO.getCopyResult());
        }
    }
}
