/*
 * Thrift status struct with an integer code and a message.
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
public class Status2 {
    /**
     * Field ids 1 and 2 define the wire layout, and both fields stay null unless set.
     */
    @ThriftField(1)
    public Integer code;

    @ThriftField(2)
    public String msg;

    // Text form uses the short type name "Status".
    @Override
    public String toString() {
        return "Status(code=" + getCode() + ", msg=" + getMsg() + ")";
    }

}
