/*
 * Request for querying invoice settings: only the order business type is required, while the order
 * id, order content and refund-order contents are optional. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

@Data
public class QueryInvoiceSettingReq {

    @FieldDoc(description = "订单类型", requiredness = Requiredness.REQUIRED)
    public Integer orderBusinessType;

    @FieldDoc(description = "订单id", requiredness = Requiredness.OPTIONAL)
    public String orderId;

    @FieldDoc(description = "订单内容", requiredness = Requiredness.OPTIONAL)
    public String orderInfo;

    /**
     * Holds one content string per refund order; since it is optional and never initialised, it
     * may be null rather than empty.
     */
    @FieldDoc(description = "逆向单订单内容", requiredness = Requiredness.OPTIONAL)
    public List<String> refundOrderInfos;
}
