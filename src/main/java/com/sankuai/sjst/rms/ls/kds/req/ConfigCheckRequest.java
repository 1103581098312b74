/*
 * Serializable probe request a KDS client sends to show it is alive, carrying its login token plus
 * the update time and version numbers of the configuration it currently holds; Lombok supplies
 * accessors, a builder and constructors, and the annotations describe the type for a service
 * catalog.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS客户端探活
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(name = "ConfigCheckRequest", description = "KDS客户端探活", category = TypeCategory.CLASS)
public class ConfigCheckRequest implements Serializable {

    @FieldDoc(name = "token", description = "登陆token", type = String.class)
    private String token;

    /**
     * Boxed types here and below, so each value may be null when the client does not set it.
     */
    @FieldDoc(name = "configUpdateTime", description = "客户端绑定的档口的更新时间", type = Long.class)
    private Long configUpdateTime;

    /**
     * Versioned apart from callOrderSettingVersion, so each configuration can be compared on its
     * own.
     */
    @FieldDoc(name = "kdsConfigVersion", description = "客户端开关配置版本号", type = Integer.class)
    private Integer kdsConfigVersion;

    @FieldDoc(name = "callOrderSettingVersion", description = "客户端叫号业务配置版本号", type = Integer.class)
    private Integer callOrderSettingVersion;
}
