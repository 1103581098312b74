/*
 * Thrift request that lists the execution record ids to download. It declares no constructor, so
 * Java's implicit no-argument constructor is the only one. Lombok adds accessors and equality over
 * the list alone.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @description 备餐执行数据下载请求
 */
@ThriftStruct
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "备餐执行数据下载请求",
        name = "PreparationExecuteReq"
)
public class ExecuteDataDownloadReq {

    /**
     * Package-private rather than public, so outside code reads it through the Lombok getter;
     * FieldDoc's type names the element type, String.
     */
    @FieldDoc(
            description = "recordId列表",
            name = "recordIdList",
            type = String.class
    )
    @ThriftField(value = 1)
    List<String> recordIdList;

}
