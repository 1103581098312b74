/*
 * Wraps a list of preparation execution detail entries in a single Thrift struct, so a whole batch
 * of entries travels in one field.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@TypeDoc(
        description = "<p>备餐执行记录详情列表</p>",
        authors = {"dev"},
        version = "null:PreparationExecuteDetailData.java v1.0 2024-05-10 19:46 dev Exp $"
)
@ToString(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class PreparationExecuteRecordData{

    // Declared without an access modifier, so it is package-private; code in other packages
    // reaches it through the getter and setter that Lombok generates.
    @ThriftField(value = 1)
    @FieldDoc(
            name = "detailList",
            description = "详情列表",
            type = String.class
    )
    List<PreparationExecuteDetailData> detailList;

}
