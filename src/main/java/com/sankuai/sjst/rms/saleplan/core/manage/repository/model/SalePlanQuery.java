/*
 * Filter criteria for looking up sale plans, all given as lists: item ids, item types, channel
 * codes and online sales activity ids, set through Lombok's builder or setters.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class SalePlanQuery {
    /**
     * skuIds
     */
    private List<Long> itemIds;

    /**
     * @see com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum
     */
    private List<Integer> itemTypes;


    /**
     * 渠道
     */
    private List<Integer> channelCodes;

    /**
     * 线上营销活动
     */
    private List<Long> onlineSalesIds;
}
