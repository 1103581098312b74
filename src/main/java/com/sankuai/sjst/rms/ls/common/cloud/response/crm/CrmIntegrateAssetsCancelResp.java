/*
 * Cancel reply carrying only the asset results that failed, as AssetsResultTO entries.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import com.sankuai.sjst.rms.ls.common.cloud.response.crm.to.AssetsResultTO;

import java.util.List;

import lombok.Data;

@Data
public class CrmIntegrateAssetsCancelResp {

    /**
     * 失败的resourceId列表
     */
    private List<AssetsResultTO> failures;
}
