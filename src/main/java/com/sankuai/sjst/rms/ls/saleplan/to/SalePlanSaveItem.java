/*
 * Holds one item whose sale plan is to be saved: item id, type, channel code and online sales id.
 * Lombok supplies accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.saleplan.to;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class SalePlanSaveItem {
    private Long itemId;
    private Integer itemType;
    private Integer channelCode;
    /**
     * 线上售卖id
     */
    private Long onlineSalesId;
}
