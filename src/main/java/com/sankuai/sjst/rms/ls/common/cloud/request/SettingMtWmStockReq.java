/*
 * Request body holding a single WaiMaiStockTO stock object, built through the Lombok-generated
 * builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SettingMtWmStockReq {

    private WaiMaiStockTO wmStock;
}
