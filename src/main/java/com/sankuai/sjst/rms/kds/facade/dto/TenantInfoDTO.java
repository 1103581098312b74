/*
 * Describes a tenant linked to a caller, tagged with the channel it came from. Lombok provides the
 * accessors, the constructors and a builder.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 接入方关联的租户信息
 */
@TypeDoc(description = "接入方关联的租户信息")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class TenantInfoDTO implements Serializable {
    /**
     * 来源信息，1：同步时茶饮版收银，2：下一代收银
     */
    @FieldDoc(description = "来源信息，1：同步时茶饮版收银，2：下一代收银，参见：ChannelCode")
    private int channelCode;

    /**
     * channelCode above is a primitive int, so an unset value reads as 0, which matches neither
     * documented source.
     */
    @FieldDoc(description = "租户id")
    private String tenantId;

    @FieldDoc(description = "租户名称")
    private String name;
}
