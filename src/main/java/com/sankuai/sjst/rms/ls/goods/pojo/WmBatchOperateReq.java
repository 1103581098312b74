package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖同步库存请求
 */
@Data
@Builder
public class WmBatchOperateReq {

    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 外卖类型
     */
    private Integer wmSource;

    /**
     * 操作库存列表
     */
    private List<WmOperateStockDTO> stockList;

    /**
     * 销售品ID
     */
    private Long onlineSalesId;

}
