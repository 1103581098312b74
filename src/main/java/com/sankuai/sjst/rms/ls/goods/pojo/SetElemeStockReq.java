/*
 * Request wrapper holding one takeaway stock transfer object.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;

import lombok.Data;

@Data
public class SetElemeStockReq {
    private ElemeWaiMaiStockTO wmStock;
}
