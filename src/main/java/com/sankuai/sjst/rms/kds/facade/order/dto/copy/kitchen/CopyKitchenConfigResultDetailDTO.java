/*
 * Records the result of one kitchen-configuration copy task. It extends DistributeTaskResultDetail
 * with the copy type and the store-level configuration or device rule that was copied.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.copy.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.facade.order.dto.distribute.DistributeTaskResultDetail;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.CopyKdsRuleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only the three fields declared here. Two
 * details that differ only in inherited fields therefore count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
/**
 * 拷贝后厨任务详细结果
 *
 */
public class CopyKitchenConfigResultDetailDTO extends DistributeTaskResultDetail{
    /**
     * 复制类型：1：全局配置，2：设备配置
     */
    @FieldDoc(
            description = "复制类型：1：全局配置，2：设备配置",
            name = "copyType",
            example = {"1"},
            requiredness = Requiredness.REQUIRED
    )
    public Integer copyType;

    /**
     * 门店维度的后厨配置
     */
    @FieldDoc(
            description = "门店维度的后厨配置",
            name = "poiKitchenGlobalConfig",
            requiredness = Requiredness.OPTIONAL
    )
    public KitchenGlobalConfigDTO poiKitchenGlobalConfig;

    /**
     * 设备规则
     */
    @FieldDoc(
            description = "设备规则",
            name = "copyKdsRuleDTO",
            requiredness = Requiredness.OPTIONAL
    )
    public CopyKdsRuleDTO copyKdsRuleDTO;

}
