/*
 * Request for SalePlanService.getGoodsSalePlanSimple. It names the items, their types, the channel
 * groups and an online sales id to query.
 */
package com.sankuai.sjst.rms.ls.saleplan.to;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按渠道获取售卖方式Req
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SalePlanSimpleReq {

    /**
     * A Set, so repeated item ids are sent only once.
     */
    private Set<Long> itemIds;

    private List<Integer> itemTypes;

    private List<String> channelGroupCodes;

    private Long onlineSalesId;
}
