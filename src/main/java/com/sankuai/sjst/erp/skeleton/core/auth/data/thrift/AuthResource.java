package com.sankuai.sjst.erp.skeleton.core.auth.data.thrift;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import java.util.List;
import lombok.ToString;

/**
 * One resource a data-permission check asks about: its type and the ids of that type.
 */
@ThriftStruct
@ToString
public class AuthResource implements Serializable {
    private String resourceType;
    private List<String> resourceIds;

    @ThriftField(1)
    public String getResourceType() {
        return resourceType;
    }

    @ThriftField
    public AuthResource setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    @ThriftField(2)
    public List<String> getResourceIds() {
        return resourceIds;
    }

    @ThriftField
    public AuthResource setResourceIds(List<String> resourceIds) {
        this.resourceIds = resourceIds;
        return this;
    }
}
