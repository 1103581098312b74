/*
 * Serializable request in which the KDS client asks LS for vouchers in bulk by order trade
 * numbers, narrowed to one voucher type.
 */
package com.sankuai.sjst.rms.ls.kds.req;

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
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        name = "BatchQueryVoucherReq",
        description = "KDS客户端向LS发起批量查询单据请求参数"
)
public class BatchQueryVoucherReq implements Serializable {

    @FieldDoc(
            description = "订单号列表", name = "tradeNos", type = List.class)
    private List<String> tradeNos;
    /**
     * Holds a single code: 1 for a dish preparation voucher, 2 for a cooking voucher, 3 for a
     * serving voucher.
     */
    @FieldDoc(
            description = "单据类型列表，1.配菜单 2.制作单 3.传菜单", name = "voucherType", type = Integer.class)
    private Integer voucherType;

}
