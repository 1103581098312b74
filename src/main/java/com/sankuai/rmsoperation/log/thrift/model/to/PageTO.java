/*
 * Holds paging state as a Thrift struct whose fields are all Integer, so each can be absent as
 * null rather than reading as zero; Lombok supplies accessors, equals, hashCode and both
 * constructors.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "分页信息 to")
public class PageTO {
    /**
     * 页号
     */
    @ThriftField(1)
    @NotNull
    @FieldDoc(description = "页号", requiredness = Requiredness.OPTIONAL)
    public Integer pageNo;

    /**
     * 页大小
     */
    @ThriftField(2)
    @FieldDoc(description = "页大小", requiredness = Requiredness.OPTIONAL)
    public Integer pageSize;

    /**
     * 总记录数
     */
    @ThriftField(3)
    @FieldDoc(description = "总记录数", requiredness = Requiredness.OPTIONAL)
    public Integer totalCount;

    /**
     * 总页数
     */
    @ThriftField(4)
    @FieldDoc(description = "总页数", requiredness = Requiredness.OPTIONAL)
    public Integer totalPageSize;
}
