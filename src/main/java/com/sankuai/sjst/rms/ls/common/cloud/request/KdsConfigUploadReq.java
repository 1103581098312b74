/*
 * Bundles configuration entries into one upload request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsConfigUploadReq {

    /**
     * Stays null after the no-argument constructor.
     */
    private List<KdsConfigSyncData> kdsConfigs;
}
