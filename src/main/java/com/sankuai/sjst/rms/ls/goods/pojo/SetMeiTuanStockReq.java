/*
 * Request wrapper holding one takeaway stock transfer object.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import lombok.Data;

@Data

public class SetMeiTuanStockReq {
    private WaiMaiStockTO wmStock;
}
