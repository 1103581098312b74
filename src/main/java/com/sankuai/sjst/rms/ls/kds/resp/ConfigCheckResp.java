/*
 * Response body holding one flag that tells a KDS client whether its global or per-device
 * configuration has changed.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ConfigCheckResp {

    /**
     * Primitive, so it is false whenever the builder or the no-argument constructor leaves it
     * unset.
     */
    @FieldDoc(name = "changed", description = "kds客户端当前的配置(包含全局和设备维度）是否已变更, ", type = boolean.class)
    private boolean changed;

}
