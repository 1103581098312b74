/*
 * Carries caller context as a Thrift struct: tenant, organization, store, business line, operator
 * and operation source, each under a fixed field id.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import javax.validation.constraints.NotNull;

import lombok.Data;
import org.springframework.util.Assert;

/**
 * 上下文信息
 */
@ThriftStruct
@Data
@TypeDoc(description = "上下文信息")
public class ContextTO {
    @FieldDoc(description = "租户")
    @NotNull(message = "租户不能为空")
    @ThriftField(1)
    public Long tenantId;
    @FieldDoc(description = "组织机构")
    @ThriftField(2)
    public Long orgId;
    @FieldDoc(description = "门店")
    @NotNull(message = "门店不能为空")
    @ThriftField(3)
    public Long poiId;
    @FieldDoc(description = "业务线")
    @ThriftField(4)
    public Long bizLine;
    @FieldDoc(description = "操作人id")
    @ThriftField(5)
    public Long accountId;

    @FieldDoc(description = "操作人名称")
    @ThriftField(6)
    public String accountName;

    @FieldDoc(description = "操作源 见枚举OperateSourceEnum")
    @ThriftField(7)
    public Integer operationSource;


    /**
     * Spring's Assert throws IllegalArgumentException at the first null, checked in the order
     * tenant, store, operator id, organization, so the message names only that field. Business
     * line, operator name and source may stay null.
     */
    public void validate() {
        Assert.notNull(tenantId, "tenantId不能为空");
        Assert.notNull(poiId, "poiId不能为空");
        Assert.notNull(accountId, "accountId不能为空");
        Assert.notNull(orgId, "orgId不能为空");
    }
}
