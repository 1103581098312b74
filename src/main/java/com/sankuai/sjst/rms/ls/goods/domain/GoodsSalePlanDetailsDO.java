/*
 * Groups a sale plan with its total record and its time-interval records in one Lombok data
 * holder.
 */
package com.sankuai.sjst.rms.ls.goods.domain;

import java.util.List;

import lombok.Data;

@Data
public class GoodsSalePlanDetailsDO {
    private GoodsSalePlanDO goodsSalePlanDO;
    private GoodsSalePlanTotalDO goodsSalePlanTotalDO;
    private List<GoodsSalePlanTimeIntervalDO> goodsSalePlanTimeIntervalDOList;
}
