/*
 * Wraps a list of CallIndexDTO records in one Thrift struct.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.Data;

import java.util.List;

@ThriftStruct
@Data
public class CallIndexDTOs {

    /**
     * Null and an empty list are distinct states here.
     */
    @ThriftField(value = 1)
    private List<CallIndexDTO> data;
}
