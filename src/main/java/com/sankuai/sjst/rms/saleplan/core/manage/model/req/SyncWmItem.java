/*
 * Describes one item to push: its id and type, plus the target channel code and online sales id.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import lombok.Data;

@Data
public class SyncWmItem {

    private Long itemId;
    /** 菜品类型 */
    private Integer itemType;
    /** 推送目标渠道 */
    private Integer targetChannelCode;
    /** 推送商品在线销售id */
    private Long targetOnlineSalesId;
}
