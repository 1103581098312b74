/*
 * Thrift struct for one uploaded CAT data item: the owning module, the serialized message tree as
 * raw bytes, and whether those bytes are compressed. ReportConverter.convertReportItems turns a
 * list of these into MonitorReportItemV2.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "cat数据上传项")
public class MonitorReportItem {

    @ThriftField(1)
    @FieldDoc(description = "所属模块")
    public String module;

    @ThriftField(2)
    @FieldDoc(description = "messageTree字节数组")
    public byte[] treeData;

    /**
     * Boxed, so it may be null; the converter maps null to false.
     */
    @ThriftField(3)
    @FieldDoc(description = "是否数据压缩")
    public Boolean compressed;

}
