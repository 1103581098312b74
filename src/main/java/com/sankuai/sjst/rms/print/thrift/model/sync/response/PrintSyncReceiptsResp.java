/*
 * Thrift response for the print-receipt sync call, mirroring the configuration response but with a
 * PrintSyncReceiptsRespTO payload. @Data supplies accessors, equals, hashCode and toString for
 * both public fields. Because the payload is optional, consumers must tolerate null data.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import com.sankuai.sjst.rms.print.thrift.model.sync.PrintSyncReceiptsRespTO;
import lombok.Data;

@ThriftStruct
@TypeDoc(
        b = "打印票据数据同步响应，注意必填字段",
        i = {
                @FieldDoc(
                        a = "status",
                        d = "响应状态对象",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "data",
                        d = "打印票据数据同步响应数据",
                        k = Requiredness.OPTIONAL
                )
        }
)
@Data
public class PrintSyncReceiptsResp {


    // Field id 1 is declared required: the Status object describing the result.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status status;

    // Field id 2 is the optional receipt payload, which may be null after decoding. Its id must
    // not change without updating peers.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public PrintSyncReceiptsRespTO data;
}
