/*
 * Thrift request carrying a batch of preparation execution detail records to upload. Like the
 * download request, it has only the implicit no-argument constructor, shares the same TypeDoc
 * name, and gets Lombok accessors and list-only equality.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.PreparationExecuteDetailData;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @description 备餐执行数据上传请求
 */
@ThriftStruct
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "备餐执行数据上传请求",
        name = "PreparationExecuteReq"
)
public class ExecuteDataUploadReq {

    /**
     * Thrift field id 1. FieldDoc's type gives the list's element class, and access from outside
     * the package goes through the Lombok accessors.
     */
    @FieldDoc(
            description = "备餐明细列表",
            name = "uploadDetailDataList",
            type = PreparationExecuteDetailData.class
    )
    @ThriftField(value = 1)
    List<PreparationExecuteDetailData> uploadDetailDataList;

}
