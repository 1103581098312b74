/*
 * Lombok data holder for one SKU's id, sale and member prices, stock, manual-discount flag and
 * dish boxes.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import java.util.List;

import lombok.Data;

/**
 * Stock defaults to -1; dishBox and dishBoxes start null, and allowManualDiscount is boxed so it
 * may stay null.
 */
@Data
public class SkuBasicParam {
    /**
     *  商品id
     */
    private String skuId;
    /**
     *  销售价格
     */
    private long price;
    /**
     *  库存量默认-1
     */
    private Integer stock = -1;
    /**
     *  菜盒
     */
    private DishBoxParam dishBox;
    /**
     *  会员价格
     */
    private long memberPrice;
    /**
     * 是否允许商品手动改价
     */
    private Integer allowManualDiscount;

    /**
     * 菜盒列表
     */
    private List<DishBoxParam> dishBoxes;
}
