/*
 * Carries a tenant's name, id, cashier channel code and the state of its call-order and menu
 * businesses; Lombok generates accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 租户业务开通状态
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "租户业务开通状态")
public class TenantBusinessStatusResponse implements Serializable {
    /**
     * 租户名称
     */
    @FieldDoc(
            description = "租户名称"
    )
    private String tenantName;

    /**
     * 租户 id
     */
    @FieldDoc(
            description = "租户id"
    )
    private String tenantId;

    /**
     * 收银版本
     */
    @FieldDoc(
            description = "收银版本，参见 ChannelCode"
    )
    private int channelCode;

    /**
     * Coded 1 or 2; if the builder or no-args constructor leaves it unset, it stays 0, which
     * matches neither code.
     */
    @FieldDoc(
            description = "叫号业务开通状态，1：正常，2：冻结"
    )
    int callOrderStatus;

    /**
     * Uses the same 1/2 coding as callOrderStatus but is held separately, so each business's state
     * is set on its own.
     */
    @FieldDoc(
            description = "菜单业务开通状态，1：正常，2：冻结"
    )
    int menuStatus;
}
