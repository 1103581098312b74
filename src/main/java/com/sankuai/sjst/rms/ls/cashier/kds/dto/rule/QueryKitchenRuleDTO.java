/*
 * Holds one kitchen rule as returned by a query: its id, name and status, the device it belongs
 * to, its work modes, the preparation switch and service package settings. Lombok generates the
 * accessors, equals, hashCode and toString, and instances are created through the builder.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.dto.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class QueryKitchenRuleDTO {
    @FieldDoc(description = "规则ID", name = "ruleId")
    private Long ruleId;
    @FieldDoc(description = "设备名称", name = "ruleName")
    private String ruleName;
    /**
     * Stored as a raw Integer code whose meaning is defined by KitchenRuleStatusEnum.
     */
    @FieldDoc(description = "规则状态。见 KitchenRuleStatusEnum", name = "ruleStatus")
    private Integer ruleStatus;
    @FieldDoc(description = "设备ID", name = "deviceId")
    private Long deviceId;
    @FieldDoc(description = "工作模式", name = "workModes")
    private List<Integer> workModes;
    /**
     * Integer code rather than a boolean: 1 means preparation is off and 2 means it is on.
     */
    @FieldDoc(description = "备餐：1 - 关，2 - 开", name = "preparationMode")
    private Integer preparationMode;
    @FieldDoc(description = "服务包信息", name = "kdsServiceSaasControl")
    private KdsServiceSaasControlDTO kdsServiceSaasControl;
}
