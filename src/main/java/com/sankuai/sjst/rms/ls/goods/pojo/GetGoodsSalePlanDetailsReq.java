/*
 * Has the same four fields as the by-item-id request, and Lombok generates its accessors, both
 * constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GetGoodsSalePlanDetailsReq {
    Long itemId;
    Integer itemType;
    Integer channelCode;
    Long onlineSalesId;
}
