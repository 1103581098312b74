/*
 * One item's entry in the list returned by getGoodsSalePlanSimple, echoing the item, channel
 * groups and online sales id with a status and remaining quantity.
 */
package com.sankuai.sjst.rms.ls.saleplan.to;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按渠道获取售卖方式Resp
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SalePlanSimpleResp {

    private Long itemId;

    /**
     * 商品类型
     */
    private Integer itemType;

    private List<String> channelGroupCodes;

    private Long onlineSalesId;

    /**
     * Boxed types, so status and remainQuantity may be null when unset.
     */
    private Boolean status;

    private Double remainQuantity;
}
