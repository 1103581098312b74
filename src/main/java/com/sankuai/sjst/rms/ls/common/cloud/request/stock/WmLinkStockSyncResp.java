package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖多平台联动同步库存到上游的返回
 **/
@Data
@Builder
public class WmLinkStockSyncResp {

    /**
     * 同步失败的商品信息（无失败信息则不返回）
     */
    public List<WmLinkStockSyncFailInfoTO> failList;

}
