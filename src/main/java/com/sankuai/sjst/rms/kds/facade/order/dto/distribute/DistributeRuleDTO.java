/*
 * Serializable strategy telling how distributed configuration is handled when it conflicts with
 * existing settings: which kind of configuration is meant and which resolution applies.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@TypeDoc(
        name = "DistributeRuleTO",
        category = TypeCategory.CLASS,
        description = "配置下发策略"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DistributeRuleDTO implements Serializable {

    private static final long serialVersionUID = -4006677276184600100L;

    /**
     * The documented codes tie each rule to a configuration kind, such as TV screen style or a
     * kitchen config copy, yet this class does not check the value.
     */
    @FieldDoc(
            description = "配置冲突规则",
            name = "rule",
            requiredness = Requiredness.REQUIRED,
            example = "20001 - TV屏样式，20002-复制后厨配置"
    )
    public Integer rule;

    /**
     * This class accepts any Integer here, including null and values outside the documented ones.
     */
    @FieldDoc(
            description = "冲突规则类型 1-尝试下发 2-保留总部 4-都保留",
            name = "type",
            requiredness = Requiredness.REQUIRED,
            example = "3"
    )
    public Integer type;
}
