/*
 * Request to call out an order's number, naming the order by trade number and giving the calling
 * method.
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
@TypeDoc(category = TypeCategory.CLASS, name = "CallOrderReq", description = "叫号")
public class CallOrderReq {
    @FieldDoc(description = "订单号", name = "tradeNo", type = String.class)
    private String  tradeNo;
    /**
     * Boxed Integer, so it is null when no calling method is set.
     */
    @FieldDoc(description = "叫号方式", name = "callOrderType", type = String.class)
    private Integer callOrderType;
}
