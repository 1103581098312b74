/*
 * Adds refunded dishes, refunded add-ons, and the add-ons' parent dish name and spuId to the
 * inherited voucher payload.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.sankuai.sjst.rms.ls.kds.bo.KdsRefundDish;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes only these four fields, so the inherited voucher must be set
 * through its setter.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsVoucherRefundTO extends KdsVoucherTO{

    private static final long serialVersionUID = 5937429650306709041L;

    /**
     * 退菜菜品
     */
    private List<KdsRefundDish> refundDishList;

    /**
     * 退加菜
     */
    private List<KdsRefundDish> refundFeedingList;

    /**
     * 退加菜所属主菜名称，可能为null
     */
    private String refundFeedingParentSkuName;

    /**
     * 退加菜所属主菜spuId，可能为null
     */
    private String refundFeedingParentSpuId;

}
