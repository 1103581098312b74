package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 履约单单据划菜记录组合模型
 */
@TypeDoc(
        name = "OrderVoucherDTO",
        description = "履约单单据划菜记录组合模型",
        category = TypeCategory.CLASS
)
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderVoucherDTO implements Serializable{
    /**
     * 订单
     */
    @FieldDoc(
            name = "order",
            description = "订单",
            type = OrderDTO.class
    )
    private OrderDTO order;

    /**
     * 单据
     */
    @FieldDoc(
            name = "vouchers",
            description = "单据",
            type = List.class
    )
    private List<VoucherDTO> vouchers;

    /**
     * 划菜子项
     */
    @FieldDoc(
            name = "lineItems",
            description = "划菜子项",
            type = List.class
    )
    private List<LineItemDTO> lineItems;
}
