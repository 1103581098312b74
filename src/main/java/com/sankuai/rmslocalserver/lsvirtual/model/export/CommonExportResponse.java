package com.sankuai.rmslocalserver.lsvirtual.model.export;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
public class CommonExportResponse {
    /**
     * Field ids 1 to 4 fix the wire layout, so keep them stable when adding or moving fields.
     */
    @ThriftField(1)
    public Status2 status;

    @ThriftField(2)
    public ExportPageTO page;

    @ThriftField(3)
    public String items;

    /**
     * Like the other fields, sheets is public and is also reachable through the Lombok getter and
     * setter.
     */
    @ThriftField(4)
    public Map<String, SheetDesc> sheets;
}
