/*
 * Thrift struct pairing a request status with a nullable Boolean result; Lombok supplies
 * accessors, setters that return this for chaining, both constructors and a builder.
 */
package com.sankuai.rmslocalserver.lsvirtual.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@ThriftStruct
@TypeDoc(description = "bool结果返回")
@Accessors(chain = true)
@Builder(builderClassName = "BoolRespBuilder")
@AllArgsConstructor
@NoArgsConstructor
public class BoolResp2 {

    /**
     * Field ids 1 and 2 fix the Thrift wire layout, so renumbering them breaks peers decoding this
     * struct.
     */
    @ThriftField(1)
    @FieldDoc(description = "请求状态")
    public Status status;

    @ThriftField(2)
    @FieldDoc(description = "结果")
    public Boolean data;

    // Text form uses the short type name "BoolResp".
    @Override
    public String toString() {
        return "BoolResp(status=" + getStatus() + ", data=" + getData() + ")";
    }

    public static class BoolRespBuilder {
        /**
         * Lombok fills this declared builder class with fields and build methods, keeping this
         * hand-written toString instead of generating one.
         */
        @Override
        public String toString() {
            return "BoolResp.BoolRespBuilder(status=" + status + ", data=" + data + ")";
        }
    }
}
