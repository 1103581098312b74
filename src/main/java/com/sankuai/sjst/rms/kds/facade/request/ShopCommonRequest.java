/*
 * Serializable base block for shop requests that combines a channel tenant, a shop id and a client
 * version. ShopAuthRequest embeds it instead of declaring these fields itself. Lombok generates
 * getters, setters, equals, hashCode, toString, a no-args and an all-args constructor, and a
 * builder.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 基础的公共请求
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "门店通用请求",
        name = "ShopCommonRequest"
)
public class ShopCommonRequest implements Serializable {

    /**
     * The type attribute in the field doc repeats the declared type, so update both together if
     * the field type changes.
     */
    @FieldDoc(
            description = "租户配置",
            name = "channelTenant",
            type = ChannelTenant.class
    )
    private ChannelTenant channelTenant;

    /**
     * This shop id is a String, unlike the numeric ids used in other requests.
     */
    @FieldDoc(
            description = "门店id",
            name = "shopId",
            type = String.class
    )
    private String shopId;

    /**
     * The version is a free-form String, and this class enforces no format on it.
     */
    @FieldDoc(
            description = "客户端版本",
            name = "clientVersion",
            type = String.class
    )
    private String clientVersion;

}
