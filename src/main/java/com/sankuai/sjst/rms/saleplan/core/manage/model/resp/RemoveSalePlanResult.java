/*
 * Result of removing sale plans: the common base result plus the items whose removal failed.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import lombok.Data;

import java.util.List;

@Data
public class RemoveSalePlanResult extends BaseResult {
    /**
     * 移除失败列表
     */
    List<OperateFailItem> operateFailItems;
}
