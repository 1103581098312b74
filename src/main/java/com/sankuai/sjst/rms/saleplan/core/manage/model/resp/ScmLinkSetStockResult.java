/*
 * Result type that adds no fields to the common base result.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;

public class ScmLinkSetStockResult extends BaseResult {
}
