/*
 * Serializable request that looks up order information by a long barcode or a hand-typed short
 * code, with Lombok accessors, builder and both constructors.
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
@TypeDoc(category = TypeCategory.CLASS, name = "BarcodeQueryVoucherReq", description = "划菜码查询订单信息")
public class BarcodeQueryVoucherReq implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across changes to the class.
     */
    private static final long serialVersionUID = -426193288040973592L;



    @FieldDoc(description = "条形码（长码）", name = "barcode", type = String.class)
    private String barcode;

    /**
     * Nothing in this class requires either code to be set, so both may arrive null.
     */
    @FieldDoc(description = "短码(用于手输划菜)", name = "shortcode", type = String.class)
    private String shortcode;


}
