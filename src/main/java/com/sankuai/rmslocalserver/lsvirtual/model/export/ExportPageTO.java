/*
 * Thrift page metadata for an export: page number and size plus total record and page counts.
 */
package com.sankuai.rmslocalserver.lsvirtual.model.export;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
public class ExportPageTO {
    /**
     * Boxed Integers let each field stay null when unset rather than defaulting to zero.
     */
    @ThriftField(1)
    public Integer pageNo;
    @ThriftField(2)
    public Integer pageSize;
    @ThriftField(3)
    public Integer totalCount;
    @ThriftField(4)
    public Integer totalPageCount;
}
