/*
 * Value object for routing by item, item type, channel, online-sales id and channel group code;
 * @Data bases equality on all five.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import lombok.Data;

@Data
public class SalePlanRouter implements Value {

    private Long itemId;

    private Integer itemType;

    private Integer channelCode;

    private Long onlineSalesId;

    private String channelGroupCode;

}
