package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.KdsOrderVoucherSyncData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS订单凭证下载响应
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsOrderVoucherDownloadResp {
    
    /**
     * KDS订单凭证数据列表
     */
    private List<KdsOrderVoucherSyncData> orderVouchers;
}
