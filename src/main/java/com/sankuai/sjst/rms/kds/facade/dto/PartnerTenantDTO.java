/*
 * Carries one partner-to-tenant pairing as a flat, serializable record, with Lombok supplying
 * accessors, equals and hashCode, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "接入方列表"
)
public class PartnerTenantDTO implements Serializable {
    @FieldDoc(description = "接入方主键id")
    private Long partnerId;

    @FieldDoc(description = "接入方唯一标识id")
    private String appId;

    /**
     * Being boxed, src can be null when never set.
     */
    @FieldDoc(description = "收银版本，参见 ChannelCode")
    private Integer src;

    @FieldDoc(description = "收银版本名称")
    private String srcName;

    @FieldDoc(description = "租户id")
    private String tenantId;

    @FieldDoc(description = "租户名称")
    private String tenantName;

    /**
     * As a primitive, status reads 0 when the no-args constructor or a builder that omits it is
     * used, and 0 is neither documented state.
     */
    @FieldDoc(description = "接入方状态，1：可用，2：冻结")
    private int status;

    @FieldDoc(description = "接入方名称")
    private String appName;

}
