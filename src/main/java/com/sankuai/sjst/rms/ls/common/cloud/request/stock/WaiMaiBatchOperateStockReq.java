package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖商品批量操作库存请求
 */
@Data
@Builder
public class WaiMaiBatchOperateStockReq {

    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 外卖来源
     */
    private Integer wmSource;

    /**
     * 外卖商品库存信息列表
     */
    private List<WaiMaiOperateStockDTO> stockList;
}
