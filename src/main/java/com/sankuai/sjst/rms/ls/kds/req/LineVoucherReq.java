/*
 * Serializable request a KDS line-check station sends to mark dishes of one order as crossed off.
 * It carries an operation id used for deduplication, a print flag, the voucher type and the items
 * concerned. Lombok generates the builder, accessors and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.kds.to.VoucherItemTO;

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
        name = "LineVoucherReq",
        description = "KDS划菜端向LS发起划菜操作",
        category = {TypeCategory.CLASS}
)
public class LineVoucherReq implements Serializable {

    // Serves as the deduplication key, so a retried request must reuse the same value to avoid
    // being processed twice.
    @FieldDoc(
            description = "操作流水号(根据outerId去重)",
            type = String.class,
            name = "outerId"
    )
    private String outerId;

    // Primitive boolean, so an omitted value reads as false and no slip is requested.
    @FieldDoc(
            description = "是否需要打印单据，false-否，true-是",
            type = Integer.class,
            name = "printStatus"
    )
    private boolean printStatus;

    @FieldDoc(
            description = "订单号",
            type = String.class,
            name = "tradeNo"
    )
    private String tradeNo;

    // Documented under the name tradeItems, while the Java property and its accessors use
    // voucherItems.
    @FieldDoc(
            description = "划菜列表",
            type = List.class,
            name = "tradeItems"
    )
    private List<VoucherItemTO> voucherItems;

    // Boxed, so it stays null unless it is set.
    @FieldDoc(
            description = "单据类型",
            type = Integer.class,
            name = "voucherType"
    )
    private Integer voucherType;
}
