/*
 * Carries the client's current global and per-device kitchen config versions so they can be
 * compared against the latest versions to detect changed settings. Lombok supplies the builder,
 * accessors, equals/hashCode and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 后厨模式通用配置变更查询请求体
 */
@TypeDoc(
        name = "KitchenConfigCheckReq",
        description = "后厨模式通用配置变更查询请求体",
        category = {TypeCategory.CLASS}
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class KitchenConfigCheckReq {

    // Boxed Integer, so it is null when the client sends no global version.
    @FieldDoc(
            description = "全局维度配置的当前版本",
            type = Integer.class,
            name = "curGlobalSettingVersion"
    )
    private Integer curGlobalSettingVersion;

    // Kept apart from the global version so each level is reported on its own; also null when
    // unset.
    @FieldDoc(
            description = "kds设备维度的配置的当前版本",
            type = Integer.class,
            name = "curDeviceSettingVersion"
    )
    private Integer curDeviceSettingVersion;


}
