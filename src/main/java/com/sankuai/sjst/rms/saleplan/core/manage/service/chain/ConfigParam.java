/*
 * Lombok data holder bundling a context, config and query param with lists of item IDs, item
 * types, channel codes and online sales IDs.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.chain;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.QueryPlanParam;

import java.util.List;

import lombok.Data;

@Data
public class ConfigParam {
    private Context context;
    Config config;
    QueryPlanParam queryPlanParam;
    List<Long> queryItemIds;
    List<Integer> itemTypes;
    List<Integer> channelCodes;
    List<Long> onlineSalesIds;

}
