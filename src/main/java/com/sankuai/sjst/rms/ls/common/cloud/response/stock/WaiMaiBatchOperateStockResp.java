package com.sankuai.sjst.rms.ls.common.cloud.response.stock;

import java.util.List;

import lombok.Data;

/***
 * @功能描述： 外卖平台多个商品修改库存的返回
 */
@Data
public class WaiMaiBatchOperateStockResp {

    /**
     * 库存修改结果列表
     */
    private List<WaiMaiBatchOperateStockResult> waiMaiOperateStockResultList;

}
