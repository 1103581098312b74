/*
 * Holds a scanned order's id and whether its number may be called, built through Lombok's
 * generated builder.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ScanCodeTO {
    @FieldDoc(description = "订单id")
    private String orderId;

    @FieldDoc(description = "true:可以叫号、false:不能叫号")
    private Boolean doCallOrder;
}
