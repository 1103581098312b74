/*
 * Pairs the overall success flag, which starts true, with the per-item results returned by a batch
 * stock operation.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.response.stock.WaiMaiBatchOperateStockResult;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述: 批量设置外卖库存结果
 *
 */
@Data
@NoArgsConstructor
public class BatchSetWMStockResult {

    /**数据是否操作成功*/
    private boolean success = true;
    /**
     * Holds one entry per item in the batch.
     */
    private List<WaiMaiBatchOperateStockResult> waiMaiBatchOperateStockResultList;
}
