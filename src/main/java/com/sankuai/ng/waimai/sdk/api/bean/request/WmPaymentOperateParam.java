/*
 * Holds one payment entry chosen for a combined-payment refund, built only through the Lombok
 * builder since no setters exist.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 选择支付信息
 */
@ToString
@EqualsAndHashCode
@Keep
@Builder
@TypeDoc(description = "选择退款的组合支付信息")
public class WmPaymentOperateParam {

    @FieldDoc(description = "支付方式")
    public Integer payType;

    /**
     * In fen, so 12.50 yuan is sent as 1250.
     */
    @FieldDoc(description = "实际付款金额，单位分")
    public Long payed;
}
