package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 取消信息
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CancelInfoTO {

    /**
     * 整单退信息
     */
    private WholeOrderCancelTO wholeOrderCancelTO;

    /**
     * 退款账单信息（微信，支付宝）
     */
    private CheckoutRefundTO checkoutRefundTO;
    /**
     * 撤销账单信息（微信，支付宝）
     */
    private CheckoutRetreatTO checkoutRetreatTO;
    /**
     * 退款账单信息（微信，支付宝）
     */
    private CheckoutRefundTO checkoutRefundTOV2;
    /**
     * 撤销账单信息（微信，支付宝）
     */
    private CheckoutRetreatTO checkoutRetreatTOV2;



    /**
     * 退菜
     */
    private DishRefundDTO dishRefundDTO;

    /**
     * 无品退款
     */
    private CheckoutReturnNonDishesDTO checkoutReturnNonDishesDTO;
}
