package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖多平台联动，同步rms库存商品到上游
 **/
@Builder
@Data
public class WmLinkStockSyncReq {

    /**
     * 需要同步的库存商品
     */
    private List<WmLinkStockSyncTO> wmLinkStockSyncList;

}
