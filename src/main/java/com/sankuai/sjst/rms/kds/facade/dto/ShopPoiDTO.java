/*
 * Carries one shop's KDS business-enablement record across the facade, covering its channel,
 * identity, validity and opened businesses. Lombok generates the accessors,
 * equals/hashCode/toString, a builder and both constructors, and Serializable lets the object go
 * through Java serialization.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.BizEnumCode;
import com.sankuai.sjst.rms.kds.facade.request.ChannelTenant;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Because valid is a primitive boolean, an instance from the no-arg constructor or from a builder
 * that never sets it reads as false, and Lombok names its getter isValid. bizInfos holds plain
 * strings even though its doc annotation names BizEnumCode as the type.
 */
@TypeDoc(category = TypeCategory.CLASS, name = "ShopPoiDTO", description = "Kds门店poi业务开通信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ShopPoiDTO implements Serializable {

    /**
     * 渠道 {@link ChannelTenant}
     */
    @FieldDoc(name = "channelTenant", description = "渠道，茶饮版、智能版", type = ChannelTenant.class)
    private ChannelTenant channelTenant;

    /**
     * 门店id
     */
    @FieldDoc(name = "shopId", description = "门店Id", type = String.class)
    private String shopId;

    /**
     * 门店名称
     */
    @FieldDoc(name = "shopName", description = "门店名称", type = String.class)
    private String shopName;

    /**
     * 是否有效
     */
    @FieldDoc(name = "valid", description = "是否有效", type = boolean.class)
    private boolean valid;

    /**
     * 门店开通的业务
     */
    @FieldDoc(name = "bizInfos", description = "门店开通的业务信息", type = BizEnumCode.class)
    private List<String> bizInfos;
}
