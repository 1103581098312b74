/*
 * Lombok @Data holder for per-item extra fields, with shop, trade, batch and SKU numbers beside
 * the item's code, pinyin and gift flag; unset wrapper fields stay null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class KdsOrderItemExtraSyncData {

    private String shopId;
    private String tradeNo;

    private String batchNo;
    private String skuNo;
    private String code;
    private String pinyin;
    private Boolean isGift;

    private Integer version;

    private Long createdTime;
    private Long modifyTime;
}
