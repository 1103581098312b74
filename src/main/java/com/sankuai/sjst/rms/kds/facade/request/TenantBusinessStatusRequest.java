/*
 * Request payload carrying a tenant's name, id and cashier channel code, used to ask for that
 * tenant's business status; Lombok generates its constructors, builder, accessors, equals,
 * hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * channelCode is a primitive int, so an instance built without it holds 0 rather than null.
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
@Getter
@TypeDoc(description = "租户业务状态请求")
public class TenantBusinessStatusRequest implements Serializable {
    /**
     * 租户名称
     */
    @FieldDoc(description = "租户名称")
    private String tenantName;

    /**
     * 租户id
     */
    @FieldDoc(description = "租户id")
    private String tenantId;

    /**
     * 收银版本，参见 ChannelCode
     */
    @FieldDoc(description = "收银版本，参见 ChannelCode")
    private int channelCode;
}
