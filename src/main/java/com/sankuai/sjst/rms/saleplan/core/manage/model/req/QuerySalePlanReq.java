/*
 * Plain request holding the same four query filters plus a Config, with Lombok accessors and no
 * validation of its own.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

import java.util.List;

import lombok.Data;

/**
 * @description  QuerySalePlanRequest
 */
@Data
public class QuerySalePlanReq extends BaseRequest {

    private List<Long> itemIds;

    private List<Integer> itemTypes;

    private List<Integer> channelCodes;
    private List<Long> onlineSalesIds;
    private Config config;



}
