/*
 * Serializable request to print dish-passing vouchers, holding an outer operation id and the
 * voucher documents to print. The outerId is documented as the de-duplication key, so a resend of
 * the same print should keep the same value.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.PrintVoucherTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 传菜单据打印请求
 *
 */
@TypeDoc(
        name = "OrderTemplateRequest",
        description = "订单模板请求，打印传菜单模板",
        category = TypeCategory.CLASS
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrintVoucherRequest implements Serializable {

    /**
     * 操作流水号
     *
     * 这里是外部id
     */
    @FieldDoc(description = "操作流水号(根据outerId去重)", name = "outerId", type = String.class)
    private String outerId;

    /**
     * Each PrintVoucherTO is one voucher to print, and the list is null after the no-argument
     * constructor until set.
     */
    @FieldDoc(description = "传菜打印单据", name = "printVoucherTOS", type = List.class)
    private List<PrintVoucherTO> printVoucherTOS;


}
