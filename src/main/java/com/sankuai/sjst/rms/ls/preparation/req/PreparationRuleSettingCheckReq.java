/*
 * Carries the version numbers of the global preparation configuration and of the per-rule (device)
 * configuration, against which a settings change is checked; Lombok supplies accessors and
 * constructors.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@FieldDoc(description = "备餐规则设置变更校验请求", name = "PreparationRuleSettingCheckReq")
public class PreparationRuleSettingCheckReq {

    @FieldDoc(description = "备餐全局配置版本号", name = "globalVersion", type = Integer.class)
    private Integer globalVersion;

    @FieldDoc(description = "备餐规则（设备）维度配置版本号", name = "ruleConfigVersion", type = Integer.class)
    private Integer ruleConfigVersion;

}
