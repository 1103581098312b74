/*
 * Groups a list of OperationTO records under one tenantId and poiId so the batch travels as a
 * single Thrift struct, with Lombok supplying accessors and both constructors.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@AllArgsConstructor
@Data
@NoArgsConstructor
public class DelayMsgTO {
    @ThriftField(1)
    @FieldDoc(description = "tenantId", name = "tenantId")
    public int tenantId;

    @ThriftField(2)
    @FieldDoc(description = "poiId", name = "poiId")
    public int poiId;

    /**
     * Without a builder, callers fill the batch through the all-args constructor or the setters.
     */
    @ThriftField(3)
    @FieldDoc(description = "operationTOs", name = "operationTOs")
    public List<OperationTO> operationTOs;

}
