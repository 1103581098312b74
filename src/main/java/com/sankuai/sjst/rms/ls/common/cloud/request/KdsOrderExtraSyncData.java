/*
 * Lombok @Data holder for order-level extra fields, stamped with shop and trade numbers, times and
 * a version; all fields are wrapper types, so each stays null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class KdsOrderExtraSyncData {

    private String shopId;
    private String tradeNo;

    private Boolean favorites;
    private Boolean poiFirstOrder;
    private Integer wmPickUpType;
    private String discounts;
    private Integer poiWorkMode;
    private Integer isThirdAppLetOrder;

    private Long createdTime;
    private Long modifyTime;
    private Integer version;
}
