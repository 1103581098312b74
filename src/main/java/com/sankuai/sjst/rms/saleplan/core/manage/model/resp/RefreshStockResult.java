/*
 * Lists the sale plans marked invalid, along with the inherited BaseResult fields.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import lombok.Data;

import java.util.List;

/**
 * The generated equals and hashCode ignore BaseResult fields because callSuper defaults to false.
 */
@Data
public class RefreshStockResult extends BaseResult {

    private List<SalePlanManage> invalidSalePlans;
}
