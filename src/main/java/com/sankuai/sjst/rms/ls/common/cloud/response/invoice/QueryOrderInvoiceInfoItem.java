/*
 * Describes one order's invoice record: the issuing company, the taxed goods lines, the status
 * with an optional failure reason, the operator, the invoice type, the total amount and the
 * source. Lombok generates the accessors plus a no-arg and an all-args constructor. The all-args
 * constructor takes its parameters in field declaration order, so reordering fields changes its
 * signature.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "请求获取订单开票信息req"
)
public class QueryOrderInvoiceInfoItem {

    @FieldDoc(description = "订单id", requiredness = Requiredness.REQUIRED)
    public String orderId;

    @FieldDoc(description = "主体公司", requiredness = Requiredness.REQUIRED)
    public String companyName;

    @FieldDoc(description = "商品信息", requiredness = Requiredness.REQUIRED)
    public List<GoodsTaxInfoTO> invoiceGoodsItems;

    /**
     * Status is a one-letter code: P is in progress, S is success and F is failure; failureReason
     * is only filled when the status is F.
     */
    @FieldDoc(description = "开票状态。P：开票中，S：成功，F：失败", requiredness = Requiredness.REQUIRED)
    public String invoiceStatus;

    @FieldDoc(description = "失败原因，失败了才有", requiredness = Requiredness.OPTIONAL)
    public String failureReason;

    @FieldDoc(description = "操作人name", requiredness = Requiredness.OPTIONAL)
    public String operatorName;

    @FieldDoc(description = "发票类型", requiredness = Requiredness.OPTIONAL)
    public Integer invoiceType;

    @FieldDoc(description = "开票金额合计", requiredness = Requiredness.OPTIONAL)
    public Long totalFee;

    @FieldDoc(description = "操作人id", requiredness = Requiredness.OPTIONAL)
    public Integer operator;

    /**
     * Distinguishes receipt-code applications from manual issuing; the numeric values are not
     * defined in this class.
     */
    @FieldDoc(description = "开票来源：小票码 和 手工开票", requiredness = Requiredness.OPTIONAL)
    public Integer applySource;
}
