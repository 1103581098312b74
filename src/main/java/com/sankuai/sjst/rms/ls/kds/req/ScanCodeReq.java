/*
 * Request wrapping one scanned barcode string; Lombok supplies accessors, equality, a builder and
 * both constructors, so it can be built fluently or filled through setters after no-arg
 * construction.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name="ScanCodeReq",description = "扫码")
public class ScanCodeReq {

    @FieldDoc(name = "tradeNo",type = String.class,description = "划菜码或出餐宝叫号码")
    private String barcode;
}
