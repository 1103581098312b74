/*
 * Holds one request to print a dispatch slip: the order serial number, the dish items that were
 * crossed off and the stall id, as a serializable value object whose accessors, equality and
 * constructors all come from Lombok.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(category = TypeCategory.CLASS, description = "订单模板请求，打印传菜单模板",
        name = "OrderTemplateRequest")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrintVoucherTO implements Serializable {
    @FieldDoc(description = "订单流水号",
            name = "tradeNo", type = String.class)
    private String tradeNo;

    /**
     * Stored as given, so a null list and an empty list both pass through unchanged.
     */
    @FieldDoc(description = "划掉的菜品信息",
            name = "orderItemTOS", type = String.class)
    private List<TradeItemTO> orderItemTOS;

    @FieldDoc(description = "档口Id", name = "printConfigId", type = String.class)
    private String printConfigId;
}
