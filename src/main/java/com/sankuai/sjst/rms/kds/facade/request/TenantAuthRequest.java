/*
 * Serializable headquarters-level authentication request that pairs a channel tenant with a login
 * token. It is the tenant counterpart of ShopAuthRequest and has no shop fields; Lombok generates
 * its accessors, constructors and builder.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 总部鉴权请求
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        description = "总部鉴权请求"
)
public class TenantAuthRequest implements Serializable {

    /**
     * The tenant is held directly rather than wrapped in a ShopCommonRequest, so no shop id or
     * client version is sent.
     */
    @FieldDoc(
            description = "租户请求基础实体", example = {}
    )
    private ChannelTenant channelTenant;

    @FieldDoc(
            description = "登陆token", example = {}
    )
    private String token;

}
