/*
 * Carries the input for refunding an order: the order id, the chosen goods and payment parts, a
 * reason and a print flag. Lombok generates the builder, equals, hashCode and toString from all
 * seven fields, and the nested GoodInfo gets the same treatment.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Keep
public class RefundParam {

    @NonNull
    public String orderId;

    /**
     * Deprecated form of the goods selection, holding SKU and quantity pairs as GoodInfo;
     * refundGoods carries the same description with OperateGoodsParam entries.
     */
    @FieldDoc(description = "选择的退菜信息")
    @Nullable
    @Deprecated
    public List<GoodInfo> goodInfos;

    @FieldDoc(description = "选择的退菜信息")
    @Nullable
    public List<OperateGoodsParam> refundGoods;

    @FieldDoc(description = "选择退款的组合支付信息")
    public List<WmPaymentOperateParam> refundPayments;

    /**
     * 退款原因
     */
    @Nullable
    public String reason;

    /**
     * 是否操作后打印
     */
    @Nullable
    public Boolean printReceipt;

    public List<OperateGoodsParam> wmOperateGoodsList;

    @EqualsAndHashCode
    @ToString
    @Builder
    @Deprecated
    @Keep
    public static class GoodInfo {

        @NonNull
        public String platformSku;

        public int quantity;
    }
}
