/*
 * Carries a custom invoice QR-code request with an optional list of goods tax items, the
 * operator's id and name, and a remark. Lombok @Data generates the accessors, equals, hashCode and
 * toString for these public fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

/**
 * 自定义开票请求
 */
@Data
public class ApplyInvoiceQrCodeCustomReq {
    /**
     * This field is declared optional, so it may be null or empty.
     */
    @FieldDoc(description = "申请开票信息TO", requiredness = Requiredness.OPTIONAL)
    public List<GoodsTaxInfoTO> goodsItems;

    @FieldDoc(description = "操作者id", requiredness = Requiredness.REQUIRED)
    public Integer operatorId;

    @FieldDoc(description = "操作者name", requiredness = Requiredness.REQUIRED)
    public String operatorName;

    /**
     * The field doc marks the remark as required, but this class does not check it.
     */
    @FieldDoc(description = "备注", requiredness = Requiredness.REQUIRED)
    public String remark;
}
