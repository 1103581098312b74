/*
 * Bundles a context and config with filter lists of item ids, item types, channel codes and online
 * sales ids for plan queries.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode
@ToString
@Data
public class QueryPlanParam {


    Context context;
    Config config;

    List<Long> itemIds;
    List<Integer> itemTypes;
    List<Integer> channelCodes;
    List<Long> onlineSalesIds;


}
