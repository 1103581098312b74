/*
 * Base request for distribution tasks, carrying the execution type, the operator name and the
 * distribution rules. Subclasses such as CopyKitchenConfigReq add their own payloads on top.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeRuleDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * No builder is declared here, so subclass builders cannot set these fields; callers use setters
 * or this class's all-args constructor.
 */
@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "请求"
)
@AllArgsConstructor
@NoArgsConstructor
public class DistributeTaskReq implements Serializable {
    private static final long serialVersionUID = -4671175041351994292L;

    /**
     * Per its field doc, 1 runs the task at once and 2 defers it; no other values are listed.
     */
    @FieldDoc(
            description = "下发类型，1-立即执行 2-延迟执行",
            example = {"1"},
            name = "type",
            requiredness = Requiredness.REQUIRED
    )
    public Integer type;

    @FieldDoc(
            description = "操作人名称",
            example = {"421234"},
            name = "operatorName",
            requiredness = Requiredness.REQUIRED
    )
    public String operatorName;

    /**
     * Optional list of rule objects applied to the distribution; it may be null or empty.
     */
    @FieldDoc(
            description = "规则",
            name = "rules",
            requiredness = Requiredness.OPTIONAL
    )
    public List<DistributeRuleDTO> rules;
}
