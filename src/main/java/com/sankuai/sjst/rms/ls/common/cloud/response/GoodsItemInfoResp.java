/*
 * Response object that splits order goods into combo, sub-item and normal item lists and carries
 * totals. Service fee, income and sales total are plain long amounts, while refunds and discounts
 * are ItemDetailDTO count-and-price pairs.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GoodsItemInfoResp {

    /**
     * 套餐
     */
    @FieldDoc(description = "套餐", name = "items")
    public List<RotaTakeoutOrderGoodsTO> comboItems;

    /**
     * 子菜
     */
    @FieldDoc(description = "子菜", name = "items")
    public List<RotaTakeoutOrderGoodsTO> subItems;

    /**
     * 普通菜
     */
    @FieldDoc(description = "普通菜", name = "items")
    public List<RotaTakeoutOrderGoodsTO> normalItems;

    /**
     * 服务费
     */
    @FieldDoc(description = "服务费", name = "serviceFee")
    public long serviceFee;

    /**
     * The refund total is an ItemDetailDTO, so it holds an item count alongside a price rather
     * than one long amount.
     */
    @FieldDoc(description = "菜品退款", name = "serviceFee")
    public ItemDetailDTO refundedAmt;

    @FieldDoc(description = "菜品实收", name = "income")
    public long income;

    /**
     * Discount is also a count-and-price pair, unlike income just above.
     */
    @FieldDoc(description = "折扣金额", name = "discountAmt")
    public ItemDetailDTO discountAmt;

    /**
     * 销售流水
     */
    @FieldDoc(description = "销售流水", name = "totalPrice")
    public long totalPrice;

    /**
     * 结账后菜品退款信息
     */
    @FieldDoc(description = "结账后菜品退款信息", name = "serviceFee")
    public ItemDetailDTO afterCheckoutRefundedAmt;

    /**
     * 结账后菜品退款收入信息
     */
    @FieldDoc(description = "结账后菜品退款收入信息", name = "serviceFee")
    public ItemDetailDTO afterCheckoutRefundedIncome;

    /**
     * 配送费
     */
    @FieldDoc(description = "配送费", name = "deliveryFee")
    public DeliveryFeeTO deliveryFee;

}
