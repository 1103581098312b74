/*
 * Serializable request that lets KDS bind a printer and save that printer's area settings in one
 * call. The printer's base details travel together with the list of table bindings to attach to
 * it.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.PrinterBaseTO;
import com.sankuai.sjst.rms.ls.kds.to.PrinterBindTableTO;
import com.sankuai.sjst.rms.ls.kds.to.PrinterInfoTO;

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
        category = TypeCategory.CLASS,
        name = "BindPinterAndAreaReq",
        description = "kds绑定打印机和保存打印机区域配置请求参数"
)
public class BindPinterAndAreaReq implements Serializable {

    @FieldDoc(
            description = "打印机信息", name = "printerBindTO", type = PrinterInfoTO.class)
    private PrinterBaseTO printerBaseTO;


    /**
     * Each entry binds one table to the printer. Lombok adds no validation, so this list may
     * arrive null or empty.
     */
    @FieldDoc(
            description = "打印机绑定列表", name = "printerBindTableTOS", type = List.class)
    private List<PrinterBindTableTO> printerBindTableTOS;


}
