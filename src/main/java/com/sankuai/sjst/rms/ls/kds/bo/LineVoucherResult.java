/*
 * Carries the result of a dish-marking operation, made up of the operation serial number and its
 * vouchers. Lombok provides the accessors, the constructors and a builder, and the service-catalog
 * annotations describe the type and its fields.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.LineVoucherTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "LineVoucherResult",
        description = "划菜结果",
        category = {TypeCategory.CLASS}
)
public class LineVoucherResult implements Serializable {

    @FieldDoc(
            description = "操作流水号(根据outerId去重)", name = "outerId", type = {String.class}
    )
    private String outerId;

    // Stays null when the builder never sets it, because @Builder gives this field no default.
    @FieldDoc(
            description = "单据列表", name = "vouchers", type = {List.class}
    )
    private List<LineVoucherTO> vouchers;
}
