/*
 * Describes what a print binding points at: its kind (POS or printer), the printer or device id it
 * binds, and the receipt type to print, built through a Lombok builder or either constructor.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(category = TypeCategory.CLASS, description = "打印机基本信息",
        name = "PinterBindTO")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PrinterBaseTO implements Serializable {
    /**
     * Primitive fields default to 0 when left unset, so an unset type reads as 0 rather than null.
     */
    @FieldDoc(description = "绑定类型：POS 或者 打印机",
            name = "type", type = Integer.class)
    private int type;

    @FieldDoc(description = "打印机id 或者 deviceId",
            name = "bindId", type = Integer.class)
    private long bindId;

    @FieldDoc(description = "打印票据",
            name = "receiptType", type = Integer.class)
    private int receiptType;
}
