/*
 * Groups the dishes lined off for one order. tradeNo identifies the order and voucherItems lists
 * each dish as a VoucherItemTO. Lombok supplies the accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "LineVoucherTO",
        description = "KDS划菜端向LS发起划菜的单据信息",
        category = TypeCategory.CLASS
)
public class LineVoucherTO implements Serializable {

    @FieldDoc(description = "订单号", name = "tradeNo", type = String.class)
    private String tradeNo;

    /**
     * Holds whatever list the caller sets, and is null if none was set.
     */
    @FieldDoc(description = "划菜列表", name = "voucherItems", type = List.class)
    private List<VoucherItemTO> voucherItems;
}
