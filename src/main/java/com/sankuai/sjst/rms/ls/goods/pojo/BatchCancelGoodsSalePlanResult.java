/*
 * Result of a batch sale-plan cancel: an overall success flag, true until cleared, plus one result
 * per item.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BatchCancelGoodsSalePlanResult {

    /**数据是否操作成功*/
    private boolean success = true;
    private List<CancelGoodsSalePlanResult> cancelGoodsSalePlanResultList;
}
