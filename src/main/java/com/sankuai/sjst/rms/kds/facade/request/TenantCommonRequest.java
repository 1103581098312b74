/*
 * Request payload pairing one tenant configuration with a list of shop ids, so a single call can
 * address several shops of that tenant; Lombok supplies constructors, builder, accessors and
 * value-based equals and hashCode.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * shopIds has no default, so a builder or no-arg instance that never sets it leaves it null rather
 * than an empty list.
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
@Getter
@TypeDoc(
        description = "门店通用请求",
        name = "ShopCommonRequest",
        category = TypeCategory.CLASS
)
public class TenantCommonRequest implements Serializable {

    /**
     * 租户配置
     */
    @FieldDoc(
            description = "租户配置",
            name = "channelTenant",
            type = ChannelTenant.class)
    private ChannelTenant channelTenant;

    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            name = "shopId",
            type = String.class
    )
    private List<String> shopIds;

}
