package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 查询销售计划 RESULT
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=false)
public class QuerySalePlanResult extends BaseResult {
    /**
     *  销售计划管理实体列表
     */
    private List<SalePlanManage> salePlanManages;
}
