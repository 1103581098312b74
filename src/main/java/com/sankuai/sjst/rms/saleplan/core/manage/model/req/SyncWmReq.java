/*
 * A request that carries a list of SyncWmItem entries and a Config, along with the fields it
 * inherits from BaseRequest.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import lombok.Data;

import java.util.List;

/**
 * Lombok's default equals and hashCode compare only these two fields and ignore the inherited
 * ones.
 */
@Data
public class SyncWmReq extends BaseRequest {

    private List<SyncWmItem> syncWmItems;

    private Config config;
}
