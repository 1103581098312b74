/*
 * Request that links supply-chain goods stock records, given as ScmGoodsStock entries, under a
 * Config.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;

import java.util.List;

import lombok.Data;

@Data
public class ScmLinkSetReq extends BaseRequest {

    private List<ScmGoodsStock> scmGoodsStocks;

    private Config config;
}
