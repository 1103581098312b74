/*
 * Tells a KDS client which of three configuration scopes have changed: the client's own config,
 * the kitchen config and the preparation config, each covering both global and device-level
 * settings.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ConfigCheckResp {
    /**
     * The flags are primitive booleans, so any flag not set through the builder or a setter reads
     * as false, meaning unchanged.
     */
    @FieldDoc(description = "kds客户端当前的配置(包含全局和设备维度）是否已变更, ", name = "changed", type = boolean.class)
    private boolean changed;
    @FieldDoc(description = "后厨当前的配置(包含全局和设备维度）是否已变更, ", name = "kitchenChanged", type = boolean.class)
    private boolean kitchenChanged;
    @FieldDoc(description = "备餐当前的配置(包含全局和设备维度）是否已变更, ", name = "preparationChanged", type = boolean.class)
    private boolean preparationChanged;
}
