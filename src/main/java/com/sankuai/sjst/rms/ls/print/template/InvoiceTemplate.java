/*
 * Holds invoice receipt data on top of AbstractTemplate, with the amounts tagged for money
 * formatting and the QR expiry tagged for time formatting. Its one hand-written method replaces
 * the Lombok getter for orderNoStr and builds the printed order-number text from the orderNo list.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import java.util.List;

import lombok.Data;

@Data
@TypeDoc(description = "发票模版")
public class InvoiceTemplate extends AbstractTemplate{

    @FieldDoc(description = "门店名称")
    private String poiName;

    @FieldDoc(description = "结账人、时间")
    private Operate operatePay;

    @FieldDoc(description = "订单号")
    private List<String> orderNo;

    @FieldDoc(description = "调整单号")
    private String adjustOrderNoStr;

    @FieldDoc(description = "调整单原单号")
    private String originalOrderNoStr;

    @FieldDoc(description = "合计金额")
    @Output(Type.money)
    private Long priceAmount;

    @FieldDoc(description = "可开票金额")
    @Output(Type.money)
    private Long priceCanInvoice;

    @FieldDoc(description = "二维码")
    private String qrcode;

    @FieldDoc(description = "二维码过期时间")
    @Output(Type.time)
    private Long expiredTime;

    /**
     * The getter below builds its result from orderNo, so a value set here is not returned.
     */
    @FieldDoc(description = "不用填，单号String")
    private String orderNoStr;

    /**
     * Shows at most two order numbers joined by 、: [A] gives A, [A, B] gives A、B, and [A, B, C]
     * gives A、B、...; a null or empty list gives null.
     */
    public String getOrderNoStr(){
        if(CollectionUtils.isEmpty(orderNo)){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int size = orderNo.size();
        if(size == 1){
            return sb.append(orderNo.get(0)).toString();
        }
        if (size == 2){
            return sb.append(orderNo.get(0)).append("、").append(orderNo.get(1)).toString();
        }
        return sb.append(orderNo.get(0)).append("、").append(orderNo.get(1)).append("、...").toString();
    }
}
