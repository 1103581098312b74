package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.KdsConfigSyncData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS设备配置下载响应
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsConfigDownloadResp {
    
    /**
     * KDS配置数据列表
     */
    private List<KdsConfigSyncData> kdsConfigs;
}
