package com.sankuai.sjst.erp.skeleton.core.auth.data.thrift;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import java.util.List;
import lombok.ToString;

/**
 * A data-permission check: who asks (business line, tenant, organisation, store, account), for
 * which resources, with the serialized extra attributes.
 */
@ThriftStruct
@ToString
public class AuthReq implements Serializable {
    private Integer businessLine;
    private Integer tenantId;
    private Integer orgId;
    private Integer poiId;
    private Integer accId;
    private List<AuthResource> resources;
    private String attrs;

    @ThriftField(1)
    public Integer getBusinessLine() {
        return businessLine;
    }

    @ThriftField
    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }

    @ThriftField(2)
    public Integer getTenantId() {
        return tenantId;
    }

    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(3)
    public Integer getOrgId() {
        return orgId;
    }

    @ThriftField
    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    @ThriftField(4)
    public Integer getPoiId() {
        return poiId;
    }

    @ThriftField
    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    @ThriftField(5)
    public Integer getAccId() {
        return accId;
    }

    @ThriftField
    public void setAccId(Integer accId) {
        this.accId = accId;
    }

    @ThriftField(6)
    public List<AuthResource> getResources() {
        return resources;
    }

    @ThriftField
    public void setResources(List<AuthResource> resources) {
        this.resources = resources;
    }

    @ThriftField(7)
    public String getAttrs() {
        return attrs;
    }

    @ThriftField
    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }
}
