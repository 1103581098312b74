/*
 * Result of a batch sale-plan set: an overall success flag preset to true, plus the per-item set
 * results.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BatchSetGoodsSalePlanResult {

    /**数据是否操作成功*/
    private boolean success = true;
    private List<SetGoodsSalePlanResult> goodsSalePlanResultList;
}
