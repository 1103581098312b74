/*
 * Names one order by ID for a call-order operation, with Lombok accessors and both empty and
 * orderId constructors.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CallOrderOpTO {
    @FieldDoc(name = "orderId", description = "订单号", type = String.class)
    private String orderId;
}
