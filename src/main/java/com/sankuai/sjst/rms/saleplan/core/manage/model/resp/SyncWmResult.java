/*
 * Result of a sync call: the base result plus each failed item, carrying its fail reason and error
 * code.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseResult;
import lombok.Data;

import java.util.List;

@Data
public class SyncWmResult extends BaseResult {
    /**
     * 同步失败的
     */
    List<SyncWmFailItem> syncWmFailItems;
}
