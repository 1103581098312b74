/*
 * Serializable request for marking dishes as served: it carries a long barcode or a short
 * hand-typed code, plus flags for auto calling and printing. Lombok supplies accessors, builder
 * and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name = "BarcodeLineVoucherReq", description = "扫码划菜端向LS发起划菜操作")
public class BarcodeLineVoucherReq implements Serializable{

    /**
     * Fixed so that serialized instances stay readable; changing it makes older serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = -6026655535497944543L;


    @FieldDoc(description = "条形码（长码）", name = "barcode", type = String.class)
    private String barcode;

    @FieldDoc(description = "短码(用于手输划菜)", name = "shortcode", type = String.class)
    private String shortcode;

    /**
     * A primitive boolean, so the builder or a payload that omits it gives false, although the
     * FieldDoc declares Boolean.
     */
    @FieldDoc(description = "是否自动叫号配置", name = "autoCallConfig", type = Boolean.class)
    private boolean autoCallConfig;

    @FieldDoc(description = "是否打印传菜单配置",name = "printConfig", type = Boolean.class)
    private boolean printConfig;
}
