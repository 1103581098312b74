/*
 * Request body holding a single ElemeWaiMaiStockTO stock object, built through the
 * Lombok-generated builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SettingElemeWmStockReq {

    private ElemeWaiMaiStockTO wmStock;
}
