/*
 * Carries delivery-fee income, discount and receivable figures, each as an ItemDetailDTO, with
 * Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DeliveryFeeTO {
    /**
     * 营业额
     */
    public ItemDetailDTO incomeAmt;
    /**
     * 优惠
     */
    public ItemDetailDTO discountAmt;
    /**
     * 应收
     */
    public ItemDetailDTO receivableAmt;
}
