/*
 * Describes converting goods from an original SKU to a target SKU, with Lombok-generated
 * accessors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Data;

/**
 * 订单转菜品
 **/
@Data
public class SplitGoodsTO {

    /**
     * Each original field has a target counterpart of the same type.
     */
    private String originalSkuNo;

    private String targetSkuNo;

    private Double originalCount;

    private Double targetCount;

    private Double originalSpuCount;

    private Double targetSpuCount;

    // 拆分后的批次号
    private String batchNo;

    // 父批次号
    private String parentNo;

}
