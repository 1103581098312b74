/*
 * Thrift request struct holding the id of one printer to delete.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ThriftStruct
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class PrintCloudDeletePrinterReq {

    /**
     * Thrift field 1 is optional, so a received request may leave id null. The field is public as
     * well as having a Lombok getter and setter.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    @FieldDoc(
            description = "要删除打印机的ID"
    )
    @Setter
    @Getter
    public Long id;
}
