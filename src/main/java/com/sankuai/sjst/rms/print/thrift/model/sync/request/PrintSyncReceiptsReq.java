/*
 * Thrift request struct for syncing print receipts: it carries the client's POS version, which
 * must be set, and an optional OS type. Lombok @Data generates accessors, equals, hashCode and
 * toString, though the fields are also public. Per the TypeDoc, a request without osType is
 * filtered by posVersion alone.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

@ThriftStruct
@TypeDoc(
        b = "打印票据同步请求，注意必填字段",
        i = {
                @FieldDoc(
                        a = "posVersion",
                        d = "pos版本号，如3060001",
                        f = "5000003",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "osType",
                        d = "操作系统类型，区分Android还是Windows, 可选，如果不传入osType则只根据posVersion进行过滤",
                        f = "Android",
                        k = Requiredness.OPTIONAL
                )
        }
)
@Data
public class PrintSyncReceiptsReq {


    // Thrift field id 1 is the identity on the wire, so renumbering breaks peers. It is a boxed
    // Integer, so it stays null until a caller sets it, even though the schema marks it required.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer posVersion;

    // Field id 2 is optional and may arrive null.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String osType;
}
