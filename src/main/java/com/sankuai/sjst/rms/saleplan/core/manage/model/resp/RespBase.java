/*
 * Base type for Thrift responses that holds one Status at Thrift field 101. Both constructors fill
 * it in, so a newly built response never has a null status.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

@Data
@TypeDoc(
    description = "thrift接口返回值基类",
    authors = {"author01"}
)
@ThriftStruct
public class RespBase {

    @FieldDoc(
            description = "返回格式兼容状态"
    )
    @ThriftField(101)
    public Status status;

    public RespBase() {
        status = new Status();
    }

    // Builds the Status from the given code and message instead of the no-argument Status.
    public RespBase(int code, String message) {
        status = new Status(code, message);
    }
}
