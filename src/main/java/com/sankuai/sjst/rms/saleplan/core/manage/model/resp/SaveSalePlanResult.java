/*
 * Result of saving sale plans: the common base result plus the items whose save failed.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import lombok.Data;

import java.util.List;

@Data
public class SaveSalePlanResult extends BaseResult {
    /**
     * 保存结果
     */
    List<OperateFailItem> failItems;
}
