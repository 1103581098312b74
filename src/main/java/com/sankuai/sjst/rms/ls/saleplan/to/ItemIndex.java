/*
 * Identifies one item by id, item type, channel code and online sales id. Lombok generates
 * accessors, equals and hashCode over all four fields.
 */
package com.sankuai.sjst.rms.ls.saleplan.to;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class ItemIndex {

    private Long itemId;

    private Integer itemType;

    private Integer channelCode;

    private Long onlineSalesId;

}
